// Stand-in for the ballerina.lang_annotations module's initializer, which has nothing to set up here.
package ballerina.lang_annotations;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_annotations__init_(Strand strand) {
    }

    public static void ballerina_lang_annotations__start_(Strand strand) {
    }
}
