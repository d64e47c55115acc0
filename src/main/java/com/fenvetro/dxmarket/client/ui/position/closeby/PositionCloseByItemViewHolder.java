/*
 * Binds one candidate position of the close-by list to a single PipsTextView line. The line has a
 * styled prefix with the code, the highlighted side, the size and the instrument name, followed by
 * the position price split by pips. An optional check icon marks the candidate whose code equals
 * the close-by selection stored in the position details holder. Updates are taken only from
 * close-by responses, using their target position. Both data holders are read through Suppliers at
 * every bind, and spread-bet accounts get a different prefix order with a layout-dependent
 * separator.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.Formatter;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.client.util.PipsTextUtilKt;
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder;
import com.fenvetro.dxmarket.client.util.PositionUtils;
import com.fenvetro.dxmarket.client.util.Supplier;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;

public class PositionCloseByItemViewHolder extends GenericViewHolder<PositionTO> {

    /**
     * One text view holds both the styled prefix and the price.
     */
    private final PipsTextView description;
    /**
     * May be null when the layout has no check icon, which also changes the spread-bet separator.
     */
    private final ImageView checkIcon;

    /**
     * Suppliers are resolved on every use, so each bind reads the holders' current values.
     */
    private final Supplier<PositionDetailsDataHolder> positionDetailsDataHolder;
    private final Supplier<AccountModelDataHolder> accountModelDataHolder;

    public PositionCloseByItemViewHolder(Context context, View itemView, UIEventListener performer,
                               Supplier<PositionDetailsDataHolder> positionDetailsDataHolder,
                               Supplier<AccountModelDataHolder> accountModelDataHolder) {
        super(context, itemView, performer);
        this.positionDetailsDataHolder = positionDetailsDataHolder;
        this.accountModelDataHolder = accountModelDataHolder;
        description = itemView.findViewById(R.id.position_description);
        checkIcon = itemView.findViewById(R.id.position_close_by_check_icon);
    }

    @Override
    protected PositionTO getObjectFromUpdate(Object anObject) {
        // Only a close-by response is accepted, and only its target position is shown; any other
        // object gives null.
        if (anObject instanceof PositionCloseByResponseTO) {
            return ((PositionCloseByResponseTO) anObject).getTargetPosition();
        }
        return null;
    }

    @Override
    public void setDataFromObject(PositionTO data) {
        description.setPrefix(formatPrefix(data));
        description.setPipsText(PipsTextUtilKt.pipTextFromPrice(
                data.getPrice(),
                data.getInstrument().getPipCount(),
                PipsText.Direction.Neutral.INSTANCE));

        // The icon is optional in the layout, so it is only updated when findViewById found it.
        if (checkIcon != null) {
            // INVISIBLE keeps the icon's space so rows stay aligned, and a null selected code
            // never matches, which leaves the icon hidden.
            checkIcon.setVisibility(
                    data.getCode().equals(positionDetailsDataHolder.get().getPositionCloseBy())
                            ? View.VISIBLE : View.INVISIBLE
            );
        }
    }

    private CharSequence formatPrefix(PositionTO position) {
        SpannableStringBuilder prefix = new SpannableStringBuilder();
        prefix.append(position.getCode()).append(" ");
        // The side string is upper-cased before highlighting, so the text passed to
        // Formatter.highlight matches what was appended.
        String formattedSide = PositionUtils.getSideString(getContext(), position.getSize()).toUpperCase();
        prefix.append(formattedSide).append(" ");
        // Formatter.highlight gets the assembled prefix, the side text and the colour that
        // PositionUtils picks from the size.
        Formatter.highlight(prefix, formattedSide, PositionUtils.getSideColor(getContext(), position.getSize()));

        // The stake type comes from the account held in the position details holder, not from the
        // candidate position's own account key.
        if (accountModelDataHolder.get().getAccountLookup().getAccountTO(positionDetailsDataHolder.get().getAccountId())
                .getStakeType() == StakeTypeEnum.SPREAD_BET) {
            prefix.append(position.getInstrument().getName()).append(" ");
            // Spread-bet size is formatted with that same holder account's currency and without
            // the instrument, after the instrument name.
            prefix.append(SizeFormatter.formatSpreadBetSize(position.getSize(),
                    accountModelDataHolder.get().getAccountLookup()
                            .getAccountTO(positionDetailsDataHolder.get().getAccountId()).getCurrency().getCurrencyCode()));
            // With an icon the price follows on the same line; without one a newline moves the
            // price to its own line.
            if (checkIcon != null) {
                prefix.append(" ");
            } else {
                prefix.append("\n");
            }
        } else {
            // Non-spread-bet order is size first, then name, with the currency from the candidate
            // position's own account.
            prefix.append(SizeFormatter.formatSize(position.getSize(), getCurrency(position), position.getInstrument())).append(" ");
            prefix.append(position.getInstrument().getName()).append(" ");
        }

        return prefix;
    }

    /**
     * Looks up the currency by the account id in the position's key, which can differ from the
     * holder's account used for the stake-type check.
     */
    private String getCurrency(PositionTO position) {
        return accountModelDataHolder.get().getAccountLookup()
                .getAccountTO(position.getAccountKey().getId()).getCurrency().getCurrencyCode();
    }
}
