/*
 * Holds a font resolver and a typeface tracker, which stays null until it is assigned.
 */
package unnamed;

public final class ParagraphFonts {
    public final FontResolver fontResolver;
    public TypefaceTracker typefaceTracker;

    public ParagraphFonts(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}
