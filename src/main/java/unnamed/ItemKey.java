/*
 * Immutable grouping of an item's kind, key, start, end and flags.
 */
package unnamed;

public final class ItemKey {
    public final int kind;
    public final Object key;
    public final int start;
    public final int end;
    public final int flags;

    public ItemKey(int kind, Object key, int start, int end, int flags) {
        this.kind = kind;
        this.key = key;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
