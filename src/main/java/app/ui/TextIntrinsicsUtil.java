/*
 * Reports that no paragraph needs a fallback; it returns false for every input.
 */
package app.ui;

import androidx.compose.ui.text.ParagraphIntrinsics;

public abstract class TextIntrinsicsUtil {
    public static boolean needsFallback(ParagraphIntrinsics paragraphIntrinsics) {
        return false;
    }
}
