/*
 * Holds public slots for Ballerina object, error, boolean and Object values plus an int state,
 * with no behaviour; every slot starts at its Java default.
 */
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ___start_Frame {
    public Object _0;
    public Object _1;
    public Object _2;
    public ObjectValue _3;
    public boolean _5;
    public Object _6;
    public Object _7;
    public Object _9;
    public boolean _11;
    public Object _12;
    public ErrorValue _13;
    public Object _15;
    public ErrorValue _16;
    public Object _17;
    public int state;
}
