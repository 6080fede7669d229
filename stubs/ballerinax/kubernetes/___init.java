// Stand-in for the ballerinax.kubernetes module's initializer, which has nothing to set up here.
package ballerinax.kubernetes;

import org.ballerinalang.jvm.Strand;

public class ___init {
    public static void ballerinax_kubernetes_0_0_0__init_(Strand strand) {
    }

    public static void ballerinax_kubernetes_0_0_0__start_(Strand strand) {
    }
}
