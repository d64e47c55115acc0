/*
 * Shows the instrument name of the quote in an order entry screen, and its description when the
 * layout has a description view. getObjectFromUpdate takes an OrderEditorResponse, runs a
 * ValidationDetailsExtractor visitor over it and pulls the quote from the extracted details.
 * setDataFromObject then writes the instrument's texts.
 */
package com.fenvetro.dxmarket.client.ui.quote;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.ValidationDetailsExtractor;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

public class OrderEntrySymbolViewHolder extends GenericViewHolder<QuoteTO> {
    private final TextView quoteSymbolText;
    private final TextView quoteDescriptionText;

    public OrderEntrySymbolViewHolder(final Context context, final View view,
                                      final UIEventListener eventListener) {
        super(context, view, eventListener);
        quoteSymbolText = (TextView) view.findViewById(R.id.quoteSymbolText);
        quoteDescriptionText = (TextView) view.findViewById(R.id.symbol_description_text);
    }

    @Override
    public void setDataFromObject(final QuoteTO data) {
        // A null quote leaves the previously shown texts unchanged.
        if (data == null) {
            return;
        }
        quoteSymbolText.setText(data.getInstrument().getName());
        // The description view is optional in the layout.
        if (quoteDescriptionText != null) {
            quoteDescriptionText.setText(data.getInstrument().getDescription());
        }
    }

    @Override
    protected QuoteTO getObjectFromUpdate(final Object data) {
        if (data instanceof OrderEditorResponse) {
            OrderEditorResponse response = (OrderEditorResponse) data;
            // A fresh extractor per update keeps details from earlier responses out. Any other
            // update type, or a response that yields no details, returns null.
            ValidationDetailsExtractor extractor = new ValidationDetailsExtractor();
            response.visitWith(extractor);
            OrderValidationDetailsTO detailsTO = extractor.getDetails();
            if (detailsTO != null)
                return  detailsTO.getQuote();
        }
        return null;
    }
}
