/*
 * Reports a feature as enabled: isEnabled returns true unconditionally.
 */
package app.ui;

public abstract class FeatureFlags3 {

    public static boolean isEnabled() {
        return true;
    }
}
