import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The helloWorld service; the listener calls its resources by name, with each argument followed
 * by whether it is set.
 */
public class helloWorld__service_0 extends ObjectValue {
    public helloWorld__service_0(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "__init":
                return null;
            case "sayHello":
                // Each argument is followed by its is-set flag, so the caller is at index 0 and
                // the request at index 2.
                sayHello(strand, (ObjectValue) args[0], (ObjectValue) args[2]);
                return null;
            default:
                return super.call(strand, funcName, args);
        }
    }

    /**
     * Answers the caller with a greeting; the result of respond is not checked.
     */
    public void sayHello(Strand strand, ObjectValue caller, ObjectValue request) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand raises an error here, so it never sends a response.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The true after the message is its is-set flag, as the listener expects each argument to
        // be followed by one.
        caller.call(strand, "respond", new Object[]{"Hello, World!\n", true});
    }
}
