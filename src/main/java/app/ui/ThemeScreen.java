/*
 * Analytics screen named theme_screen, held as one static instance.
 */
package app.ui;

public final class ThemeScreen extends AnalyticsScreenBase {
    public static final ThemeScreen screen = new ThemeScreen();

    public ThemeScreen() {
        super("theme_screen", null, 2, null);
    }
}
