package unnamed;

/**
 * Function taking a float value; every variant ignores the value and returns the unit instance.
 */
public final class FloatNoOpHandler extends g.d.b.b_2 implements g.d.a.b_2<Float, g.b_2> {
    public static final FloatNoOpHandler ZERO = new FloatNoOpHandler(0);

    public static final FloatNoOpHandler ONE = new FloatNoOpHandler(1);

    public final int variant;

    @Override
    public final Object c(Object o) {
        int i = variant;
        if (i != 0) {
            if (i != 1) {
                // Any variant other than 0 or 1 throws NullPointerException here.
                throw null;
            }
            ((Number) o).floatValue();
            return g.b_2.a;
        }
        ((Number) o).floatValue();
        return g.b_2.a;
    }

    public FloatNoOpHandler(int i2) {
        super(1);
        this.variant = i2;
    }
}
