// Stand-in for the ballerina.lang_string module's initializer, which has nothing to set up here.
package ballerina.lang_string;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_string__init_(Strand strand) {
    }

    public static void ballerina_lang_string__start_(Strand strand) {
    }
}
