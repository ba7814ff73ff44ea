/*
 * Wraps Kotlin list operations.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

public final class ListOps {
    public static List zip(List first, List second) {
        return CollectionsKt.zip(first, second);
    }

    public static List slice(List list, IntInterval indices) {
        // The range is closed, so first 2, last 4 and step 1 select indices 2, 3 and 4.
        return CollectionsKt.slice(list, IntProgression.Companion.fromClosedRange(indices.first, indices.last, indices.step));
    }
}
