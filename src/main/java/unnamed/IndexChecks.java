/*
 * Delegates to Kotlin's helper, which always throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
