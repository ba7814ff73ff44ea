/*
 * Links typefaces into a chain, each node holding one typeface and the node before it; a null
 * result stores a null typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceTracker {
    public final Typeface typeface;
    public final TypefaceTracker previous;

    public TypefaceTracker(TypefaceResult result, TypefaceTracker previous) {
        this.typeface = result == null ? null : result.value;
        this.previous = previous;
    }
}
