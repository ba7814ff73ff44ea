/*
 * Describes one type alias read from its proto, and is filled in two steps. The constructor stores
 * the fixed context: owner, annotations, name, visibility and the tables the proto's indices point
 * into. initialize later supplies the type parameters, the underlying and expanded types, and a
 * constructor that points back to this descriptor. Until initialize runs, those four late fields
 * are null.
 */
package unnamed;

import java.util.List;

public final class AliasDescriptor implements ClassifierRef {
    public final Object storage;
    public final DeclarationNode container;
    public final AnnotationSet annotations;
    public final MemberName name;
    public final VisibilityRef visibility;
    /**
     * Holds indices, not values; for example, ProtoTypes.underlyingType reads
     * alias.underlyingTypeId from it and looks that id up in typeTable.
     */
    public final TypeAliasProto proto;
    public final NameTable nameTable;
    public final ProtoTypeTable typeTable;
    public final VersionTable versionTable;
    public final SourceContainer source;
    public List typeParameters;
    /**
     * Null until initialize, so getUnderlyingType returns null before then.
     */
    public SimpleKotlinType underlyingType;
    public SimpleKotlinType expandedType;
    public ClassifierConstructor aliasConstructor;

    public AliasDescriptor(Object storage, DeclarationNode container, AnnotationSet annotations, MemberName name, VisibilityRef visibility, TypeAliasProto proto, NameTable nameTable, ProtoTypeTable typeTable, VersionTable versionTable, SourceContainer source) {
        this.storage = storage;
        this.container = container;
        this.annotations = annotations;
        this.name = name;
        this.visibility = visibility;
        this.proto = proto;
        this.nameTable = nameTable;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.source = source;
    }

    /**
     * Sets all four late fields together; calling it again replaces every one of them.
     */
    public void initialize(List typeParameters, SimpleKotlinType underlyingType, SimpleKotlinType expandedType) {
        this.typeParameters = typeParameters;
        this.underlyingType = underlyingType;
        this.expandedType = expandedType;
        // Built from the same list instance, so the constructor's parameters always match
        // typeParameters.
        this.aliasConstructor = new ClassifierConstructor(this, typeParameters);
    }

    public SimpleKotlinType getUnderlyingType() {
        return underlyingType;
    }

    @Override
    public MemberName getName() {
        return name;
    }

    @Override
    public DeclarationNode getContainingDeclaration() {
        return container;
    }
}
