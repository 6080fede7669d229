// Stand-in for the http module's initializer, which creates the module's types.
package ballerina.http;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class ___init {
    public static BType $type$Listener;
    public static BType $type$ServiceEndpointConfiguration;
    public static BType $type$ServiceSecureSocket;
    public static BType $type$Caller;
    public static BType $type$Request;
    public static BType $type$HttpServiceConfig;

    public static void ballerina_http__init_(Strand strand) {
        BPackage pkg = new BPackage("ballerina", "http", "");
        $type$Listener = new BObjectType("Listener", pkg, 0);
        $type$Caller = new BObjectType("Caller", pkg, 0);
        $type$Request = new BObjectType("Request", pkg, 0);
        $type$ServiceEndpointConfiguration = new BMapType(BTypes.typeAny);
        $type$ServiceSecureSocket = new BMapType(BTypes.typeAny);
        $type$HttpServiceConfig = new BMapType(BTypes.typeAny);
    }

    public static void ballerina_http__start_(Strand strand) {
    }
}
