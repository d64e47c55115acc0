/*
 * Feature flag that is off unless a subclass overrides isEnabledByDefault, because isEnabled
 * simply returns that value.
 */
package app.ui;

public abstract class BaseFeatureFlag extends FeatureFlag {
    @Override
    public boolean isEnabled() {
        return isEnabledByDefault();
    }

    public boolean isEnabledByDefault() {
        return false;
    }
}
