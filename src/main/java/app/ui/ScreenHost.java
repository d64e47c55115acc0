/*
 * Scope owner that also exposes a settings provider, a style class id and a layout provider.
 */
package app.ui;

public interface ScreenHost extends ScopeOwner {
    SettingsProvider getSettings();

    ClassId getStyle();

    LayoutProvider getLayout();
}
