/*
 * NONE is a shared empty set of kind 0 backed by an immutable list.
 */
package unnamed;

import java.util.List;

public final class AnnotationSets {
    public static final AnnotationSet NONE = new CompositeAnnotationSet(0, List.of());
}
