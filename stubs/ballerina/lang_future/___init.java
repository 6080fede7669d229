// Stand-in for the ballerina.lang_future module's initializer, which has nothing to set up here.
package ballerina.lang_future;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_future__init_(Strand strand) {
    }

    public static void ballerina_lang_future__start_(Strand strand) {
    }
}
