/*
 * Holds type attributes in a map keyed by integer, with one AttributeRegistry shared by all sets;
 * a set counts as empty when its map is.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TypeAttributeSet {
    public static final AttributeRegistry REGISTRY = new AttributeRegistry();
    public final Map<Integer, Object> entries = new HashMap<>();

    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
