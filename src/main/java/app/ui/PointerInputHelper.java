/*
 * Default bodies for pointer-input node hooks. Both cancel helpers call onCancelPointerInput on
 * the node, and the consume and intercept queries always answer false without reading the node.
 */
package app.ui;

import androidx.compose.ui.node.PointerInputModifierNode;

public abstract class PointerInputHelper {
    public static void cancelPointerInput(PointerInputModifierNode $this$cancelPointerInput) {
        $this$cancelPointerInput.onCancelPointerInput();
    }

    public static void cancelPointerInputOnDetach(PointerInputModifierNode $this$cancelPointerInputOnDetach) {
        $this$cancelPointerInputOnDetach.onCancelPointerInput();
    }

    public static boolean shouldConsumeDown(PointerInputModifierNode $this$shouldConsumeDown) {
        return false;
    }

    public static boolean shouldIntercept(PointerInputModifierNode $this$shouldIntercept) {
        return false;
    }
}
