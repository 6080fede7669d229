// Stand-in for the ballerina.utils module's initializer, which has nothing to set up here.
package ballerina.utils;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerina_utils__init_(Strand strand) {
    }

    public static void ballerina_utils__start_(Strand strand) {
    }
}
