/*
 * Bundles everything needed to load declarations from protos: shared components, the name, type
 * and version tables, the container, and its source. It creates its own member loader and type
 * loader, and child contexts link their type loader to the parent's.
 */
package unnamed;

import java.util.List;

public final class LoadContext {
    public final LoadComponents components;
    public final NameTable nameResolver;
    public final ProtoTypeTable typeTable;
    public final VersionTable versionTable;
    public final DeclarationNode container;
    public final SourceContainer containerSource;
    public final MemberLoader memberLoader;
    public final TypeLoader typeLoader;

    public LoadContext(LoadComponents components, NameTable nameResolver, ProtoTypeTable typeTable, VersionTable versionTable, DeclarationNode container, SourceContainer containerSource, TypeLoader parentTypeLoader, List typeParameters) {
        this.components = components;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.container = container;
        this.containerSource = containerSource;
        // Created before typeLoader is assigned, so anything reading context.typeLoader during
        // this constructor sees null.
        this.memberLoader = new MemberLoader(this);
        this.typeLoader = new TypeLoader(this, parentTypeLoader, typeParameters);
    }

    /**
     * Shares the parent's components and tables but uses a new container and type parameters. Its
     * type loader is linked to the parent's type loader.
     */
    public static LoadContext child(LoadContext parent, DeclarationNode container, List typeParameters) {
        return new LoadContext(parent.components, parent.nameResolver, parent.typeTable, parent.versionTable, container, parent.containerSource, parent.typeLoader, typeParameters);
    }
}
