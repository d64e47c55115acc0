/*
 * Creates a new PrecomputedText.Params.Builder for the given TextPaint; PrecomputedText requires
 * API level 28.
 */
package app.ui;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
