package unnamed;

public final class ProtoTypeTable {
}
