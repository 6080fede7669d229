// Stand-in for the ballerina.lang_float module's initializer, which has nothing to set up here.
package ballerina.lang_float;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_float__init_(Strand strand) {
    }

    public static void ballerina_lang_float__start_(Strand strand) {
    }
}
