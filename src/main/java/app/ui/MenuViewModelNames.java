/*
 * Holds a fully qualified view model class name in a public static string that can be reassigned.
 */
package app.ui;

public abstract class MenuViewModelNames {
    public static String menuViewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel";
}
