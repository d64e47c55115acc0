/*
 * Holds the fully qualified class name of the login view model in a mutable static string.
 */
package app.ui;

public abstract class LoginScreenConstants {
    public static String loginViewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel";
}
