/*
 * Transforms a bitmap into a new counted reference, taking new bitmaps from the given allocator.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapPostprocessor {
    public abstract BitmapRef transform(Bitmap toTransform, BitmapAllocator pool);
}
