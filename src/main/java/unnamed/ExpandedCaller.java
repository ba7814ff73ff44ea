/*
 * A caller that keeps the expanded types beside the original parameter types.
 */
package unnamed;

import java.util.List;

public final class ExpandedCaller extends CallerRef {
    public final List expandedTypes;

    public ExpandedCaller(List parameterTypes, List expandedTypes) {
        super(parameterTypes);
        this.expandedTypes = expandedTypes;
    }
}
