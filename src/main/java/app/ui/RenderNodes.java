package app.ui;

import android.graphics.RenderNode;

/**
 * Factory for named {@link RenderNode} instances.
 */
public abstract class RenderNodes {
    /**
     * Wraps the RenderNode constructor, so callers need API 29 or higher.
     */
    public static RenderNode create(final String name) {
        return new RenderNode(name);
    }
}
