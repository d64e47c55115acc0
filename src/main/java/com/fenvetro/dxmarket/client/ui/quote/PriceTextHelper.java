/*
 * Turns a fixed-point price into styled text split into three parts: the digits before the pips,
 * the pips and the fractional pips. Each part gets a text appearance that its StyleProvider
 * chooses for the quote direction. The providers are fixed in that order by the constructor, and
 * the constants below index both them and the parts returned by PriceUtils.split.
 */
package com.fenvetro.dxmarket.client.ui.quote;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.fenvetro.dxmarket.client.util.PriceUtils;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.Objects;

public class PriceTextHelper {

    /**
     * These constants index styleProviders and the array from PriceUtils.split in the same order.
     */
    private static final int PRE_PIPS = 0;
    private static final int PIPS = 1;
    private static final int FRAC_PIPS = 2;

    public interface StyleProvider {
        int resolveAppearance(QuoteDirection quoteDirection);
    }


    private final Context              context;
    private final StyleProvider[]      styleProviders;

    public PriceTextHelper(final Context context, final StyleProvider prePips, final StyleProvider pips,
                           final StyleProvider fracPips) {
        this.context        = context;
        this.styleProviders = new StyleProvider[]{prePips, pips, fracPips};
    }

    public CharSequence getPriceString(final InstrumentTO instrument, final long price) {
        // The public path uses no direction, the instrument's pip count and no prefix or suffix.
        return getPriceString(price, QuoteDirection.NONE, instrument.getPipCount(), null, null);
    }

    protected CharSequence getPriceString(final long price, final QuoteDirection direction, final int pc,
                                       final String optionalPrefix, final String optionalSuffix) {

        // NaN and infinite values have no pips to split, so they are returned formatted and
        // unstyled.
        if (Decimal.isNaN(price) || Decimal.isInfinite(price)) {
            return Utils.formatDecimalValue(price);
        }

        // A null prefix or suffix becomes an empty string, so the span offsets below still start
        // at zero.
        final String trimmedPrefix = Objects.toString(optionalPrefix, "");
        final String trimmedSuffix = Objects.toString(optionalSuffix, "");
        final String[] parts       = PriceUtils.split(price, pc);
        final int      prefixLen   = trimmedPrefix.length();
        // Span offsets assume the three parts, joined, match Decimal.toString(price). With a
        // one-character prefix and parts of lengths 4, 2 and 1, the spans cover 1–5, 5–7 and 7–8.
        final SpannableString result = new SpannableString(trimmedPrefix + Decimal.toString(price) + trimmedSuffix);

        TextAppearanceSpan span = new TextAppearanceSpan(context,
                styleProviders[PRE_PIPS].resolveAppearance(direction));
        int f1pipsStart = prefixLen + parts[PRE_PIPS].length();
        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins it, while text inserted
        // at its end does not.
        result.setSpan(span, prefixLen, f1pipsStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextAppearanceSpan spanPips = new TextAppearanceSpan(context, styleProviders[PIPS]
                .resolveAppearance(direction));
        int fracPipsStart = f1pipsStart + parts[PIPS].length();
        result.setSpan(spanPips, f1pipsStart, fracPipsStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A price with no fractional pips gets no third span.
        if (parts[FRAC_PIPS].length() > 0) {
            TextAppearanceSpan spanFracPips = new TextAppearanceSpan(context, styleProviders[FRAC_PIPS]
                    .resolveAppearance(direction));
            result.setSpan(spanFracPips, fracPipsStart, fracPipsStart + parts[FRAC_PIPS].length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return result;
    }

}
