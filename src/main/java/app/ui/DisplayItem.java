/*
 * Declares what a displayable entry supplies: its own view, icon, badge icon, title, and enabled
 * and visible flags.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface DisplayItem {
    View createView(Context context);

    Drawable getBadgeIcon(Context context);

    Drawable getIcon(Context context);

    CharSequence getTitle();

    boolean isEnabled();

    boolean isVisible();
}
