/*
 * List-backed annotation set. The array constructor concatenates the parts' entries in order; for
 * example, parts {A}, {}, {B, C} give A, B, C with kind 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompositeAnnotationSet implements AnnotationSet {
    public final int kind;
    public final List<AnnotationEntry> entries;

    public CompositeAnnotationSet(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    /**
     * flatten accepts the parts because each AnnotationSet is an Iterable of entries.
     */
    public CompositeAnnotationSet(AnnotationSet[] parts) {
        this(0, CollectionsKt.flatten(Arrays.asList(parts)));
    }

    @Override
    public Iterator<AnnotationEntry> iterator() {
        return entries.iterator();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
