/*
 * A type parameter used as a classifier: its name, its declared variance and the declaration that
 * owns it, which for an alias's parameter is the alias itself. getOriginal returns the object
 * itself, and no field changes after construction.
 */
package unnamed;

public final class TypeParamDescriptor implements ClassifierRef {
    public final MemberName name;
    public final ProjectionVariance variance;
    public final DeclarationNode container;

    public TypeParamDescriptor(MemberName name, ProjectionVariance variance, DeclarationNode container) {
        this.name = name;
        this.variance = variance;
        this.container = container;
    }

    @Override
    public MemberName getName() {
        return name;
    }

    public ProjectionVariance getVariance() {
        return variance;
    }

    public TypeParamDescriptor getOriginal() {
        return this;
    }

    @Override
    public DeclarationNode getContainingDeclaration() {
        return container;
    }
}
