/*
 * Builds attribute sets, giving each attribute class an integer id that is shared through
 * TypeAttributeSet.REGISTRY.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AttributeRegistry {
    public final ConcurrentHashMap<Class, Integer> idPerType = new ConcurrentHashMap<>();

    public static TypeAttributeSet create(List attributes) {
        ConcurrentHashMap<Class, Integer> ids = TypeAttributeSet.REGISTRY.idPerType;
        TypeAttributeSet set = new TypeAttributeSet();
        for (Object attribute : attributes) {
            // A class seen for the first time gets the current map size as its id, so ids are 0,
            // 1, 2 in first-seen order. A second attribute of the same class overwrites the first
            // in this set.
            set.entries.put(ids.computeIfAbsent(attribute.getClass(), type -> ids.size()), attribute);
        }
        return set;
    }
}
