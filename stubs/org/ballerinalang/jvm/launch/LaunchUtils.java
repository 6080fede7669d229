// Stand-in for the runtime's launch listeners, of which this stand-in has none.
package org.ballerinalang.jvm.launch;

public class LaunchUtils {
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
