// Stand-in for the ballerina.lang_typedesc module's initializer, which has nothing to set up here.
package ballerina.lang_typedesc;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_typedesc__init_(Strand strand) {
    }

    public static void ballerina_lang_typedesc__start_(Strand strand) {
    }
}
