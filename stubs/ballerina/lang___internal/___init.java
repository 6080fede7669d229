// Stand-in for the ballerina.lang___internal module's initializer, which has nothing to set up here.
package ballerina.lang___internal;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_lang___internal__init_(Strand strand) {
    }

    public static void ballerina_lang___internal__start_(Strand strand) {
    }
}
