/*
 * A completion handler that turns its job's final state into a Result for one continuation,
 * reporting a Failure state as an exception.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;

// Resumes the continuation with the job's final state once the node is invoked.
public final class ResumeOnCancel extends CompletionNode {
   public final kotlinx.coroutines.c continuation;

   public ResumeOnCancel(kotlinx.coroutines.c continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onCancel(Throwable cause) {
      // Reads the job's own state and ignores the cause argument, so the outcome matches what the
      // job finally holds.
      Object state = this.getJob().getState();
      if (state instanceof Failure) {
         kotlinx.coroutines.c continuation = this.continuation;
         continuation.resumeWith(Result.b(ResultKt.createFailure(((Failure)state).cause)));
      } else {
         kotlinx.coroutines.c continuation = this.continuation;
         // Non-failure states go through JobStates.unboxState before resuming, so the continuation
         // receives the plain value.
         continuation.resumeWith(Result.b(JobStates.unboxState(state)));
      }
   }

   @Override
   public boolean isCancellable() {
      return false;
   }
}
