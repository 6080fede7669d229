// Stand-in for the runtime's object type.
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BObjectType extends BType {
    public final String name;
    public Map<String, Object> fields;
    public AttachedFunction[] attachedFunctions;

    public BObjectType(String name, BPackage pkg, int flags) {
        this.name = name;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }
}
