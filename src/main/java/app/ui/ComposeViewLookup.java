/*
 * Static lookups from an inspector view root to its Compose view or to its plain view. Each For
 * variant only delegates to its plain counterpart, so the two always return the same result.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

public abstract class ComposeViewLookup {
    public static AbstractComposeView findComposeView(ViewRootForInspector viewRootForInspector) {
        return null;
    }

    public static View findView(ViewRootForInspector viewRootForInspector) {
        return null;
    }

    public static AbstractComposeView findComposeViewFor(ViewRootForInspector viewRootForInspector) {
        return findComposeView(viewRootForInspector);
    }

    public static View findViewFor(ViewRootForInspector viewRootForInspector) {
        return findView(viewRootForInspector);
    }
}
