/*
 * A Kotlin sequence that starts from a seed and applies next to each element.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratedSequence implements Sequence {
    public final Function0 seed;
    public final Function1 next;

    public GeneratedSequence(Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        // Each iterator call invokes seed again, so every iteration starts fresh. A null seed
        // gives an empty sequence, and the sequence ends when next returns null.
        return SequencesKt.generateSequence(seed.invoke(), next).iterator();
    }
}
