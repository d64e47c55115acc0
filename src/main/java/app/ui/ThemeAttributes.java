/*
 * Reads attribute values from a context's theme. Each getter calls resolveTypedValue, which
 * returns null when the theme does not set the attribute. The typed getters then fall back to a
 * default, while getAttrOrThrow and getViewAttr throw.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeAttributes {
    public static android.util.TypedValue resolveTypedValue(Context context, int attributeResId) {
        android.util.TypedValue value = new android.util.TypedValue();
        // Passing true follows references, so an attribute that points at another resource yields
        // the final value.
        if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return value;
        }
        return null;
    }

    public static boolean getBooleanAttr(Context context, int attributeResId, boolean defaultValue) {
        android.util.TypedValue typedValue = resolveTypedValue(context, attributeResId);
        // Only TYPE_INT_BOOLEAN (18) counts, and any non-zero data means true; every other type
        // returns defaultValue.
        return typedValue != null && typedValue.type == 18 ? typedValue.data != 0 : defaultValue;
    }

    public static int getIntAttr(Context context, int attributeResId, int defaultValue) {
        android.util.TypedValue typedValue = resolveTypedValue(context, attributeResId);
        // Only TYPE_INT_DEC (16) is accepted, so an integer stored as hex (type 17) returns
        // defaultValue.
        return typedValue != null && typedValue.type == 16 ? typedValue.data : defaultValue;
    }

    /**
     * Returns the raw data of any resolved type; an unresolved attribute throws, naming the caller
     * errorMessageComponent and the attribute.
     */
    public static int getAttrOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        android.util.TypedValue typedValue = resolveTypedValue(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue.data;
    }

    public static int getViewAttr(View view, int attributeResId) {
        // The view's canonical class name becomes the caller name in the error message.
        return getAttrOrThrow(view.getContext(), attributeResId, view.getClass().getCanonicalName());
    }
}
