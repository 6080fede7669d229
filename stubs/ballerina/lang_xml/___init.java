// Stand-in for the ballerina.lang_xml module's initializer, which has nothing to set up here.
package ballerina.lang_xml;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_xml__init_(Strand strand) {
    }

    public static void ballerina_lang_xml__start_(Strand strand) {
    }
}
