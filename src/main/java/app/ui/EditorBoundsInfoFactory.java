/*
 * Creates a new, empty Android EditorBoundsInfo builder on every call.
 */
package app.ui;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {
    public static final EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
