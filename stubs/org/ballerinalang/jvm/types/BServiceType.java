// Stand-in for the runtime's service type, which carries the annotations of its service.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class BServiceType extends BObjectType {
    public MapValue annotations;

    public BServiceType(String name, BPackage pkg, int flags) {
        super(name, pkg, flags);
    }

    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotMap, Strand strand, BServiceType originalType,
                                                 AttachedFunction[] attachedFunctions) {
        setAttachedFunctions(attachedFunctions);
        setFields(originalType.fields);
        FPValue annotationFunction = (FPValue) globalAnnotMap.get(name);
        annotations = (MapValue) annotationFunction.call(new Object[]{strand});
    }
}
