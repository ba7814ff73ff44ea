/*
 * A Kotlin Function0 that adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProducer extends Function0 {
}
