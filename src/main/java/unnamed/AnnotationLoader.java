/*
 * Builds an annotation entry by resolving proto.id through the name table.
 */
package unnamed;

public final class AnnotationLoader {
    public AnnotationEntry load(AnnotationProto proto, NameTable nameResolver) {
        return new AnnotationEntry(NameLookup.getName(nameResolver, proto.id));
    }
}
