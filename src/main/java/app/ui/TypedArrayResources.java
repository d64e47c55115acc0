/*
 * Reads styled attribute values, preferring a resource id resolved through AppCompatResources and
 * falling back to the TypedArray's own value, and tests font scale thresholds. The caller's array
 * is never recycled here.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public abstract class TypedArrayResources {
    /**
     * Returns null when the index is unset or holds no resource id, since getResourceId then
     * yields the default 0.
     */
    public static final TextAppearanceStyle getTextAppearance(Context $this$getTextAppearance, TypedArray typedArray, int index) {
        return typedArray.hasValue(index) && typedArray.getResourceId(index, 0) != 0 ? new TextAppearanceStyle($this$getTextAppearance, typedArray.getResourceId(index, 0)) : null;
    }

    public static final int getDimensionPixelSizeOrAttr(Context $this$getDimensionPixelSizeOrAttr, TypedArray typedArray, int index, int defaultValue) {
        TypedValue v = new TypedValue();
        // An attribute reference is resolved against the current theme
        if (typedArray.getValue(index, v) && v.type == 2) {
            TypedArray attribute = $this$getDimensionPixelSizeOrAttr.getTheme().obtainStyledAttributes(new int[]{v.data});
            int result = attribute.getDimensionPixelSize(0, defaultValue);
            // The temporary array from obtainStyledAttributes is recycled here after its single
            // read.
            attribute.recycle();
            return result;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static final ColorStateList getColorStateList(Context $this$getColorStateList, TypedArray typedArray, int index) {
        // A resource id goes through AppCompatResources; an inline color value has id 0 and is
        // read straight from the array, as is an id that resolves to null.
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList($this$getColorStateList, id);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, for an AppCompat TintTypedArray.
     */
    public static final ColorStateList getTintColorStateList(Context $this$getTintColorStateList, TintTypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList($this$getTintColorStateList, id);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same order for drawables: AppCompat resolution of the id first, then the array's own
     * drawable.
     */
    public static final Drawable getDrawable(Context $this$getDrawable, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                Drawable drawable = AppCompatResources.getDrawable($this$getDrawable, id);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    // Returns the index itself when it holds a value, else the fallback index
    public static final int getValueOr(TypedArray $this$valueOr, int index, int Default) {
        // For example, getValueOr(a, 3, 7) gives 3 when index 3 is set and 7 otherwise.
        return $this$valueOr.hasValue(index) ? index : Default;
    }

    /**
     * The threshold is inclusive: fontScale 1.3 counts as large, 1.25 does not.
     */
    public static final boolean isLargeFontScale(Context $this$isLargeFontScale) {
        return $this$isLargeFontScale.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * A scale of 2.0 or more passes both this and the large-scale test.
     */
    public static final boolean isExtraLargeFontScale(Context $this$isExtraLargeFontScale) {
        return $this$isExtraLargeFontScale.getResources().getConfiguration().fontScale >= 2f;
    }
}
