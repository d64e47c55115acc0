/*
 * Binds an owner to StringOwner.transform as a one-argument function, casting its argument to
 * String.
 */
package app.ui;

public class StringTransform implements Function1 {
   public final StringOwner owner;

   public StringTransform(StringOwner owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke(Object p1) {
      return StringOwner.transform(this.owner, (String) p1);
   }
}
