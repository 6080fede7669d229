// Stand-in for the ballerina.lang_map module's initializer, which has nothing to set up here.
package ballerina.lang_map;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_map__init_(Strand strand) {
    }

    public static void ballerina_lang_map__start_(Strand strand) {
    }
}
