/*
 * Feature flag holder whose isEnabled returns true for every call.
 */
package app.ui;

public abstract class DefaultFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
