/*
 * Turns function and property protos into members, resolving names through the context's name
 * table and using the context's container with kind 0.
 */
package unnamed;

public final class MemberLoader {
    public final LoadContext context;
    public final AnnotationLoader annotationLoader = new AnnotationLoader();

    public MemberLoader(LoadContext context) {
        this.context = context;
    }

    public DeserializedMember loadFunction(FunctionProto proto) {
        return new DeserializedMember(NameLookup.getName(context.nameResolver, proto.name), proto.flags, context.container, 0);
    }

    /**
     * PropertyProto extends FunctionProto, so a property goes through the same path as a function.
     */
    public DeserializedMember loadProperty(PropertyProto proto, boolean isDelegated) {
        return loadFunction(proto);
    }
}
