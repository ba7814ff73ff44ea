/*
 * Reads a type's annotations from its attribute set.
 */
package unnamed;

public final class AttributeAnnotations {
    public static AnnotationSet annotationsOf(TypeAttributeSet attributes) {
        // Gets the id registered for AnnotationsAttribute, then the entry stored under that id; if
        // none is found, the shared NONE set is returned instead of null.
        AnnotationsAttribute attribute = (AnnotationsAttribute)attributes.entries.get(TypeAttributeSet.REGISTRY.idPerType.get(AnnotationsAttribute.class));
        return attribute == null ? AnnotationSets.NONE : attribute.annotations;
    }
}
