/*
 * Provides two shared one-argument functions, ZERO and ONE, that unbox a Float, discard it and
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function taking a float value; every variant ignores the value and returns the unit instance.
 */
public final class FloatNoOpHandler extends Lambda<Unit> implements Function1<Float, Unit> {
    public static final FloatNoOpHandler ZERO = new FloatNoOpHandler(0);

    public static final FloatNoOpHandler ONE = new FloatNoOpHandler(1);

    public final int variant;

    @Override
    public final Unit invoke(Float value) {
        // Variants 0 and 1 behave identically; any other variant reaches the throw.
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            // Unboxing means a null argument raises NullPointerException before Unit is returned.
            value.floatValue();
            return Unit.INSTANCE;
        }
        value.floatValue();
        return Unit.INSTANCE;
    }

    public FloatNoOpHandler(int variant) {
        // Passes the arity of one to the Kotlin Lambda base class.
        super(1);
        this.variant = variant;
    }
}
