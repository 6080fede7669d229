// Stand-in for the runtime's type descriptor.
package org.ballerinalang.jvm.types;

public class BType {
}
