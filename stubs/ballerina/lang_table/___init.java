// Stand-in for the ballerina.lang_table module's initializer, which has nothing to set up here.
package ballerina.lang_table;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang_table__init_(Strand strand) {
    }

    public static void ballerina_lang_table__start_(Strand strand) {
    }
}
