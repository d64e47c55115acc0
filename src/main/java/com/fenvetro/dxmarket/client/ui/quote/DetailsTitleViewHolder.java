/*
 * Base holder for a details title. It finds the instrument name view and a three-block content
 * view, and keeps each block's title and value views. Subclasses fill them through the getters:
 * direction and amount, price header and price, and an additional head and body. It writes no text
 * itself.
 */
package com.fenvetro.dxmarket.client.ui.quote;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public abstract class DetailsTitleViewHolder<T> extends GenericViewHolder<T> {


    private final TextView symbolTextView;
    private final PipsTextView priceTextView;
    private final TextView priceHeaderTextView;
    private final TextView directionTextView;
    private final TextView amountTextView;
    private final TextView additionalHeadTextView;
    private final TextView additionalBodyTextView;

    public DetailsTitleViewHolder(final Context context, final View view,
                                  final UIEventListener eventListener) {
        super(context, view, eventListener);
        symbolTextView = (TextView) view.findViewById(R.id.instrument_name);
        // Block order fixes the meaning of each view: first is direction/amount, second is price
        // header/price, and third is the additional pair. If the second block's value view is not
        // a PipsTextView, the cast throws ClassCastException during construction.
        DynamicContentBlocksView contentBlocks = (DynamicContentBlocksView) view.findViewById(R.id.quote_details_title_content);
        directionTextView = contentBlocks.getBlockFirst().getTitleView();
        amountTextView    = (TextView) contentBlocks.getBlockFirst().getValueView();
        priceHeaderTextView = contentBlocks.getBlockSecond().getTitleView();
        priceTextView     = (PipsTextView) contentBlocks.getBlockSecond().getValueView();
        additionalHeadTextView = contentBlocks.getBlockThird().getTitleView();
        additionalBodyTextView = (TextView)contentBlocks.getBlockThird().getValueView();
    }

    public TextView getDirectionTextView() {
        return directionTextView;
    }
    public TextView getAmountTextView()    {
        return amountTextView;
    }

    public TextView   getSymbolTextView() {
        return symbolTextView;
    }
    public PipsTextView getPriceTextView() {
        return priceTextView;
    }
    public TextView   getPriceHeaderTextView() {
        return priceHeaderTextView;
    }
    public TextView   getAdditionalHeadTextView() { return additionalHeadTextView; }
    public TextView   getAdditionalBodyTextView() {return additionalBodyTextView;}
}
