/*
 * Builds an annotation map whose one entry, keyed ballerina/http:ServiceConfig, is an
 * HttpServiceConfig with basePath /helloWorld. The method runs on a Strand: it checks
 * cancellation, restores locals from the strand's frame stack when resuming, then dispatches on a
 * state number.
 */
import ballerina.http.HttpServiceConfig;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class hello {
    public static MapValue $annot_func$0(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand gets an error thrown before any work is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String serviceKey = null;
        MapValue annotation = null;
        String basePathKey = null;
        String basePathValue = null;
        int state = 0;

        // Restore locals from a suspended frame when the strand is resumed
        if (strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so with resumeIndex 1 the frame comes
            // from frames[0] and the index ends at 0.
            $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            serviceKey = frame._2;
            annotation = frame._3;
            basePathKey = frame._4;
            basePathValue = frame._5;
            state = frame.state;
        }

        MapValueImpl defaultAttrs = null;
        switch (state) {
            // Only state 0 builds the map; it has no break and falls through to the break shared
            // by cases 1 and 2.
            case 0:
                {
                    defaultAttrs = new MapValueImpl(new BMapType(BTypes.typeAny));
                    String configKey = "ballerina/http:ServiceConfig";
                    HttpServiceConfig serviceConfig = new HttpServiceConfig(ballerina.http.___init.$type$HttpServiceConfig);
                    MapUtils.handleMapStore(serviceConfig, "basePath", "/helloWorld");
                    MapUtils.handleMapStore(defaultAttrs, configKey, serviceConfig);
                }
            case 1:
            case 2:
                break;
            case 3:
                break;
            // States outside 0 to 3 push a frame at resumeIndex and increment it, mirroring the
            // restore step.
            default:
                {
                    // Save locals so the strand can resume later
                    $annot_func$0Frame frame = new $annot_func$0Frame();
                    frame._0 = defaultAttrs;
                    frame._2 = serviceKey;
                    frame._3 = annotation;
                    frame._4 = basePathKey;
                    frame._5 = basePathValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return defaultAttrs;
                }
        }
        return defaultAttrs;
    }
}
