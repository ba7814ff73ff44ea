/*
 * A parameter that stands for an instance receiver.
 */
package unnamed;

public final class ReceiverParameterRef extends ParameterDescriptorRef {
    public ReceiverParameterRef(KotlinTypeRef type) {
        super(type);
    }
}
