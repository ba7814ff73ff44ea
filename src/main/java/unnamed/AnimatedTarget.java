/*
 * Holds the latest value and fraction; each update overwrites both.
 */
package unnamed;

public final class AnimatedTarget {
    public float value;
    public float fraction;

    public void update(float value, float fraction) {
        this.value = value;
        this.fraction = fraction;
    }
}
