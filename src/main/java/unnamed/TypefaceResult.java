/*
 * Wraps one Typeface value, fixed at construction.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface value;

    public TypefaceResult(Typeface value) {
        this.value = value;
    }
}
