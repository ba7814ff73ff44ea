/*
 * Checks lookup tables that turn enum constants into case numbers, and that
 * CompositionScopeLeftException chooses its message by a number. Each table is an int array
 * indexed by a constant's ordinal.
 */
package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.bridge.ReadableType;
import expo.modules.image.enums.Priority;
import java.util.concurrent.CancellationException;
import org.junit.Test;

public class SwitchMapAndCancellationTest {
    @Test
    public void switchMapsGiveEachListedConstantItsCase() {
        assertArrayEquals(new int[] {1, 2, 3}, MeSwitchMapHolder.switchMap);
        int[] priority = PrioritySwitchMap.$SwitchMap$expo$modules$image$enums$Priority;
        assertEquals(1, priority[Priority.LOW.ordinal()]);
        assertEquals(3, priority[Priority.HIGH.ordinal()]);
        int[] readable = ReadableTypeSwitchMap.$SwitchMap$com$facebook$react$bridge$ReadableType;
        assertEquals(1, readable[ReadableType.Number.ordinal()]);
        assertEquals(2, readable[ReadableType.String.ordinal()]);
        // Map is not listed, so its entry keeps the int default of 0.
        assertEquals(0, readable[ReadableType.Map.ordinal()]);
    }

    @Test
    public void compositionScopeLeftExceptionPicksItsMessage() {
        // Kinds 1 and 0 each carry a fixed message, and the exception is a CancellationException.
        CancellationException scope = new CompositionScopeLeftException(1);
        assertEquals("The coroutine scope left the composition", scope.getMessage());
        assertEquals("rememberCoroutineScope left the composition", new CompositionScopeLeftException(0).getMessage());
    }
}
