/*
 * Continuation contract that adds event dispatch, subscription with a resume token,
 * cancellation-cause testing and event release.
 */
package unnamed;

public interface ResourceHandler extends ResumableContinuation {
   void dispatch(Object event, CancellationCallback token);

   ResumeToken subscribe(Object event, CancellationCallback observer);

   boolean isCancellation(Throwable cause);

   void release(Object event);
}
