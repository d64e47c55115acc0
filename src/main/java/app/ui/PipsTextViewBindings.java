/*
 * Helpers that fill a PipsTextView in one of two ways. The first formats a quote for a price type
 * through PipsFormatter. The second copies a PipsState, whose prefix and suffix fall back to
 * string resources when they are null.
 */
package app.ui;

import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

public abstract class PipsTextViewBindings {
    public static final void bindQuote(PipsTextView pipsTextView, QuoteTO quoteTO, PriceType priceType) {
        RuntimeChecks.checkNotNullParameter(pipsTextView, "<this>");
        RuntimeChecks.checkNotNullParameter(quoteTO, "quote");
        RuntimeChecks.checkNotNullParameter(priceType, "priceType");
        pipsTextView.setPipsText(PipsFormatter.format(quoteTO, priceType));
    }

    public static final void bindState(PipsTextView pipsTextView, PipsState pipsState) {
        RuntimeChecks.checkNotNullParameter(pipsTextView, "<this>");
        RuntimeChecks.checkNotNullParameter(pipsState, "state");
        CharSequence prefix = pipsState.getPrefix();
        // An explicit prefix wins; only when it is null is the text loaded from its resource id.
        // The suffix below follows the same rule.
        if (prefix == null) {
            prefix = pipsTextView.getResources().getString(pipsState.getPrefixResId());
            RuntimeChecks.checkNotNullExpressionValue(prefix, "getString(...)");
        }
        CharSequence suffix = pipsState.getSuffix();
        if (suffix == null) {
            suffix = pipsTextView.getResources().getString(pipsState.getSuffixResId());
            RuntimeChecks.checkNotNullExpressionValue(suffix, "getString(...)");
        }
        // Prefix, pips text and suffix are all set from the same state in one pass.
        pipsTextView.setPrefix(prefix);
        pipsTextView.setPipsText(pipsState.getPipsText());
        pipsTextView.setSuffix(suffix);
    }
}
