/*
 * Decides whether two keys count as the same.
 */
package unnamed;

public interface KeyEquivalence {
    boolean isEqualKey(Object first, Object second);
}
