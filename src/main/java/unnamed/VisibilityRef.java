/*
 * Names a visibility; toString returns the name it was built with.
 */
package unnamed;

public final class VisibilityRef {
    public final String name;

    public VisibilityRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
