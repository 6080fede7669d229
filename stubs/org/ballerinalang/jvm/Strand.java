// Stand-in for the runtime's strand: one logical thread of execution and its saved frames.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ChannelDetails;

public class Strand {
    public Scheduler scheduler;
    public Object[] frames;
    public int resumeIndex;
    public boolean yield;
    public boolean cancel;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void updateChannelDetails(ChannelDetails[] channels) {
    }
}
