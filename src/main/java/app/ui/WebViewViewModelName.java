/*
 * Holds a fully qualified class name in a mutable static string field.
 */
package app.ui;

public abstract class WebViewViewModelName {
    public static String webViewViewModelClassName =
            "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel";
}
