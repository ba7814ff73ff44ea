package unnamed;

public final class TypeAliasProto {
}
