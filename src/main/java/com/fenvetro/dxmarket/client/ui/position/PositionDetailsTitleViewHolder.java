/*
 * Renders the title header of one position's details screen: symbol, side, size, fill price and
 * floating profit/loss. Input is a sectioned item pairing the position with its account section,
 * given directly to setDataFromObject or filtered out of update objects by getObjectFromUpdate.
 * One colour, picked by PositionUtils from the position size, is applied to both the direction and
 * the amount text. The amount uses the section account's currency, while profit/loss uses the
 * currency of the account found through accountModelDataHolder by the position's own account key.
 * If the item or section is absent, a close event is forwarded instead of rendering.
 */
package com.fenvetro.dxmarket.client.ui.position;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.Formatter;
import com.fenvetro.dxmarket.client.ui.quote.DetailsTitleViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.client.util.PipsTextUtilKt;
import com.fenvetro.dxmarket.client.util.PositionUtils;
import com.fenvetro.dxmarket.client.util.SectionedResponseHelper;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public class PositionDetailsTitleViewHolder
  extends DetailsTitleViewHolder<SectionedResponseHelper.SectionedItem<AccountTO, PositionTO>> {
    /**
     * Account model source, used only to resolve the currency code for the profit/loss text.
     */
    private final AccountModelDataHolder accountModelDataHolder;

    public PositionDetailsTitleViewHolder(Context context,
                                          View itemView,
                                          UIEventListener performer,
                                          AccountModelDataHolder accountModelDataHolder) {
        super(context, itemView, performer);
        this.accountModelDataHolder = accountModelDataHolder;
    }

    @Override
    public void setDataFromObject(SectionedResponseHelper.SectionedItem<AccountTO, PositionTO> data) {
        // Any missing piece means nothing can be drawn, so the holder forwards a
        // CloseFragmentEvent (flag false) and returns before touching any view.
        if (data == null || data.getItem() == null || data.getSection() == null) {
            getPerformer().forwardEvent(this, new CloseFragmentEvent(this, false));
            return;
        }
        // Computed once so the direction and amount texts always share the same side colour.
        int color = getSideColor(data.getItem());
        getSymbolTextView().setText(data.getItem().getInstrument().getName());

        getDirectionTextView().setTextColor(color);
        getDirectionTextView().setText(PositionUtils.getSideString(getContext(), data.getItem().getSize()));

        getAmountTextView().setTextColor(color);
        // Size is formatted with the section account's currency code and the instrument, not with
        // the currency looked up in getCurrency.
        getAmountTextView().setText(SizeFormatter.formatSize(
          data.getItem().getSize(),
          data.getSection().getCurrency().getCurrencyCode(),
          data.getItem().getInstrument()));

        // The fill price is split by the instrument's pip count and passed Neutral as its
        // direction, not an up or down one.
        getPriceTextView()
          .setPipsText(PipsTextUtilKt.pipTextFromPrice(
            data.getItem().getPrice(),
            data.getItem().getInstrument().getPipCount(),
            PipsText.Direction.Neutral.INSTANCE));
        getPriceHeaderTextView().setText(R.string.position_details_fill_price);

        getAdditionalHeadTextView().setText(getContext().getString(R.string.position_details_profit_loss));
        // Floating profit/loss is a long and is formatted with the currency that getCurrency
        // resolves from the position's account id.
        long fpl = data.getItem().getFpl();
        getAdditionalBodyTextView().setText(Formatter.formatFpl(getContext(), fpl, getCurrency(data.getItem())));
    }

    @Override
    protected SectionedResponseHelper.SectionedItem<AccountTO, PositionTO> getObjectFromUpdate(Object anObject) {
        // The raw SectionedItem type is checked by its item at runtime; an item that is not a
        // PositionTO, or an object of any other type, yields null.
        if (anObject instanceof SectionedResponseHelper.SectionedItem) {
            SectionedResponseHelper.SectionedItem sectionedItem = (SectionedResponseHelper.SectionedItem) anObject;
            if (sectionedItem.getItem() instanceof PositionTO) {
                return sectionedItem;
            }
        }
        return null;
    }

    /**
     * Passes the positive and negative text colour resources and lets PositionUtils choose between
     * them from the position size.
     */
    private int getSideColor(PositionTO positionTO) {
        return PositionUtils.getSideColor(getContext(), positionTO.getSize(),
                R.color.tile_change_price_positive_text, R.color.tile_change_price_negative_text);
    }

    /**
     * Resolves the currency through the account model using the account id in the position's key,
     * independent of the section passed to setDataFromObject.
     */
    private String getCurrency(PositionTO positionTO) {
        return accountModelDataHolder
          .getAccountModel()
          .getAccountTO(positionTO.getAccountKey().getId())
          .getCurrency()
          .getCurrencyCode();
    }
}
