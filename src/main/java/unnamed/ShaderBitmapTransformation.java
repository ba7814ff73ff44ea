/*
 * Redraws a source bitmap into a new bitmap the size of the view. The source is scaled and
 * positioned by the view's scale mode and tiled with the view's tile mode through a BitmapShader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public final class ShaderBitmapTransformation extends BitmapPostprocessor {
   public final ShaderImageView source;

   public ShaderBitmapTransformation(ShaderImageView source) {
      this.source = source;
   }

   @Override
   public final BitmapRef transform(Bitmap toTransform, BitmapAllocator pool) {
      ShaderImageView view = this.source;
      Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
      ScaleMode scaleMode = view.scaleMode;
      Matrix tmpMatrix = ShaderImageView.TRANSFORM_MATRIX;
      // The scale mode writes into the static TRANSFORM_MATRIX held by ShaderImageView. It maps
      // the bitmap's width and height into the view rectangle with zero offsets, and the shader's
      // local matrix is set from it right after.
      scaleMode.getTransform(tmpMatrix, rect, toTransform.getWidth(), toTransform.getHeight(), 0.0F, 0.0F);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      Shader.TileMode tileMode = view.tileMode;
      BitmapShader shader = new BitmapShader(toTransform, tileMode, tileMode);
      shader.setLocalMatrix(tmpMatrix);
      paint.setShader(shader);
      // The output is allocated from the pool at the view's size in ARGB_8888, whatever the
      // source's size.
      BitmapRef destinationResource = pool.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

      try {
         Bitmap output = destinationResource.get();
         Canvas canvas = new Canvas(output);
         canvas.drawRect(rect, paint);
         // The caller receives the clone, while the finally block closes the local reference
         // whether drawing succeeds or throws.
         return destinationResource.clone();
      } finally {
         destinationResource.close();
      }
   }
}
