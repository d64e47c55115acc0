/*
 * Callback that receives the exception for a missing Chrome activity, so the implementer decides
 * how to react.
 */
package app.ui;

import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException;

public interface ChromeActivityNotFoundHandler {
    void onChromeActivityNotFound(NavigationChromeException.ChromeActivityNotFoundException e);
}
