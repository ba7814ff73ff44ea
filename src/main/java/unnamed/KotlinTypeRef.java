/*
 * Read-only view of a type: its constructor, arguments, nullability, annotations, attributes and
 * unwrapped form.
 */
package unnamed;

import java.util.List;

public interface KotlinTypeRef {
    TypeConstructorRef getTypeConstructor();

    List getTypeArguments();

    boolean isMarkedNullable();

    AnnotationSet getAnnotations();

    TypeAttributeSet getTypeAttributes();

    KotlinTypeRef unwrapType();
}
