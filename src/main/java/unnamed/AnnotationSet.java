/*
 * Iterable annotation entries with an emptiness test.
 */
package unnamed;

public interface AnnotationSet extends Iterable<AnnotationEntry> {
    boolean isEmpty();
}
