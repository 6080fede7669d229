// Stand-in for the ballerina.lang_error module's initializer, which has nothing to set up here.
package ballerina.lang_error;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_error__init_(Strand strand) {
    }

    public static void ballerina_lang_error__start_(Strand strand) {
    }
}
