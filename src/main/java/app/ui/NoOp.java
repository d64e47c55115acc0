/*
 * Holds one static method that does nothing when called.
 */
package app.ui;

public abstract class NoOp {
  public static void noop() {
    // no-op
  }
}
