// Stand-in for the runtime's future: the strand that runs a function and what it panicked with.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.Strand;

public class FutureValue {
    public Strand strand;
    public volatile Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
