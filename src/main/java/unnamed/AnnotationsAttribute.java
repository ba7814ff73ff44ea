/*
 * Wraps an annotation set so it can be stored in a TypeAttributeSet, keyed by its class.
 */
package unnamed;

public final class AnnotationsAttribute {
    public final AnnotationSet annotations;

    public AnnotationsAttribute(AnnotationSet annotations) {
        this.annotations = annotations;
    }
}
