// Stand-in for the runtime's description of an object's method.
package org.ballerinalang.jvm.types;

public class AttachedFunction {
    public final String funcName;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
    }
}
