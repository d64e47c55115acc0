/*
 * Holds a fully qualified view model class name in a non-final static string.
 */
package app.ui;

public abstract class LastUserLoginScreenNames {
    public static String className = "com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel";
}
