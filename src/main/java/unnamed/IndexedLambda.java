/*
 * A one-argument function that returns the producer's value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Function0 producer;

    public IndexedLambda(int kind, Function0 producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object invoke(Object previous) {
        // Ignores the previous element, so each call depends only on the producer.
        return producer.invoke();
    }
}
