/*
 * Helpers for lists and for finding an alias's types in the type table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoTypes {
    /**
     * Sizes 0 and 1 give a shared empty list or a singleton; larger lists are copied into a new
     * ArrayList.
     */
    public static List compact(List list) {
        switch (list.size()) {
        case 0:
            return EmptyLists.EMPTY;
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            return new ArrayList<>(list);
        }
    }

    /**
     * Both alias lookups index the table by the alias's id, so an id outside the list throws.
     */
    public static TypeProto underlyingType(TypeAliasProto alias, ProtoTypeTable typeTable) {
        return typeTable.types.get(alias.underlyingTypeId);
    }

    public static TypeProto expandedType(TypeAliasProto alias, ProtoTypeTable typeTable) {
        return typeTable.types.get(alias.expandedTypeId);
    }
}
