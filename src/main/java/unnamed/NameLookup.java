/*
 * Resolves a name-table index to a name; an index outside the list throws.
 */
package unnamed;

public final class NameLookup {
    public static MemberName getName(NameTable table, int index) {
        return new MemberName(table.strings.get(index));
    }
}
