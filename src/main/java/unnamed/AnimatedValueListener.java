/*
 * Animation update listener: on every frame it reads the animator's current value as a Float and
 * passes it, with the fraction fixed at construction, to the target's update method.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimatedTarget target;
   public final float fraction;

   public AnimatedValueListener(AnimatedTarget target, float fraction) {
      this.target = target;
      this.fraction = fraction;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      this.target.update((Float)animation.getAnimatedValue(), this.fraction);
   }
}
