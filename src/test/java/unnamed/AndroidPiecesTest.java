/*
 * Runs Robolectric tests of small Android pieces: an animator update listener, a paired placement
 * action, a bitmap shader transformation, and an action whose kind chooses between resolving a
 * typeface and running a composable body. Each test builds its object, drives it once or a few
 * times, and checks fields, pixels or recorded values.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode has Robolectric draw real pixels, which the shader test reads back with
 * getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidPiecesTest {
    @Test
    public void animatedValueListenerDrivesItsTarget() {
        AnimatedTarget target = new AnimatedTarget();
        AnimatedValueListener listener = new AnimatedValueListener(target, 0.25f);
        ValueAnimator floats = ValueAnimator.ofFloat(0f, 10f);
        floats.addUpdateListener(listener);
        floats.setCurrentFraction(0.5f);
        // At fraction 0.5 a float animator from 0 to 10 gives 5, which the listener writes to its
        // target.
        assertEquals(5f, target.value, 0f);
        // The stored fraction is the listener's own 0.25, not the animator's 0.5.
        assertEquals(0.25f, target.fraction, 0f);
        ValueAnimator ints = ValueAnimator.ofInt(0, 10);
        ints.addUpdateListener(listener);
        // An int animator yields Integer values, and the listener fails on them with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ints.setCurrentFraction(0.5f));
    }

    @Test
    public void pairedCanvasActionPlacesBothItems() {
        MeasuredItem left = new MeasuredItem();
        MeasuredItem right = new MeasuredItem();
        IntHolder offsets = new IntHolder();
        PairedCanvasAction action = new PairedCanvasAction(left, 1, 2, right, 3, offsets);
        // This is set after construction yet appears as right.y, so the holder is read when the
        // action runs, not when it is built.
        offsets.value = 4;
        assertSame(Unit.INSTANCE, action.invoke(new LayoutPlacement()));
        assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {left.x, left.y, right.x, right.y});
    }

    @Test
    public void shaderBitmapTransformationFitsAndClampsIntoTheView() {
        ShaderImageView view = new ShaderImageView(RuntimeEnvironment.getApplication());
        // Layout gives the view its 40 by 100 size, and the output takes that size.
        view.layout(0, 0, 40, 100);
        Bitmap input = Bitmap.createBitmap(new int[] {Color.RED, Color.BLUE}, 2, 1, Bitmap.Config.ARGB_8888);
        BitmapRef ref = new ShaderBitmapTransformation(view).transform(input, new BitmapAllocator());
        Bitmap out = ref.get();
        assertEquals(Bitmap.Config.ARGB_8888, out.getConfig());
        // FIT_CENTER scales the 2 by 1 bitmap by min(40 / 2, 100 / 1) = 20 to 40 by 20 and centers
        // it at (100 - 20) / 2 = 40, while the output keeps the full view size.
        assertArrayEquals(new int[] {40, 100}, new int[] {out.getWidth(), out.getHeight()});
        // Scaled 20 times into rows 40 to 59; the clamped edge rows fill above and below.
        assertEquals(Color.RED, out.getPixel(5, 50));
        // Columns 0 to 19 come from the red pixel and 20 to 39 from the blue, so x 5 and x 35 fall
        // on either side.
        assertEquals(Color.BLUE, out.getPixel(35, 50));
        assertEquals(Color.RED, out.getPixel(5, 0));
        assertEquals(Color.BLUE, out.getPixel(35, 99));
        // Closing the reference recycles the bitmap it holds.
        ref.close();
        assertTrue(out.isRecycled());
    }

    @Test
    public void kindZeroResolvesATypefaceAndLeavesTheTrackerNull() {
        ParagraphFonts fonts = new ParagraphFonts(new FontResolverImpl());
        // Kind 0 takes a family, weight 700, style 1 and synthesis 0 and returns a Typeface, and
        // style 1 comes out italic.
        Typeface typeface = (Typeface) new TypefaceOrComposeAction(0, fonts).apply(
                new FontFamilyRef("serif"), new FontWeightRef(700), new FontStyleRef(1), new FontSynthesisRef(0));
        assertEquals(700, typeface.getWeight());
        assertTrue(typeface.isItalic());
        // Resolving leaves the fonts' tracker unset.
        assertNull(fonts.typefaceTracker);
    }

    @Test
    public void kindOneRunsTheBodyOrSkips() {
        List<Integer> seen = new ArrayList<>();
        // Kind 1 treats its target as a ComposableBody; this body records the changed value each
        // run receives.
        TypefaceOrComposeAction action = new TypefaceOrComposeAction(1, (ComposableBody) (s, c, changed) -> seen.add(changed));
        ContentScope scope = new ContentScope();
        ComposerState composer = new ComposerState();
        for (int flags : new int[] {0xff, 0, 0}) {
            action.apply(scope, 0, composer, flags);
        }
        composer.skipping = true;
        action.apply(scope, 0, composer, 0x82);
        // Five calls record four values in all, and the 0x82 call made while skipping counts one
        // skipped group.
        assertEquals(1, composer.skippedGroups);
        assertSame(Unit.INSTANCE, action.apply(scope, 0, composer, 0x83));
        assertEquals(List.of(0xe, 4, 2, 2), seen);
    }
}
