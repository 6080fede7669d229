/*
 * Plain holder of two map values, three string values and an int state.
 */
import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$0Frame {
    public MapValue _0;

    public String _2;

    public MapValue _3;

    public String _4;

    public String _5;

    public int state;
}
