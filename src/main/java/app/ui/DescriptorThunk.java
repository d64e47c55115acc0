/*
 * Holds a descriptor and defers the static call on it until invoke runs, returning that call's
 * result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.n;

public class DescriptorThunk implements ClickAction {
   public final n descriptor;

   @Override
   public Object invoke() {
      return n.W(this.descriptor);
   }

   public DescriptorThunk(n descriptor) {
      super();
      this.descriptor = descriptor;
   }
}
