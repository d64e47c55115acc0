/*
 * Static helper that stores the given array reference in EditorInfo.contentMimeTypes, replacing
 * any earlier value.
 */
package app.ui;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {
    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }
}
