/*
 * Records one step of alias expansion: the alias, its arguments, the substitution used, and a
 * parent link to the expansion it is nested in.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AliasExpansion {
    public final AliasExpansion parent;
    public final AliasDescriptor descriptor;
    public final List arguments;
    public final Map substitution;

    public AliasExpansion(AliasExpansion parent, AliasDescriptor descriptor, List arguments, Map substitution) {
        this.parent = parent;
        this.descriptor = descriptor;
        this.arguments = arguments;
        this.substitution = substitution;
    }

    /**
     * Walks up the parent chain comparing by identity; for example, if B is expanded inside A,
     * then B's node answers true for A.
     */
    public boolean isRecursion(AliasDescriptor alias) {
        return descriptor == alias || parent != null && parent.isRecursion(alias);
    }
}
