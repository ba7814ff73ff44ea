/*
 * Returns the array's only element; Kotlin's single throws if the array is empty or has more than
 * one element.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    public static Object single(Object[] array) {
        return ArraysKt.single(array);
    }
}
