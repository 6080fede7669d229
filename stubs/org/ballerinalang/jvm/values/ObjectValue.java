// Stand-in for the runtime's object value: its type and calls to its methods by name.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public abstract class ObjectValue {
    private final BObjectType type;

    protected ObjectValue(BObjectType type) {
        this.type = type;
    }

    public BObjectType getType() {
        return type;
    }

    public Object call(Strand strand, String funcName, Object... args) {
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }
}
