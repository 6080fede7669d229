// Stand-in for the ballerina.lang_array module's initializer, which has nothing to set up here.
package ballerina.lang_array;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_array__init_(Strand strand) {
    }

    public static void ballerina_lang_array__start_(Strand strand) {
    }
}
