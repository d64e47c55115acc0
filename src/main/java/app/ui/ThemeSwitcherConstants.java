/*
 * Holds the fully qualified class name of the theme switcher view model in a mutable static
 * string.
 */
package app.ui;

public abstract class ThemeSwitcherConstants {
    public static String viewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel";
}
