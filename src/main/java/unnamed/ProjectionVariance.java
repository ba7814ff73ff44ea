/*
 * Variance of a type projection.
 */
package unnamed;

public enum ProjectionVariance {
    INVARIANT,
    IN,
    OUT
}
