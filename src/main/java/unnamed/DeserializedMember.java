package unnamed;

public final class DeserializedMember {
    public final MemberName name;
    public final int flags;
    public final DeclarationNode container;
    public final int kind;

    public DeserializedMember(MemberName name, int flags, DeclarationNode container, int kind) {
        this.name = name;
        this.flags = flags;
        this.container = container;
        this.kind = kind;
    }

    public DeclarationNode getContainingDeclaration() {
        return container;
    }

    public int getKind() {
        return kind;
    }
}
