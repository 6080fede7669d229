// Stand-in for the ballerina.lang_object module's initializer, which has nothing to set up here.
package ballerina.lang_object;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_object__init_(Strand strand) {
    }

    public static void ballerina_lang_object__start_(Strand strand) {
    }
}
