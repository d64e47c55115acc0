/*
 * Runnable that hands a pending request to its handler for processing and only then marks the
 * request's token complete.
 */
package app.ui;

public final class DeferredAction2 implements Runnable {
	public final PendingRequest request;
	public final RequestHandler handler;

   public DeferredAction2(RequestHandler handler, PendingRequest request) {
      this.request = request;
      this.handler = handler;
   }

   @Override
   public final void run() {
      RequestHandler.process(this.handler, this.request);
      this.handler.complete(this.request.token);
   }
}
