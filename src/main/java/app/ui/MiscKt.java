/*
 * Holds a single static method whose body does nothing when called.
 */
package app.ui;

public abstract class MiscKt {
   public static void noop() {
   }
}
