// Stand-in for the runtime's map value.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue extends Map<String, Object> {
}
