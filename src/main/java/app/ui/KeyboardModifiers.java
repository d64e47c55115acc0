/*
 * Returns the keyboard modifier state that Compose tracks globally, unboxed to an int. The
 * WindowInfo argument is not read.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;

public abstract class KeyboardModifiers {
    public static void getKeyboardModifiers$annotations() {
    }

    public static int getKeyboardModifiers(WindowInfo windowInfo) {
        return ((PointerKeyboardModifiers) WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue()).unbox_impl();
    }
}
