// Stand-in for the ballerina.lang_int module's initializer, which has nothing to set up here.
package ballerina.lang_int;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_int__init_(Strand strand) {
    }

    public static void ballerina_lang_int__start_(Strand strand) {
    }
}
