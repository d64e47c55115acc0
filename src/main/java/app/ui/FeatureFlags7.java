/*
 * Static flag check that returns true unconditionally, whatever the state.
 */
package app.ui;

public abstract class FeatureFlags7 {
    public static boolean isEnabled() {
        return true;
    }
}
