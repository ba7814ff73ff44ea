/*
 * A CancellationException that also carries an integer kind.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class CompositionCancellation extends CancellationException {
    public final int kind;

    public CompositionCancellation(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
