/*
 * Wraps a request on a Subscriber as a Single. The creator lambda sends the request and relays the
 * outcome through a RequestEmitterObserver to the emitter it receives.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestExtensions {
   public static final Single sendRequest(Subscriber $this$sendRequest, Object request) {
      Single single = Single.create(emitter -> subscribeRequest($this$sendRequest, request, emitter));
      Intrinsics.checkNotNullExpressionValue(single, "create(...)");
      return single;
   }

   public static final void subscribeRequest(Subscriber subscriber, Object request, ResultEmitter emitter) {
      subscriber.send(request, new RequestEmitterObserver(emitter));
   }
}
