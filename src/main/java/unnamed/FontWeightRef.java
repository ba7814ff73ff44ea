/*
 * Wraps an integer font weight.
 */
package unnamed;

public final class FontWeightRef {
    public final int weight;

    public FontWeightRef(int weight) {
        this.weight = weight;
    }
}
