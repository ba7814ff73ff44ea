/*
 * Builds a map from pairs; when a key repeats, the later pair wins.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapConversions {
    public static Map toMap(List pairs) {
        return MapsKt.toMap(pairs);
    }
}
