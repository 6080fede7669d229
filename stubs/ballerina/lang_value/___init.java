// Stand-in for the ballerina.lang_value module's initializer, which has nothing to set up here.
package ballerina.lang_value;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_value__init_(Strand strand) {
    }

    public static void ballerina_lang_value__start_(Strand strand) {
    }
}
