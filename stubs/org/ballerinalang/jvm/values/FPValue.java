// Stand-in for the runtime's function pointer value.
package org.ballerinalang.jvm.values;

import java.util.function.Consumer;
import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

public class FPValue {
    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, BFunctionType type) {
        this.function = function;
    }

    public FPValue(Consumer<Object[]> consumer, BFunctionType type) {
        this.function = args -> {
            consumer.accept(args);
            return null;
        };
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
