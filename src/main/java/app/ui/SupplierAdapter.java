/*
 * ClickAction whose invoke returns ValueOwner.createValue for the stored owner on each call.
 */
package app.ui;

public class SupplierAdapter implements ClickAction {
   public final ValueOwner owner;

   public SupplierAdapter(ValueOwner owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return ValueOwner.createValue(this.owner);
   }
}
