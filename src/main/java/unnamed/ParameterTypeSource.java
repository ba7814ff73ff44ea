/*
 * Points to one parameter of a callable by index and holds that parameter's descriptor.
 */
package unnamed;

public final class ParameterTypeSource {
    public final CallableRef callable;
    public final int index;
    public final ParameterDescriptorRef descriptor;

    public ParameterTypeSource(CallableRef callable, int index, ParameterDescriptorRef descriptor) {
        this.callable = callable;
        this.index = index;
        this.descriptor = descriptor;
    }

    public ParameterDescriptorRef getDescriptor() {
        return descriptor;
    }
}
