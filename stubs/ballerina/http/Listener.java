// Stand-in for the http module's Listener, serving HTTPS with the JDK's own server.
package ballerina.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.ballerinalang.jvm.Scheduler;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Listener extends ObjectValue {
    private final Map<String, Consumer<HttpExchange>> resources = new ConcurrentHashMap<>();
    private HttpsServer server;
    private long port;

    public Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "__init":
                return __init((Long) args[0], (MapValue) args[2]);
            case "__attach":
                return __attach((ObjectValue) args[0], strand.scheduler);
            case "__start":
                return __start();
            default:
                return super.call(strand, funcName, args);
        }
    }

    private Object __init(long port, MapValue config) {
        MapValue keyStore = (MapValue) ((MapValue) config.get("secureSocket")).get("keyStore");
        String path = ((String) keyStore.get("path")).replace("${ballerina.home}",
                System.getProperty("ballerina.home", "${ballerina.home}"));
        char[] password = ((String) keyStore.get("password")).toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(store, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            server = HttpsServer.create();
            server.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (Exception e) {
            throw new ErrorValue("cannot load key store " + path + ": " + e);
        }
        this.port = port;
        server.createContext("/", this::handle);
        return null;
    }

    private Object __attach(ObjectValue service, Scheduler scheduler) {
        BServiceType type = (BServiceType) service.getType();
        String basePath = (String) ((MapValue) type.annotations.get("ballerina/http:ServiceConfig")).get("basePath");
        for (AttachedFunction function : type.attachedFunctions) {
            resources.put(basePath + "/" + function.funcName, exchange -> service.call(new Strand(scheduler),
                    function.funcName, new Caller((BObjectType) ___init.$type$Caller, exchange), true,
                    new Request((BObjectType) ___init.$type$Request, exchange), true));
        }
        return null;
    }

    private Object __start() {
        try {
            server.bind(new InetSocketAddress((int) port), 0);
        } catch (IOException e) {
            return new ErrorValue("cannot listen on port " + port + ": " + e.getMessage());
        }
        server.start();
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Consumer<HttpExchange> resource = resources.get(exchange.getRequestURI().getPath());
        if (resource == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            resource.accept(exchange);
        }
        exchange.close();
    }
}
