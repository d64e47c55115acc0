/*
 * RecyclerView holder for a financing row: a title plus a short and a long value, each shown as an
 * unsigned number with a separate minus-sign view. bind() formats the title through
 * FinancingLabels and sends both values through bindValue with the item's mode. bindValue formats
 * the decimal, wraps it in the interest-rate string for INTEREST_RATES, shows the sign view only
 * if the text contains the US minus sign, and writes the text with that sign removed.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class FinancingRowHolder extends RecyclerView.ViewHolder {
    public final TextView signLongView;
    public final TextView signShortView;
    public final TextView titleView;
    public final TextView valueLongView;
    public final TextView valueShortView;

    public FinancingRowHolder(View itemView, TextView title, TextView valueShort, TextView signShort, TextView valueLong, TextView signLong) {
        // checkParams runs inside the super call because the constructor must call super first, so
        // null views are rejected before any field is set.
        super(checkParams(itemView, title, valueShort, signShort, valueLong, signLong));
        this.titleView = title;
        this.valueShortView = valueShort;
        this.signShortView = signShort;
        this.valueLongView = valueLong;
        this.signLongView = signLong;
    }

    private static View checkParams(View itemView, TextView title, TextView valueShort, TextView signShort, TextView valueLong, TextView signLong) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(valueShort, "valueShort");
        Intrinsics.checkNotNullParameter(signShort, "signShort");
        Intrinsics.checkNotNullParameter(valueLong, "valueLong");
        Intrinsics.checkNotNullParameter(signLong, "signLong");
        return itemView;
    }

    public final void bind(FinancingItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.titleView.setText(FinancingLabels.format(item.getTitle(), this.itemView.getContext(), StringIds.financingTitle, StringIds.financingTitleAlt));
        bindValue(this.valueShortView, this.signShortView, item.getShortValue(), item.getMode());
        bindValue(this.valueLongView, this.signLongView, item.getLongValue(), item.getMode());
    }

    public final void bindValue(TextView valueView, TextView signView, ClientDecimal value, FinancingMode mode) {
        String text = ClientDecimalUtils.format(value);
        // The minus character comes from US symbols whatever the device locale, so it has to match
        // the character that ClientDecimalUtils.format writes.
        char minusSign = DecimalFormatSymbols.getInstance(Locale.US).getMinusSign();
        // Only INTEREST_RATES values are wrapped before the sign test, so a minus that appears
        // anywhere in the formatted rate string also switches the sign view on.
        if (mode == FinancingMode.INTEREST_RATES) {
            Context context = valueView.getContext();
            text = context.getString(StringIds.interestRateFormat, text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        // The minus sign is shown in its own view and stripped from the value text.
        signView.setVisibility(StringSearchUtils.hasChar(text, minusSign, false, 2, (Object) null) ? 0 : 8);
        // For example, the text "-1.25" leaves "1.25" in the value view while the sign view is
        // VISIBLE (0); without a minus the sign view is GONE (8).
        valueView.setText(StringEdits.replace(text, String.valueOf(minusSign), "", false, 4, (Object) null));
    }
}
