/*
 * Reports the gate as enabled: isEnabled returns true unconditionally.
 */
package app.ui;

public abstract class FeatureGates {
   public static boolean isEnabled() {
      return true;
   }
}
