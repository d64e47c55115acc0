/*
 * Maps a boolean to View visibility: VISIBLE when true, GONE, not INVISIBLE, when false.
 */
package app.ui;

import android.view.View;

public abstract class VisibilityUtil {
    public static final int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
