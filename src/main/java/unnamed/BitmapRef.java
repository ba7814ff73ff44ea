/*
 * Reference-counted handle to a bitmap. Every handle made by clone shares one counter, and the
 * bitmap is recycled when the last handle closes.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapRef {
    private final Bitmap bitmap;
    private final AtomicInteger count;

    public BitmapRef(Bitmap bitmap, AtomicInteger count) {
        this.bitmap = bitmap;
        this.count = count;
    }

    public Bitmap get() {
        return bitmap;
    }

    @Override
    public BitmapRef clone() {
        // Example: a new reference counts 1; cloning makes 2; closing both brings it to 0.
        count.incrementAndGet();
        return new BitmapRef(bitmap, count);
    }

    public void close() {
        // Recycles only on the close that brings the shared count to 0; earlier closes leave the
        // bitmap usable by the other handles.
        if (count.decrementAndGet() == 0) {
            bitmap.recycle();
        }
    }
}
