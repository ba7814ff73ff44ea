/*
 * Holds the protobuf extension registry and a storage object shared by load contexts.
 */
package unnamed;

public final class LoadComponents {
    public final ProtoExtensions extensionRegistry;
    public final Object storage;

    public LoadComponents(ProtoExtensions extensionRegistry, Object storage) {
        this.extensionRegistry = extensionRegistry;
        this.storage = storage;
    }
}
