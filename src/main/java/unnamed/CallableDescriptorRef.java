/*
 * A classifier known by name and Java class. ReflectionTypes.receiverTypeOf returns that class,
 * and DeserializedMember builds a receiver type from it.
 */
package unnamed;

public final class CallableDescriptorRef implements ClassifierRef {
    public final MemberName name;
    public final Class javaClass;

    public CallableDescriptorRef(MemberName name, Class javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    @Override
    public MemberName getName() {
        return name;
    }

    @Override
    public DeclarationNode getContainingDeclaration() {
        // Has no enclosing declaration.
        return null;
    }
}
