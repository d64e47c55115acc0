/*
 * Provides a static check that always reports the feature as enabled.
 */
package app.ui;

public abstract class FeatureToggles2 {
    public static final boolean isEnabled() {
        return true;
    }
}
