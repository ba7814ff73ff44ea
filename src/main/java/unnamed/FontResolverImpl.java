/*
 * Resolves a typeface with the Android API. It first creates the normal face of the named family,
 * then derives the requested weight from it; style 1 means italic, and any other style means
 * upright.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResolverImpl implements FontResolver {
    @Override
    public TypefaceResult resolve(FontFamilyRef family, FontWeightRef weight, int style, int synthesis) {
        // The platform call takes no synthesis setting.
        return new TypefaceResult(Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == 1));
    }
}
