package unnamed;

/**
 * Function taking a float value; every variant ignores the value and returns the unit instance.
 */
public final class FloatNoOpHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Float, kotlin.Unit> {
    public static final FloatNoOpHandler ZERO = new FloatNoOpHandler(0);

    public static final FloatNoOpHandler ONE = new FloatNoOpHandler(1);

    public final int variant;

    @Override
    public final kotlin.Unit invoke(Float o) {
        int i = variant;
        if (i != 0) {
            if (i != 1) {
                // Any variant other than 0 or 1 throws NullPointerException here.
                throw null;
            }
            ((Number) o).floatValue();
            return kotlin.Unit.INSTANCE;
        }
        ((Number) o).floatValue();
        return kotlin.Unit.INSTANCE;
    }

    public FloatNoOpHandler(int i2) {
        super(1);
        this.variant = i2;
    }
}
