/*
 * Static helpers that build styled text for money values and highlight search matches. The
 * context-taking formatCurrency overloads pick a default pattern, placeholder and color, then pass
 * them to the six-argument overload. That overload widens the decimal pattern to the value's
 * precision and joins prefix code, number and postfix code in a SpannableStringBuilder. Search
 * highlighting first collects every case-insensitive match as a Segment, then lays color spans
 * over a SpannableString. No state is shared between calls.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.fenvetro.dxmarket.client.ui.quote.PriceTextHelper;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.pipestone.common.api.Decimal;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Formatter {

    /**
     * Ends at the decimal point; formatCurrency adds the fraction zeros only when this exact
     * pattern is passed.
     */
    public final static String currencyPatternFormat = "#,##0.";

    /**
     * Private, because the class holds only static helpers.
     */
    private Formatter() {}

    /**
     * Use text color according to price dynamics without set sign before price value
     */
    public static PriceTextHelper createSimplePriceTextHelper(Context context, int positiveTextColor, int neutralTextColor, int negativeTextColor) {
        // Each lambda ignores the direction and returns its fixed color.
        return new PriceTextHelper(context,
                (direction) -> positiveTextColor,
                (direction) -> neutralTextColor,
                (direction) -> negativeTextColor);
    }

    public static CharSequence formatCurrency(Context context, long value, String prefixCurrencyCode, String postfixCurrencyCode) {
        // Uses the default pattern and the em dash string resource as the placeholder for NaN or
        // infinite values.
        return formatCurrency(context, value, prefixCurrencyCode, postfixCurrencyCode, currencyPatternFormat, context.getResources().getString(R.string.em_dash));
    }

    public static CharSequence formatCurrency(Context context, long value, String prefixCurrencyCode, String postfixCurrencyCode, String pattern, String noValue) {
        // The color depends on how the value compares, via createCurrencySpan.
        ForegroundColorSpan foregroundSpan = createCurrencySpan(context, value);
        return formatCurrency(value, prefixCurrencyCode, postfixCurrencyCode, pattern, noValue, foregroundSpan);
    }

    public static CharSequence formatCurrency(long value, String prefixCurrencyCode, String postfixCurrencyCode,
                                              String pattern, String noValue, ForegroundColorSpan foregroundSpan) {
        // For NaN or infinite values, the codes wrap the placeholder only when both are non-empty.
        // For example, prefix "$" with a null postfix gives just the placeholder.
        if (!isValidValue(value)) {
            if (!TextUtils.isEmpty(prefixCurrencyCode) && !TextUtils.isEmpty(postfixCurrencyCode)) {
                return prefixCurrencyCode + noValue + postfixCurrencyCode;
            } else {
                return noValue;
            }
        }

        StringBuilder stringBuilder = new StringBuilder(pattern);
        // Custom patterns are used as given. Only the default pattern gets zeros appended, one per
        // digit of Decimal.getPrecision, with at least two. A precision of 0 gives "#,##0.00", and
        // a precision of 4 gives "#,##0.0000".
        if (pattern.equals(currencyPatternFormat)) {
            int len = Decimal.getPrecision(value);
            if (len < 2) {
                len = 2;
            }

            for (int i = 0; i < len; i++) {
                stringBuilder.append(0);
            }
        }

        // DecimalFormat built this way uses the default locale's grouping and decimal symbols.
        DecimalFormat format = new DecimalFormat(stringBuilder.toString());

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(prefixCurrencyCode)) {
            Spannable codeSpannable = new SpannableString(prefixCurrencyCode);
            // Each code piece gets its own copy of the span; a span object can be attached only
            // once per Spannable, and all pieces end up in the same builder.
            if (foregroundSpan != null) {
                codeSpannable.setSpan(new ForegroundColorSpan(foregroundSpan.getForegroundColor()), 0, codeSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            ssb.append(codeSpannable);
        }

        Spannable stringSpannable = new SpannableString(format.format(Decimal.toDouble(value)));
        // The caller's span object goes on the number itself; the codes receive copies.
        if (foregroundSpan != null) {
            stringSpannable.setSpan(foregroundSpan, 0, stringSpannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ssb.append(stringSpannable);

        if (!TextUtils.isEmpty(postfixCurrencyCode)) {
            Spannable codeSpannable = new SpannableString(postfixCurrencyCode);
            if (foregroundSpan != null) {
                codeSpannable.setSpan(new ForegroundColorSpan(foregroundSpan.getForegroundColor()), 0, codeSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            ssb.append(codeSpannable);
        }

        // Returned as a SpannableStringBuilder, so the colors stay on the result.
        return ssb;
    }

    private static boolean isValidValue(long value) {
        return !Decimal.isNaN(value) && !Decimal.isInfinite(value);
    }

    public static ForegroundColorSpan createCurrencySpan(Context context, long value) {
        int sign;
        // Compares the value with the raw long 1L through Decimal.compare. Greater gives the
        // positive color, smaller gives the negative color, and equal gives the main text color.
        sign = Decimal.compare(value, 1L);

        ForegroundColorSpan foregroundSpan;
        if (sign > 0) {
            foregroundSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.tile_positive_text));
        } else if (sign < 0) {
            foregroundSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.tile_negative_text));
        } else {
            foregroundSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_main));
        }
        return foregroundSpan;
    }

    public static CharSequence formatFpl(Context context, long ipl, String currencyCode) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Null codes mean no prefix or postfix. The currency code is added afterwards, after a
        // space and without color, giving text like "12.50 EUR".
        CharSequence formatedIplSpannable = formatCurrency(context, ipl, null, null);
        ssb.append(formatedIplSpannable).append(" ").append(currencyCode);
        return ssb;
    }

    /**
     * Highlights matched substrings of fullText with color.
     * Matching is case-insensitive.
     * @param fullText full text
     * @param search substring
     * @param highlightColor highlight color
     * @param defaultColor default color for text
     * @return fullText with highlighted chars
     */
    public static CharSequence highlightSearchResult(String fullText, String search, int highlightColor, int defaultColor) {
        return highlightSearchResult(fullText, search, highlightColor, defaultColor, Locale.getDefault());
    }

    /**
     * The default color covers the whole text only when at least one match exists, so text with no
     * match gets no span at all. Highlight spans are added after it.
     */
    public static CharSequence highlightSearchResult(String fullText, String search, int highlightColor, int defaultColor, Locale locale) {
        SpannableString result = new SpannableString(fullText);

        List<Segment> highlightedSegments = getHighlightedSegments(fullText, search, locale);
        if (!highlightedSegments.isEmpty()) {
            highlight(result, 0, fullText.length(), defaultColor);
        }
        for (Segment highlightedSegment : highlightedSegments) {
            highlight(result, highlightedSegment.getStart(), highlightedSegment.getLength(), highlightColor);
        }

        return result;
    }

    private static List<Segment> getHighlightedSegments(String fullText, String search, Locale locale) {
        List<Segment> segments = new ArrayList<>();
        // A null or empty search returns no segments.
        if (!TextUtils.isEmpty(search)) {
            String lowerCaseFullText = fullText.toLowerCase(locale);
            String lowerCaseSearch = search.toLowerCase(locale);

            // Both strings are lowercased with the same locale, so the match ignores case.
            int start = lowerCaseFullText.indexOf(lowerCaseSearch);
            while (start != -1) {
                segments.add(new Segment(start, lowerCaseSearch.length()));
                // Searching again from start + 1 also finds overlapping matches. For example, "aa"
                // in "aaa" gives segments at 0 and 1.
                start = lowerCaseFullText.indexOf(lowerCaseSearch, start + 1);
            }
        }

        return segments;
    }

    /**
     * A match position in the full text and its length in characters.
     */
    private static class Segment {
        private final int start;
        private final int length;


        public Segment(int start, int length) {
            this.start = start;
            this.length = length;
        }

        public int getStart() {
            return start;
        }

        public int getLength() {
            return length;
        }
    }

    /**
     * Set color for text length chars from position start.
     */
    public static void highlight(Spannable spannable, int start, int length, int color) {
        // The end is start + length, exclusive. Text inserted at the start joins the span, and
        // text inserted at the end does not.
        spannable.setSpan(new ForegroundColorSpan(color), start, start + length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Highlights search in fullText. Search substring and fullText are converted to lower case before search
     */
    public static void highlight(Spannable fullText, String search, int color) {
        // Uses the default locale, unlike highlightSearchResult.
        String lowerCaseFullText = fullText.toString().toLowerCase();
        String lowerCaseSearch = search.toLowerCase();

        int index = lowerCaseFullText.indexOf(lowerCaseSearch);
        // Only the first match is colored; no match leaves the text unchanged.
        if (index >= 0) {
            Formatter.highlight(fullText, index, search.length(), color);
        }
    }

}
