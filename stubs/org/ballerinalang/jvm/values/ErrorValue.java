// Stand-in for the runtime's error value, raised as an unchecked exception on panic.
package org.ballerinalang.jvm.values;

public class ErrorValue extends RuntimeException {
    public ErrorValue(String message) {
        super(message);
    }
}
