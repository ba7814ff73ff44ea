/*
 * Represents an immutable Kotlin type built from a type constructor, its argument list, a
 * nullability flag, an attribute set and an optional abbreviation, which is the alias use it was
 * expanded from. The KotlinTypeRef getters hand back the stored fields. Annotations are derived
 * from the attributes, and unwrapType returns the object itself.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

public class SimpleKotlinType implements KotlinTypeRef {
    public final TypeConstructorRef constructor;
    public final List arguments;
    public final boolean nullable;
    public final TypeAttributeSet attributes;
    /**
     * SimpleTypeFactory.create leaves this null, while the copy helpers in SimpleTypes and TypeOps
     * carry it over unchanged.
     */
    public final SimpleKotlinType abbreviation;

    public SimpleKotlinType(TypeConstructorRef constructor, List arguments, boolean nullable, TypeAttributeSet attributes, SimpleKotlinType abbreviation) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.attributes = attributes;
        this.abbreviation = abbreviation;
    }

    @Override
    public TypeConstructorRef getTypeConstructor() {
        return constructor;
    }

    @Override
    public List getTypeArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public AnnotationSet getAnnotations() {
        // Recomputed from the attribute set on each call rather than stored.
        return AttributeAnnotations.annotationsOf(attributes);
    }

    @Override
    public TypeAttributeSet getTypeAttributes() {
        return attributes;
    }

    @Override
    public KotlinTypeRef unwrapType() {
        return this;
    }

    @Override
    public String toString() {
        // Each argument renders through its own toString, so a star shows as * and an out
        // projection as "out String", giving e.g. Map<String, Int>?; no arguments add nothing.
        String written = arguments.isEmpty() ? "" : (String)arguments.stream().map(String::valueOf).collect(Collectors.joining(", ", "<", ">"));
        return constructor.getClassifier().getName() + written + (nullable ? "?" : "");
    }
}
