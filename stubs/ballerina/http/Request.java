// Stand-in for the http module's Request: holds the exchange it came in.
package ballerina.http;

import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

public class Request extends ObjectValue {
    public final HttpExchange exchange;

    public Request(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }
}
