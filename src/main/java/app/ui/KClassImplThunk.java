/*
 * Captures a class implementation object and runs the nested static call on it only when invoke is
 * called.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassImplThunk implements ClickAction {
   public final KClassImpl classImpl;

   @Override
   public Object invoke() {
      return KClassImpl.a.r(this.classImpl);
   }

   public KClassImplThunk(KClassImpl classImpl) {
      super();
      this.classImpl = classImpl;
   }
}
