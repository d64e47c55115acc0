/*
 * Image button that keeps the visibility chosen through setVisibility separate from visibility
 * changes applied with remember set to false.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    public int userVisibility;

    public  VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts from the visibility the view has after the superclass constructor, including any
        // set from XML attributes.
        userVisibility = getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean remember) {
        super.setVisibility(visibility);
        // For example, setVisibility(VISIBLE) followed by setVisibilityInternal(GONE, false) hides
        // the button, while getUserSetVisibility still returns VISIBLE.
        if (remember) {
            userVisibility = visibility;
        }
    }

    /**
     * Returns the last visibility value requested by the user.
     */
    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }
}
