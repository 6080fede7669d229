// Stand-in for the crypto module's KeyStore record.
package ballerina.crypto;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;

public class KeyStore extends MapValueImpl {
    public KeyStore(BType type) {
        super(type);
    }
}
