/*
 * An annotation identified only by its name.
 */
package unnamed;

public final class AnnotationEntry {
    public final MemberName key;

    public AnnotationEntry(MemberName key) {
        this.key = key;
    }

    public MemberName getKey() {
        return key;
    }
}
