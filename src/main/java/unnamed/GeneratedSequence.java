package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratedSequence implements Sequence {
    public final Sequence generated;

    public GeneratedSequence(Function0 seed, Function1 next) {
        this.generated = SequencesKt.generateSequence(seed.invoke(), next);
    }

    @Override
    public Iterator iterator() {
        return generated.iterator();
    }
}
