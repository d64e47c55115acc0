/*
 * Wraps one Spannable and adds style, size and color spans to it through chained calls, then
 * returns it from getResult. Every call changes the same Spannable, so spans build up in call
 * order.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpannableHelper {

    private final Spannable source;

    private SpannableHelper(Spannable source) {
        this.source = source;
    }

    /**
     * The passed Spannable is changed in place.
     */
    public static SpannableHelper forSource(Spannable source) {
        return new SpannableHelper(source);
    }

    public static SpannableHelper forSource(CharSequence source) {
        // Wraps the text in a new SpannableString, so the caller's CharSequence gets no spans.
        return new SpannableHelper(new SpannableString(source));
    }

    public SpannableHelper setTextStyle(int start, int end, int style) {
        StyleSpan bss = new StyleSpan(style);
        source.setSpan(bss, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableHelper setTextSize(CharSequence textToHighlight, int size, boolean isDipSize) {
        // Finds only the first match, ignoring case. Nothing is applied when the text is absent.
        int start = source.toString().toLowerCase().indexOf(textToHighlight.toString().toLowerCase());
        if (start >= 0) {
            // The end uses the length of textToHighlight, not the matched text.
            int end = start + textToHighlight.length();
            source.setSpan(new AbsoluteSizeSpan(size, isDipSize), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableHelper setTextColor(CharSequence textToHighlight, int color) {
        int start = source.toString().toLowerCase().indexOf(textToHighlight.toString().toLowerCase());
        if (start >= 0) {
            source.setSpan(new ForegroundColorSpan(color), start, start + textToHighlight.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableHelper setTextColor(CharSequence textToHighlight, int start, int color) {
        // The caller provides the start, and a negative value skips the span.
        if (start >= 0) {
            source.setSpan(new ForegroundColorSpan(color), start, start + textToHighlight.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return  this;
    }

    public SpannableHelper setTextColor(int color) {
        // Colors the whole text.
        source.setSpan(new ForegroundColorSpan(color), 0, source.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence getResult() {
        // Returns the same Spannable object with all spans added so far.
        return source;
    }

}
