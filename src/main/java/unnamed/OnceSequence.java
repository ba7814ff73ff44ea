/*
 * Wraps a sequence so it can be iterated only once; a second iterator call throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence implements Sequence {
    public final Sequence constrained;

    public OnceSequence(Sequence sequence) {
        this.constrained = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return constrained.iterator();
    }
}
