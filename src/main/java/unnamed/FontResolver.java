/*
 * Resolves a family, weight, style and synthesis setting to a typeface result.
 */
package unnamed;

public interface FontResolver {
    TypefaceResult resolve(FontFamilyRef family, FontWeightRef weight, int style, int synthesis);
}
