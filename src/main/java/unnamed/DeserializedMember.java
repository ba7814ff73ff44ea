/*
 * A member loaded from a proto, with its name, flags, container and kind. When the container is a
 * CallableDescriptorRef, it also gets an instance receiver typed by that class with no arguments,
 * no nullability, no attributes and no abbreviation.
 */
package unnamed;

import java.util.List;

public final class DeserializedMember {
    public final MemberName name;
    /**
     * Raw proto flags; DeserializedScope reads the visibility from them through ProtoFlags.
     */
    public final int flags;
    public final DeclarationNode container;
    public final int kind;
    public final ReceiverParameterRef instanceReceiver;

    public DeserializedMember(MemberName name, int flags, DeclarationNode container, int kind) {
        this.name = name;
        this.flags = flags;
        this.container = container;
        this.kind = kind;
        // A member of a class has that class as its instance receiver.
        this.instanceReceiver = !(container instanceof CallableDescriptorRef) ? null
                : new ReceiverParameterRef(new SimpleKotlinType(new ClassifierConstructor((CallableDescriptorRef)container, List.of()), List.of(), false, AttributeRegistry.create(List.of()), null));
    }

    public DeclarationNode getContainingDeclaration() {
        return container;
    }

    public int getKind() {
        return kind;
    }
}
