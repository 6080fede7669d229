/*
 * Holds one mutable record of public slots typed with Ballerina runtime values: objects, maps,
 * strings, errors, a function pointer, a long, booleans and plain Objects, plus an int state. The
 * class has no methods or constructor logic, so every slot starts at its Java default (null, 0 or
 * false) until outside code assigns it.
 */
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ___init_Frame {
    public Object _0;
    public ObjectValue _2;
    public ObjectValue _4;
    public long _5;
    public MapValue _6;
    public String _7;
    public MapValue _8;
    public String _9;
    public MapValue _10;
    public String _11;
    public String _12;
    public String _13;
    public String _14;
    public Object _15;
    public Object _17;
    public FPValue _18;
    public MapValue _19;
    public String _20;
    public ObjectValue _21;
    public ObjectValue _23;
    public ObjectValue _24;
    public ObjectValue _26;
    public boolean _27;
    public ObjectValue _28;
    public Object _32;
    public Object _33;
    public ObjectValue _34;
    public ObjectValue _35;
    public boolean _37;
    public Object _38;
    public Object _39;
    public Object _41;
    public boolean _43;
    public Object _44;
    public ErrorValue _45;
    public Object _47;
    public ErrorValue _48;
    public Object _49;
    public int state;
}
