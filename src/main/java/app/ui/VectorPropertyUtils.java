/*
 * Property lookup helpers for vector graphics. resolvePropertyOrDefault only delegates to
 * resolveProperty, so both return the same value for the same arguments.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorProperty;

public abstract class VectorPropertyUtils {
    public static Object resolveProperty(VectorConfig vectorConfig, VectorProperty vectorProperty, Object defaultValue) {
        return defaultValue;
    }

    public static Object resolvePropertyOrDefault(VectorConfig vectorConfig, VectorProperty vectorProperty, Object defaultValue) {
        return resolveProperty(vectorConfig, vectorProperty, defaultValue);
    }
}
