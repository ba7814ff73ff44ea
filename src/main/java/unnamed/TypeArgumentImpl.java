/*
 * A type argument that is never a star, pairing a type with its projection kind.
 */
package unnamed;

public final class TypeArgumentImpl implements TypeArgument {
    public final KotlinTypeRef type;
    public final ProjectionVariance projectionKind;

    public TypeArgumentImpl(KotlinTypeRef type, ProjectionVariance projectionKind) {
        this.type = type;
        this.projectionKind = projectionKind;
    }

    @Override
    public boolean isStar() {
        return false;
    }

    @Override
    public KotlinTypeRef getType() {
        return type;
    }

    @Override
    public ProjectionVariance getProjectionKind() {
        return projectionKind;
    }

    @Override
    public String toString() {
        // Unless the kind is INVARIANT its lower-cased name and a space come first: OUT with
        // String gives "out String", INVARIANT with Int just "Int".
        return (projectionKind == ProjectionVariance.INVARIANT ? "" : projectionKind.name().toLowerCase() + " ") + type;
    }
}
