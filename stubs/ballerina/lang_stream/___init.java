// Stand-in for the ballerina.lang_stream module's initializer, which has nothing to set up here.
package ballerina.lang_stream;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_stream__init_(Strand strand) {
    }

    public static void ballerina_lang_stream__start_(Strand strand) {
    }
}
