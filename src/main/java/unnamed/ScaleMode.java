/*
 * Computes a matrix that scales a child uniformly into a parent rectangle and centres it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public enum ScaleMode {
    FIT_CENTER,
    CENTER_CROP;

    public Matrix getTransform(Matrix out, Rect parent, int childWidth, int childHeight, float focusX, float focusY) {
        float scaleX = (float) parent.width() / childWidth;
        float scaleY = (float) parent.height() / childHeight;
        // Example: for a 100 by 50 parent and a 200 by 200 child, FIT_CENTER takes 0.25, making 50
        // by 50, while CENTER_CROP takes 0.5, making 100 by 100.
        float scale = this == FIT_CENTER ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        out.setScale(scale, scale);
        // Centres the scaled child, so an offset goes negative when the child overflows.
        // Continuing the example, CENTER_CROP gives dx 0 and dy -25; the offsets are rounded to
        // whole pixels.
        float dx = parent.left + (parent.width() - childWidth * scale) / 2;
        float dy = parent.top + (parent.height() - childHeight * scale) / 2;
        out.postTranslate(Math.round(dx), Math.round(dy));
        return out;
    }
}
