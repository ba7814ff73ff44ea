/*
 * A caller that spreads each parameter over consecutive slots, with the slot count per parameter
 * in slotCounts.
 */
package unnamed;

public final class MultiFieldCaller extends CallerRef {
    public final CallerRef delegate;
    public final int[] slotCounts;

    public MultiFieldCaller(CallerRef delegate, int[] slotCounts) {
        super(delegate.getParameterTypes());
        this.delegate = delegate;
        this.slotCounts = slotCounts;
    }

    /**
     * Sums the counts before index to get the first slot. With counts 1, 2, 3 and index 2, the
     * range runs from 3 to 5; a count of 0 makes last one below first, which is an empty range.
     */
    public IntInterval slotRange(int index) {
        int first = 0;
        for (int i = 0; i < index; i++) {
            first += slotCounts[i];
        }
        return new IntInterval(first, first + slotCounts[index] - 1, 1);
    }
}
