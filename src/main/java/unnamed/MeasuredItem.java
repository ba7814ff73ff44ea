/*
 * Mutable x and y position of an item.
 */
package unnamed;

public final class MeasuredItem {
    public int x;
    public int y;
}
