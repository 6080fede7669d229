// Stand-in for the runtime's registry of each module's value creator.
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.Scheduler;
import org.ballerinalang.jvm.Strand;

public abstract class ValueCreator {
    private static final Map<String, ValueCreator> runtimeValueCreators = new ConcurrentHashMap<>();

    public static void addValueCreator(String key, ValueCreator valueCreator) {
        runtimeValueCreators.put(key, valueCreator);
    }

    public abstract MapValue createRecordValue(String typeName);

    public abstract ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map globalProps,
                                                  Object[] args);
}
