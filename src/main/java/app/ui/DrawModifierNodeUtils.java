/*
 * Static helper whose drawEmpty draws nothing and leaves the given DrawModifierNode untouched.
 */
package app.ui;

import androidx.compose.ui.node.DrawModifierNode;

public abstract class DrawModifierNodeUtils {
    public static void drawEmpty(DrawModifierNode drawModifierNode) {
    }
}
