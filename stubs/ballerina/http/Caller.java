// Stand-in for the http module's Caller: answers the request of one exchange.
package ballerina.http;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Caller extends ObjectValue {
    private final HttpExchange exchange;

    public Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        return "respond".equals(funcName) ? respond((String) args[0]) : super.call(strand, funcName, args);
    }

    private Object respond(String message) {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
            return null;
        } catch (IOException e) {
            return new ErrorValue("cannot send response: " + e.getMessage());
        }
    }
}
