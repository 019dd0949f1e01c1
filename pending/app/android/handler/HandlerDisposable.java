/*
 * Pairs a handler context with a posted Runnable so that disposing the handle removes that
 * Runnable's pending posts from the handler.
 */
package app.android.handler;

import app.dispatch.ScheduledHandle;

import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements ScheduledHandle {
   public final HandlerContext handlerContext;
   public final Runnable task;

   @Override
   public final void dispose() {
      this.handlerContext.handler.removeCallbacks(this.task);
   }

   public HandlerDisposable(HandlerContext handlerContext, Runnable task) {
      this.handlerContext = handlerContext;
      this.task = task;
   }
}
