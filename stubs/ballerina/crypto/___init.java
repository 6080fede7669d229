// Stand-in for the crypto module's types.
package ballerina.crypto;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class ___init {
    public static BType $type$KeyStore = new BMapType(BTypes.typeAny);
}
