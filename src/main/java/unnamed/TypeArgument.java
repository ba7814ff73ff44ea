/*
 * Describes one type argument: whether it is a star, its type and its projection kind.
 */
package unnamed;

public interface TypeArgument {
    boolean isStar();

    KotlinTypeRef getType();

    ProjectionVariance getProjectionKind();
}
