/*
 * Groups a deserialized member with its caller and a flag saying whether the reference is bound.
 * All three are fixed at construction; ParameterTypeSource pairs one of these with a parameter
 * index.
 */
package unnamed;

public final class CallableRef {
    public final DeserializedMember descriptor;
    public final CallerRef caller;
    public final boolean bound;

    public CallableRef(DeserializedMember descriptor, CallerRef caller, boolean bound) {
        this.descriptor = descriptor;
        this.caller = caller;
        this.bound = bound;
    }

    public DeserializedMember getDescriptor() {
        return descriptor;
    }

    public CallerRef getCaller() {
        return caller;
    }

    public boolean isBound() {
        return bound;
    }
}
