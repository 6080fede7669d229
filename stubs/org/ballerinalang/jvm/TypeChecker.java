// Stand-in for the runtime's type checker, for the any and error types.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

public class TypeChecker {
    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        return type == BTypes.typeAny && !(value instanceof ErrorValue);
    }
}
