// Stand-in for the http module's ServiceEndpointConfiguration record.
package ballerina.http;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;

public class ServiceEndpointConfiguration extends MapValueImpl {
    public ServiceEndpointConfiguration(BType type) {
        super(type);
    }
}
