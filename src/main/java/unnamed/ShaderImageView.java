/*
 * An ImageView that carries a scale mode, FIT_CENTER by default, and a shader tile mode, CLAMP by
 * default, plus one Matrix shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.widget.ImageView;

public final class ShaderImageView extends ImageView {
    public static final Matrix TRANSFORM_MATRIX = new Matrix();
    public ScaleMode scaleMode = ScaleMode.FIT_CENTER;
    public Shader.TileMode tileMode = Shader.TileMode.CLAMP;

    public ShaderImageView(Context context) {
        super(context);
    }
}
