/*
 * Writes the given position into the item.
 */
package unnamed;

public final class LayoutPlacement {
    public static void place(LayoutPlacement scope, MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
