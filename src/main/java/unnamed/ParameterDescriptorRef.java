/*
 * A parameter, described by its type.
 */
package unnamed;

public class ParameterDescriptorRef {
    public final KotlinTypeRef type;

    public ParameterDescriptorRef(KotlinTypeRef type) {
        this.type = type;
    }
}
