/*
 * Reads a parameter's type, a member's instance receiver, or a class descriptor's Java class. The
 * receiver is null unless the member's container is a CallableDescriptorRef.
 */
package unnamed;

public final class ReflectionTypes {
    public static KotlinTypeRef typeOf(ParameterDescriptorRef parameter) {
        return parameter.type;
    }

    public static ReceiverParameterRef instanceReceiverParameter(DeserializedMember member) {
        return member.instanceReceiver;
    }

    public static Class receiverTypeOf(CallableDescriptorRef classDescriptor) {
        return classDescriptor.javaClass;
    }
}
