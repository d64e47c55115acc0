/*
 * Provides a static method that does nothing when called.
 */
package app.ui;

public abstract class NoopUtils {
   public static void noop() {
   }
}
