/*
 * Single-method contract that resolves an AppUrl, given a boolean flag and a continuation, to an
 * untyped Object.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.AppUrl;

public interface AppUrlResolver {
    Object resolveAppUrl(boolean z, AppUrl appUrl, TH continuation);
}
