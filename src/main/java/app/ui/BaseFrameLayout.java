package app.ui;

import android.widget.FrameLayout;

/**
 * Abstract FrameLayout base with only a no-argument constructor.
 */
public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
