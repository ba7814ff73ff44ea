/*
 * Four-argument callback whose kind picks one of two jobs. Kind 0 resolves a Typeface for a
 * paragraph from font family, weight, style and synthesis. Any other kind runs a composable body
 * with a content scope, or skips to the group's end when the composer decides not to execute.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Unit;

public final class TypefaceOrComposeAction implements QuadFunction {
   public final int kind;
   public final Object payload;

   public TypefaceOrComposeAction(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object apply(Object first, Object second, Object third, Object fourth) {
      switch(kind) {
      case 0: {
         ParagraphFonts paragraph = (ParagraphFonts)payload;
         FontFamilyRef fontFamily = (FontFamilyRef)first;
         FontWeightRef fontWeight = (FontWeightRef)second;
         FontStyleRef fontStyle = (FontStyleRef)third;
         FontSynthesisRef fontSynthesis = (FontSynthesisRef)fourth;
         FontResolver resolver = paragraph.fontResolver;
         int style = fontStyle.value;
         int synthesis = fontSynthesis.value;
         // Style and synthesis are passed to the resolver as their raw int values.
         TypefaceResult result = ((FontResolverImpl)resolver).resolve(fontFamily, fontWeight, style, synthesis);
         Typeface typeface;
         if (!(result instanceof TypefaceResult)) {
            // Here the result is wrapped in a TypefaceTracker that links to the paragraph's
            // previous tracker and replaces it on the paragraph, and the tracker's typeface is
            // returned.
            TypefaceTracker tracker = new TypefaceTracker(result, paragraph.typefaceTracker);
            paragraph.typefaceTracker = tracker;
            typeface = tracker.typeface;
         } else {
            typeface = result.value;
         }
         return typeface;
      }
      default: {
         ComposableBody content = (ComposableBody)payload;
         ContentScope scope = (ContentScope)first;
         ((Integer)second).getClass();
         ComposerHandle composer = (ComposerHandle)third;
         int dirty = (Integer)fourth;
         // If neither bit of mask 6 is set, the composer is asked whether the scope changed, and 4
         // or 2 is recorded. Example: dirty 0x80 with an unchanged scope becomes 0x82.
         if ((dirty & 6) == 0) {
            dirty |= ((ComposerState)composer).changed(scope) ? 4 : 2;
         }
         // Execution is proposed unless the bits in mask 0x83 equal exactly 0x82. Example: 0x82
         // gives false, while 0x84 masks to 0x80 and gives true.
         boolean shouldRun = (dirty & 0x83) != 130;
         int forceFlag = dirty & 1;
         ComposerState state = (ComposerState)composer;
         if (state.shouldExecute(forceFlag, shouldRun)) {
            // The body receives only the bits of dirty in mask 0xe.
            content.invoke(scope, state, dirty & 0xe);
         } else {
            state.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
