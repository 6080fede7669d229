/*
 * Boots an HTTP listener on port 9090 with a key-store secure socket, attaches one service
 * exposing sayHello, then starts the listener. main runs two scheduled steps in order on one
 * Scheduler. ___init_ initialises each imported module, builds the service type, registers this
 * class as the value creator, then creates and attaches the service. ___start_ then calls __start
 * on the listener that init left in serviceListener. Both steps are resumable: a numbered state
 * drives a fall-through switch, and when a call sets the strand's yield flag the locals are saved
 * in a frame pushed onto the strand and restored on re-entry.
 */
import ballerina.crypto.KeyStore;
import ballerina.http.Listener;
import ballerina.http.ServiceEndpointConfiguration;
import ballerina.http.ServiceSecureSocket;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.Scheduler;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    /**
     * Service type object, created empty by $createTypeInstances and given its sayHello function
     * by $populate$type$helloWorld$$service$0; null until $createTypes has run.
     */
    public static BType $type$helloWorld$$service$0;

    /**
     * Map from a service's type name to the function that yields its annotation map; built anew at
     * state 0 of ___init_ and read when the service type processes its annotations.
     */
    public static MapValue $annotation_data;

    public static final Object $lock$annotation_data = new Object();

    /**
     * Listener published only after its __init call returns without yielding; both the attach step
     * and ___start_ read it, so start must follow a completed init.
     */
    public static ObjectValue serviceListener;

    public static final Object $lock$serviceListener = new Object();

    /**
     * Service value handed to the listener's __attach call.
     */
    public static ObjectValue helloWorldService;

    public static final Object $lock$helloWorldService = new Object();

    public static boolean serviceEPAvailable = true;

    /**
     * The switch has no cases, so every type name reaches the default and a BLangRuntimeException
     * naming it is thrown.
     */
    public MapValue createRecordValue(String typeName) {
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Like createRecordValue, every type name reaches the default and throws, whatever the
     * scheduler, strand or arguments.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map $globalProps,
                                         Object[] $args) {
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    public static void main(String[] args) {
        // Listeners are started before any module code runs and stopped only after both steps
        // finish; an early return on a panic skips the stop.
        LaunchUtils.startListeners(true);
        Scheduler scheduler = new Scheduler(4, false);
        Object[] $param$ = new Object[1];
        // The lambda casts $param$[0] to a Strand, so the scheduler is expected to place the
        // strand in that single slot.
        FutureValue initFuture = scheduler.scheduleConsumer($param$,
                new FPValue((Consumer<Object[]>) ___init::$lambda$___init_$, null), null);
        // start() runs the scheduled work before panic is read; if init panicked, its stack trace
        // is printed and the start step is never scheduled.
        initFuture.strand.scheduler.start();
        if (initFuture.panic != null) {
            initFuture.panic.printStackTrace();
            return;
        }
        Object[] $param$1 = new Object[1];
        FutureValue startFuture = scheduler.scheduleConsumer($param$1,
                new FPValue((Consumer<Object[]>) ___init::$lambda$___start_$, null), null);
        // The start strand's scheduler is marked immortal and its strand gets a 100-slot frame
        // array, the array ___start_ pushes its saved frame into when it yields.
        startFuture.strand.scheduler.immortal = true;
        startFuture.strand.frames = new Object[100];
        startFuture.strand.scheduler.start();
        if (startFuture.panic != null) {
            startFuture.panic.printStackTrace();
            return;
        }
        LaunchUtils.stopListeners(true);
    }

    /**
     * Adapter from the scheduler's Object[] calling convention: slot 0 carries the strand for
     * ___init_.
     */
    public static void $lambda$___init_$(Object[] $param$) {
        Strand $strand = (Strand) $param$[0];
        ___init_($strand);
    }

    /**
     * Same adapter for ___start_.
     */
    public static void $lambda$___start_$(Object[] $param$) {
        Strand $strand = (Strand) $param$[0];
        ___start_($strand);
    }

    public static void $createTypeInstances() {
        // The type has no fields or functions yet; the populate method fills it, so the two must
        // run in that order, as $createTypes does.
        $type$helloWorld$$service$0 = new BServiceType("helloWorld$$service$0", new BPackage("$anon", ".", "0.0.0"),
                524288);
    }

    /**
     * Gives the service type an empty field map and one attached function, sayHello, taking the
     * http module's Caller and Request types and returning nil; those types are read from the http
     * init class, so that module must be initialised first.
     */
    public static void $populate$type$helloWorld$$service$0() {
        ((BObjectType) $type$helloWorld$$service$0).setFields(new LinkedHashMap<>());
        ((BObjectType) $type$helloWorld$$service$0).setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("sayHello", ((BObjectType) $type$helloWorld$$service$0),
                        new BFunctionType(new BType[]{ballerina.http.___init.$type$Caller,
                                ballerina.http.___init.$type$Request}, BTypes.typeNull),
                        262152)});
    }

    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$helloWorld$$service$0();
    }

    public static void ___init_(Strand $strand) {
        // Each dependency's init and then its start runs before anything in this module, in this
        // fixed order, so later modules can use what earlier ones set up.
        ballerina.http.___init.ballerina_http__init_($strand);
        ballerina.http.___init.ballerina_http__start_($strand);
        ballerinax.kubernetes.___init.ballerinax_kubernetes_0_0_0__init_($strand);
        ballerinax.kubernetes.___init.ballerinax_kubernetes_0_0_0__start_($strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
        ballerina.utils.___init.ballerina_utils__init_($strand);
        ballerina.utils.___init.ballerina_utils__start_($strand);
        ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
        ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
        ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
        ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
        ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
        ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
        ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
        ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
        ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
        ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
        ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
        ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
        ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
        ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
        ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
        ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
        ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
        ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
        ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
        ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
        // Types are built only after the http module init above, because sayHello's parameter
        // types come from it; the value creator is then registered under the package name ".".
        $createTypes();
        ValueCreator.addValueCreator(".", new ___init());
        $strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand raises a cancelled-future error before any state is touched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals sit outside the switch so they can be copied into and out of ___init_Frame across
        // yields.
        ObjectValue listener = null;
        long port = 0L;
        MapValue endpointConfig = null;
        MapValue secureSocket = null;
        MapValue keyStore = null;
        FPValue annotationFunction = null;
        ObjectValue newService = null;
        ObjectValue serviceInitResult = null;
        boolean serviceInitFailed = false;
        ObjectValue service = null;
        ObjectValue attachListener = null;
        ObjectValue attachService = null;
        Object attachResult = null;
        Object attachValue = null;
        boolean attachSucceeded = false;
        boolean attachFailed = false;
        ErrorValue attachError = null;
        // state names the resume point; 0 means a fresh run from the top of the switch.
        int state = 0;

        // restore the locals when resuming after a yield
        if ($strand.resumeIndex > 0) {
            // Frames are popped in reverse of the push at the end, so resumeIndex counts the saved
            // frames on the strand.
            ___init_Frame frame = (___init_Frame) $strand.frames[--$strand.resumeIndex];
            listener = frame._2;
            port = frame._5;
            endpointConfig = frame._6;
            secureSocket = frame._8;
            keyStore = frame._10;
            annotationFunction = frame._18;
            newService = frame._21;
            serviceInitResult = frame._23;
            service = frame._26;
            serviceInitFailed = frame._27;
            attachValue = frame._32;
            attachResult = frame._33;
            attachListener = frame._34;
            attachService = frame._35;
            attachSucceeded = frame._37;
            attachFailed = frame._43;
            attachError = frame._48;
            state = frame.state;
        }

        // Cases have no breaks on purpose: each falls into the next, so entering at a saved state
        // skips the steps that already ran. break is reached only after a call yields, which leads
        // to the frame save below.
        switch (state) {
            case 0:
                // Builds the endpoint configuration from the inside out: the key store gets a path
                // and password, goes into the secure socket, which goes into the configuration
                // passed to the listener.
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                listener = new Listener((BObjectType) ballerina.http.___init.$type$Listener);
                port = 9090L;
                endpointConfig = new ServiceEndpointConfiguration(
                        ballerina.http.___init.$type$ServiceEndpointConfiguration);
                secureSocket = new ServiceSecureSocket(ballerina.http.___init.$type$ServiceSecureSocket);
                keyStore = new KeyStore(ballerina.crypto.___init.$type$KeyStore);
                MapUtils.handleMapStore(keyStore, "path", "${ballerina.home}/bre/security/ballerinaKeystore.p12");
                MapUtils.handleMapStore(keyStore, "password", "ballerina");
                MapUtils.handleMapStore(secureSocket, "keyStore", keyStore);
                MapUtils.handleMapStore(endpointConfig, "secureSocket", secureSocket);
            case 1:
                {
                    // state is set before the call so a yield resumes here and repeats the
                    // listener's __init.
                    state = 1;
                    listener.call($strand, "__init", new Object[]{port, true, endpointConfig, true});
                    if ($strand.yield) {
                        break;
                    }
                    // Published only once __init has completed without yielding.
                    serviceListener = listener;
                    // The annotation function takes no arguments and returns a map of any; it is
                    // stored under the service's type name so annotation processing can find it by
                    // that key.
                    annotationFunction = new FPValue((Function<Object[], Object>) ___init::$annot_func$0$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                    MapUtils.handleMapStore($annotation_data, "helloWorld$$service$0", annotationFunction);
                    // A second service type with the same name and flags is built and given
                    // sayHello, then processed against the annotation data together with the
                    // static type; the new service object is created with this processed type.
                    BServiceType serviceType = new BServiceType("helloWorld$$service$0",
                            new BPackage("$anon", ".", "0.0.0"), 524288);
                    AttachedFunction[] functions = new AttachedFunction[]{
                            new AttachedFunction("sayHello", (BObjectType) $type$helloWorld$$service$0,
                                    new BFunctionType(new BType[]{ballerina.http.___init.$type$Caller,
                                            ballerina.http.___init.$type$Request}, BTypes.typeNull),
                                    262152)};
                    serviceType.setAttachedFuncsAndProcessAnnots($annotation_data, $strand,
                            (BServiceType) $type$helloWorld$$service$0, functions);
                    newService = new helloWorld__service_0(serviceType);
                }
            case 2:
            case 3:
                // Resuming at state 2 or 3 repeats the service's __init call.
                state = 3;
                serviceInitResult = (ObjectValue) newService.call($strand, "__init", new Object[0]);
                if ($strand.yield) {
                    break;
                }
                // serviceInitFailed records whether __init returned an error value.
                serviceInitFailed = TypeChecker.checkIsType(serviceInitResult, BTypes.typeError);
            case 4:
            case 5:
                if (serviceInitFailed) {
                    service = serviceInitResult;
                } else {
                    service = newService;
                }
            case 6:
            case 7:
            case 8:
            case 9:
                // helloWorldService keeps the service value that is attached to the listener.
                helloWorldService = service;
                // Listener and service are copied into locals so they are saved with the frame if
                // __attach yields.
                attachListener = serviceListener;
                attachService = helloWorldService;
            case 10:
            case 11:
                // Resuming at state 10 or 11 repeats the attach.
                state = 11;
                attachResult = attachListener.call($strand, "__attach",
                        new Object[]{attachService, true, null, false});
                if ($strand.yield) {
                    break;
                }
                // A result of type any, which excludes errors, ends init normally; otherwise the
                // result is tested for error and thrown, ending init abnormally.
                attachSucceeded = TypeChecker.checkIsType(attachResult, BTypes.typeAny);
            case 12:
            case 13:
                if (attachSucceeded) {
                    attachValue = attachResult;
                    return;
                }
                attachFailed = TypeChecker.checkIsType(attachResult, BTypes.typeError);
            case 16:
            case 17:
                if (attachFailed) {
                    attachError = (ErrorValue) attachResult;
                    throw attachError;
                }
            case 14:
            case 15:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                // Remaining resume states have nothing left to do and return, while 18 and 19
                // rethrow the saved attachError.
                return;
            case 18:
            case 19:
                throw attachError;
            // An unknown state breaks into the frame save, so it is saved again unchanged.
            default:
                break;
        }

        // save the locals so the strand can resume here
        ___init_Frame frame = new ___init_Frame();
        // Some values are written to two slots, but the restore above reads only one of each:
        // listener from _2, annotationFunction from _18, newService from _21 and serviceInitResult
        // from _23.
        frame._2 = listener;
        frame._4 = listener;
        frame._5 = port;
        frame._6 = endpointConfig;
        frame._8 = secureSocket;
        frame._10 = keyStore;
        frame._17 = annotationFunction;
        frame._18 = annotationFunction;
        frame._21 = newService;
        frame._23 = serviceInitResult;
        frame._24 = newService;
        frame._26 = service;
        frame._27 = serviceInitFailed;
        frame._28 = serviceInitResult;
        frame._32 = attachValue;
        frame._33 = attachResult;
        frame._34 = attachListener;
        frame._35 = attachService;
        frame._37 = attachSucceeded;
        frame._43 = attachFailed;
        frame._48 = attachError;
        frame.state = state;
        // Push the frame and advance resumeIndex so the pop at entry restores these locals on
        // re-entry.
        $strand.frames[$strand.resumeIndex++] = frame;
    }

    /**
     * Resumable start step: calls __start on the listener that init stored in serviceListener, so it
     * must run after ___init_ completes.
     */
    public static void ___start_(Strand $strand) {
        // Cancellation is checked before the listener is read, so a cancelled strand never calls
        // __start.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals are kept outside the switch for the same save and restore across yields as in
        // ___init_.
        ObjectValue listener = null;
        Object startResult = null;
        Object startValue = null;
        boolean startSucceeded = false;
        boolean startFailed = false;
        ErrorValue startError = null;
        int state = 0;

        // restore the locals when resuming after a yield
        if ($strand.resumeIndex > 0) {
            // Pops the frame pushed at the end of an earlier, yielded call.
            ___start_Frame frame = (___start_Frame) $strand.frames[--$strand.resumeIndex];
            startValue = frame._1;
            startResult = frame._2;
            listener = frame._3;
            startSucceeded = frame._5;
            startFailed = frame._11;
            startError = frame._16;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // Reads the listener stored by ___init_ at a fresh start only; on resume it comes
                // from the frame.
                listener = serviceListener;
            case 1:
                // state is set before the call so a yield resumes at 1 and repeats __start.
                state = 1;
                startResult = listener.call($strand, "__start", new Object[0]);
                if ($strand.yield) {
                    break;
                }
                // Same outcome test as attach: a non-error result returns, an error result is
                // thrown.
                startSucceeded = TypeChecker.checkIsType(startResult, BTypes.typeAny);
            case 2:
            case 3:
                if (startSucceeded) {
                    startValue = startResult;
                    return;
                }
                startFailed = TypeChecker.checkIsType(startResult, BTypes.typeError);
            case 6:
            case 7:
                if (startFailed) {
                    startError = (ErrorValue) startResult;
                    throw startError;
                }
            // Later resume states have nothing left to do and return, while 8 and 9 rethrow the
            // saved startError.
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return;
            case 8:
            case 9:
                throw startError;
            // An unknown state is saved again unchanged.
            default:
                break;
        }

        // save the locals so the strand can resume here
        ___start_Frame frame = new ___start_Frame();
        // Saved slots match the restore above one to one.
        frame._1 = startValue;
        frame._2 = startResult;
        frame._3 = listener;
        frame._5 = startSucceeded;
        frame._11 = startFailed;
        frame._16 = startError;
        frame.state = state;
        // Push the frame and advance resumeIndex for the next entry to pop.
        $strand.frames[$strand.resumeIndex++] = frame;
    }

    /**
     * Called through the FPValue stored in $annotation_data; slot 0 of the arguments is the
     * strand, and the result is whatever hello.$annot_func$0 returns.
     */
    public static Object $annot_func$0$lambda$(Object[] $param$) {
        Strand $strand = (Strand) $param$[0];
        return hello.$annot_func$0($strand);
    }
}
