/*
 * Implements Dispatcher by forwarding each event and code unchanged to the wrapped delegate, with
 * no logic of its own.
 */
package app.ui;

public final class DelegatingHandler implements Dispatcher {
   public final kotlinx.coroutines.c delegate;

   public DelegatingHandler(kotlinx.coroutines.c delegate) {
      this.delegate = delegate;
   }

   @Override
   public void dispatch(AuthEvent event, int code) {
      this.delegate.a(event, code);
   }
}
