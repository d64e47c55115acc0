/*
 * Static helper that shows a TextToolbar menu at a rectangle, with up to four actions that the
 * mask can null out.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;

public abstract class TextToolbarDefaults {
    // Each set bit in mask leaves the matching action at its default (null).
    public static void showMenuWithDefaults(TextToolbar textToolbar, Rect rect, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, ClickAction clickAction4, int mask, Object obj) {
        // Any non-null trailing argument is refused with UnsupportedOperationException before a
        // menu is shown.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMenu");
        }
        // Bits 2, 4, 8 and 16 map to the four actions in order, and bit 1 is never read. For
        // example, mask 6 nulls the first two actions and keeps the last two.
        textToolbar.showMenu(rect, (mask & 2) != 0 ? null : clickAction, (mask & 4) != 0 ? null : clickAction2, (mask & 8) != 0 ? null : clickAction3, (mask & 16) != 0 ? null : clickAction4);
    }
}
