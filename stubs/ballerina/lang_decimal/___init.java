// Stand-in for the ballerina.lang_decimal module's initializer, which has nothing to set up here.
package ballerina.lang_decimal;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_decimal__init_(Strand strand) {
    }

    public static void ballerina_lang_decimal__start_(Strand strand) {
    }
}
