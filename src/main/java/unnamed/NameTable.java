package unnamed;

public final class NameTable {
}
