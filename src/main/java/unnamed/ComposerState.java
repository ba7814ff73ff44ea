/*
 * Minimal composer state: it detects when a value changes, decides whether a body runs, and counts
 * skipped groups.
 */
package unnamed;

import java.util.Objects;

public final class ComposerState implements ComposerHandle {
    public boolean skipping;
    public int skippedGroups;
    /**
     * A private fresh Object is equal to no argument, so the first call to changed always returns
     * true.
     */
    private Object last = new Object();

    public boolean changed(Object value) {
        boolean changed = !Objects.equals(last, value);
        last = value;
        return changed;
    }

    public boolean shouldExecute(int force, boolean parametersChanged) {
        // Runs when the parameters changed, when force is nonzero, or whenever skipping is off.
        return parametersChanged || force != 0 || !skipping;
    }

    public void skipToGroupEnd() {
        skippedGroups++;
    }
}
