/*
 * Checks that both FloatNoOpHandler constants work as a Kotlin Function1<Float, Unit> and give
 * back the shared Unit.INSTANCE, zero included.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class FloatNoOpHandlerTest
{
    @Test
    public void answersUnitAsFunction1()
    {
        Function1<Float, Unit> handler = FloatNoOpHandler.ONE;
        assertSame(Unit.INSTANCE, handler.invoke(2.5f));
        assertSame(Unit.INSTANCE, FloatNoOpHandler.ZERO.invoke(0f));
    }
}
