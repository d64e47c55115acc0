package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Abstract FrameLayout base with only a context constructor.
 */
public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout(Context context) {
        super(context);
    }
}
