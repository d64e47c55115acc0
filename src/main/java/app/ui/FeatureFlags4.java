/*
 * Exposes a static check whose result is fixed at true.
 */
package app.ui;

public abstract class FeatureFlags4 {
    public static boolean isEnabled() {
        return true;
    }
}
