/*
 * Creates a bitmap wrapped in a reference count starting at 1, so the caller holds the one open
 * reference.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapAllocator {
    public BitmapRef createBitmap(int width, int height, Bitmap.Config config) {
        return new BitmapRef(Bitmap.createBitmap(width, height, config), new AtomicInteger(1));
    }
}
