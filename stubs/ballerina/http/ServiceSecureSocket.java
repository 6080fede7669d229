// Stand-in for the http module's ServiceSecureSocket record.
package ballerina.http;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;

public class ServiceSecureSocket extends MapValueImpl {
    public ServiceSecureSocket(BType type) {
        super(type);
    }
}
