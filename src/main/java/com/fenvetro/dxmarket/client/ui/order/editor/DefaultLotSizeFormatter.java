/*
 * Builds a lot-size message for a TextView from the order model's validation details. The raw
 * message and its markup list come from a MessageTO that wraps the details' lotSizeMessage. Each
 * markup entry keyed "%pv%" has its text range parsed as a number and replaced with a styled price
 * string for the quote's instrument. The resulting spannable text is then set on the view.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.misc.Formatter;
import com.fenvetro.dxmarket.client.ui.quote.PriceTextHelper;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.message.MessageMarkupTO;
import com.fenvetro.mobile.dxplatform.api.message.MessageTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class DefaultLotSizeFormatter implements LotSizeFormatter {

    @Override
    public void formatLotSize(TextView textView, OrderEditorModel orderEditorModel) {
        OrderValidationDetailsTO orderValidationDetailsTO = orderEditorModel.getValidationDetails();
        MessageTO lotSizeMessage = new MessageTO();
        lotSizeMessage.message = orderValidationDetailsTO.lotSizeMessage;
        // The builder starts with plain message text; replacements below insert styled spans in
        // place of the marked ranges.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lotSizeMessage.getMessage());
        for (int i = 0; i < lotSizeMessage.getMarkup().size(); i++) {
            MessageMarkupTO messageMarkupTO = (MessageMarkupTO) lotSizeMessage.getMarkup().get(i);
            // Replace price-value markup with a formatted price string
            if (messageMarkupTO.getKey().equals("%pv%")) {
                PriceTextHelper simplePriceTextHelper = Formatter.createSimplePriceTextHelper(textView.getContext(), R.style.bet_sign_pre_pips, R.style.bet_sign_price_pips, R.style.bet_sign_frac_pips);
                // The markup's from/to offsets index into the current builder text, and the range
                // must contain a number that Double.parseDouble accepts, or a
                // NumberFormatException is thrown.
                CharSequence subSequence = spannableStringBuilder.subSequence(messageMarkupTO.getFrom(), messageMarkupTO.getTo());
                // The ask price's precision is used for both precision arguments of
                // Decimal.compose, so the number is shown with the same number of decimals as the
                // quote.
                int decimal = Decimal.getPrecision(orderValidationDetailsTO.getQuote().getAsk());
                long compose = Decimal.compose(Double.parseDouble(subSequence.toString()), decimal, decimal);
                spannableStringBuilder.replace(messageMarkupTO.getFrom(), messageMarkupTO.getTo(), simplePriceTextHelper.getPriceString(orderValidationDetailsTO.getQuote().getInstrument(), compose));
            }
        }
        textView.setText(spannableStringBuilder);
    }
}
