/*
 * Placement callback that, given a LayoutPlacement scope, places two measured items: the left with
 * its fixed start and end, the right with its fixed start and the current value of a shared
 * IntHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedCanvasAction implements Function1 {
   public final MeasuredItem leftRef;
   public final int leftStart;
   public final int leftEnd;
   public final MeasuredItem rightRef;
   public final int rightStart;
   public final IntHolder offsets;

   public PairedCanvasAction(MeasuredItem leftRef, int leftStart, int leftEnd, MeasuredItem rightRef, int rightStart, IntHolder offsets) {
      this.leftRef = leftRef;
      this.leftStart = leftStart;
      this.leftEnd = leftEnd;
      this.rightRef = rightRef;
      this.rightStart = rightStart;
      this.offsets = offsets;
   }

   @Override
   public final Object invoke(Object scope) {
      LayoutPlacement placement = (LayoutPlacement)scope;
      LayoutPlacement.place(placement, this.leftRef, this.leftStart, this.leftEnd);
      // offsets.value is read at each invocation rather than captured at construction, so updates
      // to the holder move the right item.
      LayoutPlacement.place(placement, this.rightRef, this.rightStart, this.offsets.value);
      return Unit.INSTANCE;
   }
}
