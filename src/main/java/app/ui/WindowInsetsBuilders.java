/*
 * Creates a WindowInsets.Builder seeded from existing insets, so their values can be copied and
 * then changed.
 */
package app.ui;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
