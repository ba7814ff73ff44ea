/*
 * One shared immutable empty list; ProtoTypes.compact returns it for empty input.
 */
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = List.of();
}
