/*
 * View holder for one position row. The constructor looks up eight child views once, and bind
 * copies a PositionListItemState into them. bindStyles builds the stop-loss and take-profit line,
 * and PositionFormatters supplies the side, P/L and icon. Field names do not match their content,
 * so go by the ids: changeView shows the side, percentView the size, changePercentView the open
 * P/L and amountView the average price.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState;

public final class PortfolioItemViewHolder extends BaseViewHolder {
    public final TextView amountView;
    public final TextView changePercentView;
    public final TextView changeView;
    public final View dividerView;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView percentView;

    public PortfolioItemViewHolder(View view) {
        super(view);
        NullChecks.checkParam(view, "itemView");
        View findViewById = view.findViewById(IdResources.positionName);
        // Each lookup result is checked before the cast, so a missing id is caught in the
        // constructor rather than on first bind.
        NullChecks.checkValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(IdResources.positionDetails);
        NullChecks.checkValue(findViewById2, "findViewById(...)");
        this.detailView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(IdResources.positionPrice);
        NullChecks.checkValue(findViewById3, "findViewById(...)");
        this.amountView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(IdResources.positionSide);
        NullChecks.checkValue(findViewById4, "findViewById(...)");
        this.changeView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(IdResources.positionSize);
        NullChecks.checkValue(findViewById5, "findViewById(...)");
        this.percentView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(IdResources.positionPl);
        NullChecks.checkValue(findViewById6, "findViewById(...)");
        this.changePercentView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(IdResources.positionIcon);
        NullChecks.checkValue(findViewById7, "findViewById(...)");
        this.iconView = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(IdResources.positionDivider);
        NullChecks.checkValue(findViewById8, "findViewById(...)");
        this.dividerView = findViewById8;
    }

    /**
     * Builds the detail line. With a stop loss present it gets label, separator and value. With a
     * take profit present it gets two separators, then label, separator and value. With both null,
     * the empty builder is still bound to detailView.
     */
    public final void bindStyles(PositionListItemState positionListItemState) {
        StyledText.Builder builder = new StyledText.Builder();
        if (positionListItemState.getStopLossValue() != null) {
            StyledText.Builder.appendDefault(
                    builder.appendStyled(StringIds.stopLossLabel, AuroraResourceIds.labelStyle),
                    StringIds.separator, 0, 2, null)
                    .appendValue(positionListItemState.getStopLossValue(), AuroraResourceIds.stopLossStyle);
        }
        // The two leading separators are appended even when no stop loss came before, so a
        // take-profit-only line starts with them.
        if (positionListItemState.getTakeProfitValue() != null) {
            StyledText.Builder.appendDefault(
                    StyledText.Builder.appendDefault(
                            StyledText.Builder.appendDefault(builder, StringIds.separator, 0, 2, null),
                            StringIds.separator, 0, 2, null)
                            .appendStyled(StringIds.takeProfitLabel, AuroraResourceIds.labelStyle),
                    StringIds.separator, 0, 2, null)
                    .appendValue(positionListItemState.getTakeProfitValue(), AuroraResourceIds.takeProfitStyle);
        }
        StyledTextKt.bindStyledText(this.detailView, builder.build());
    }

    public final void bind(PositionListItemState positionListItemState) {
        NullChecks.checkParam(positionListItemState, "state");
        this.nameView.setText(positionListItemState.getInstrumentName());
        this.amountView.setText(positionListItemState.getAveragePrice());
        // 0 and 8 are View.VISIBLE and View.GONE, so the divider takes no space unless closing is
        // available.
        this.dividerView.setVisibility(positionListItemState.isCloseAvailable() ? 0 : 8);
        bindStyles(positionListItemState);
        StyledTextKt.bindStyledText(this.changeView, PositionFormatters.formatSide(positionListItemState.getPositionSide()));
        StyledTextKt.bindStyledText(this.changePercentView, PositionFormatters.formatOpenPl(positionListItemState.getPositionOpenPL()));
        this.percentView.setText(positionListItemState.getPositionSize());
        // The icon is shown for every state except IconState.None. If iconFor returns null, the
        // image is left as it was, which matters when this holder is reused for another row.
        this.iconView.setVisibility(positionListItemState.getIconState() != IconState.None ? 0 : 8);
        Number iconRes = PositionFormatters.iconFor(positionListItemState.getIconState());
        if (iconRes != null) {
            this.iconView.setImageResource(iconRes.intValue());
        }
    }
}
