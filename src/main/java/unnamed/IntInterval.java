/*
 * A span with a step; ListOps.slice treats its last bound as inclusive.
 */
package unnamed;

public final class IntInterval extends IntSpan {
    public final int step;

    public IntInterval(int first, int last, int step) {
        super(first, last);
        this.step = step;
    }
}
