// Stand-in for the runtime's worker channel description.
package org.ballerinalang.jvm.values;

public class ChannelDetails {
}
