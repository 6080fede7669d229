// Stand-in for the http module's HttpServiceConfig record.
package ballerina.http;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;

public class HttpServiceConfig extends MapValueImpl {
    public HttpServiceConfig(BType type) {
        super(type);
    }
}
