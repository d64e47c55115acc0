/*
 * Base holder for details screens with a main key-value list and optional stop-loss and
 * take-profit rows. The constructor binds the main layout to the subclass's createDefaultModel and
 * gives each protection layout present a two-cell row model. Subclasses fill main cells by Key
 * through updateKeyValueView or updatePipsKeyValueView. They call updateProtectionData to fill the
 * protection rows and show each block only when its order is not ProtectionOrderTO.EMPTY.
 */
package com.fenvetro.dxmarket.client.ui.quote;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.extensions.ViewExtKt;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.DividerMode;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.GroupKeyValueViewModel;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.Key;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayoutAdapter;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueModelHelper;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueViewModel;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.TextKeyValueViewModel;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.ValueContext;
import com.fenvetro.dxmarket.client.ui.order.details.QuoteDetailsKeyValueModelHelper;
import com.fenvetro.dxmarket.client.util.PipsTextUtilKt;
import com.fenvetro.dxmarket.client.util.PriceUtils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public abstract class DetailsViewHolder<T> extends GenericViewHolder<T> {

    public DetailsViewHolder(final Context context, final View view,
                             final UIEventListener eventListener) {
        super(context, view, eventListener);
        // keyValueLayout must be assigned before setNewModel, because setNewModel reaches it
        // through getKeyValueLayout.
        keyValueLayout = (KeyValueLayout) view.findViewById(R.id.key_values);
        // The protection views are looked up by id and may be null in layouts that lack them;
        // later code checks for null before using them.
        stopLossData = view.findViewById(R.id.stop_loss_data);
        takeProfitData = view.findViewById(R.id.take_profit_data);
        stopLoss = (KeyValueLayout) view.findViewById(R.id.stop_loss);
        takeProfit = (KeyValueLayout) view.findViewById(R.id.take_profit);

        // createDefaultModel runs inside this constructor, before any subclass field initialisers
        // or constructor body, so an override must not rely on the subclass's own fields.
        setNewModel(createDefaultModel());
        if(stopLoss != null) {
            stopLoss.setAdapter(new KeyValueLayoutAdapter(createStopLossModel()));
        }
        if(takeProfit != null) {
            takeProfit.setAdapter(new KeyValueLayoutAdapter(createTakeProfitModel()));
        }
    }

    /**
     * Replaces the whole adapter, so later key lookups go to the new model, and keys missing from
     * it no longer resolve.
     */
    public void setNewModel(KeyValueViewModel model) {
        getKeyValueLayout().setAdapter(createFromModel(model));
    }

    protected abstract KeyValueViewModel createDefaultModel();

    public KeyValueLayout getKeyValueLayout() {
        return keyValueLayout;
    }

    private final KeyValueLayout keyValueLayout;
    private final View stopLossData;
    private final View takeProfitData;
    private final KeyValueLayout stopLoss;
    private final KeyValueLayout takeProfit;


    /**
     * Nothing happens unless both container views exist. Each update method's boolean then decides
     * visibility. With an EMPTY stop loss and a real take profit, the stop-loss block is hidden
     * and the take-profit block shows its price and points.
     */
    protected void updateProtectionData(final ProtectionOrderTO stopLoss,
                                        final ProtectionOrderTO takeProfit,
                                        final InstrumentTO instrumentTO) {
        if (stopLossData == null || takeProfitData == null) {
            return;
        }
        ViewExtKt.visibleIf(stopLossData, updateStopLoss(stopLoss, instrumentTO));
        ViewExtKt.visibleIf(takeProfitData, updateTakeProfit(takeProfit, instrumentTO));
    }

    /**
     * Packs the title and a plain-text value into a ValueContext and hands it to the model cell
     * registered under key.
     */
    protected void updateKeyValueView(final Key key, final String title, final CharSequence value) {
        updateKeyValueView(key,
                new ValueContext.Builder()
                        .add(TextKeyValueViewModel.TITLE_TEXT, title)
                        .add(TextKeyValueViewModel.VALUE_TEXT, value)
                        .build()
        );
    }

    /**
     * Same as the plain-text variant, but the value goes under VALUE_PIPS_TEXT so a pips-aware
     * cell can style it.
     */
    protected void updatePipsKeyValueView(final Key key, final String title, final PipsText value) {
        updateKeyValueView(key,
                new ValueContext.Builder()
                        .add(TextKeyValueViewModel.TITLE_TEXT, title)
                        .add(TextKeyValueViewModel.VALUE_PIPS_TEXT, value)
                        .build()
        );
    }


    protected void updateKeyValueView(final Key key, final ValueContext valueContext) {
        // The key must belong to the model currently set through setNewModel.
        getKeyValueLayout().getAdapter().getViewModel(key).updateValueContext(valueContext);
    }

    private KeyValueViewModel createStopLossModel() {
        // Maps each cell key to its layout. The left cell uses the pips-text layout to match
        // updateProtectionPrice, and the right cell uses the plain-text layout to match
        // updateProtectionValue.
        final Map<QuoteDetailsKeyValueModelHelper.QuoteDetailsKey, Integer> rule = new EnumMap<>(QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.class);
        rule.put(QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.STOP_LOSS_LEFT,
                R.layout.content_cell_with_pips_text_keyvalue_model);
        rule.put(QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.STOP_LOSS_RIGHT,
                R.layout.content_cell_text_keyvalue_model);

        // Wraps the single two-cell row in a vertical group with no dividers.
        return GroupKeyValueViewModel.createDefaultVerticalGroupKeyValueViewModel(Key.INVALID,
                DividerMode.NONE,
                KeyValueModelHelper.createRow(Key.INVALID, QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.STOP_LOSS_LEFT,
                        QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.STOP_LOSS_RIGHT,
                        Collections.unmodifiableMap(rule), DividerMode.NONE));
    }

    private KeyValueViewModel createTakeProfitModel() {
        final Map<QuoteDetailsKeyValueModelHelper.QuoteDetailsKey, Integer> rule = new EnumMap<>(QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.class);
        rule.put(QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.TAKE_PROFIT_LEFT,
                R.layout.content_cell_with_pips_text_keyvalue_model);
        rule.put(QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.TAKE_PROFIT_RIGHT,
                R.layout.content_cell_text_keyvalue_model);

        return GroupKeyValueViewModel.createDefaultVerticalGroupKeyValueViewModel(Key.INVALID,
                DividerMode.NONE,
                KeyValueModelHelper.createRow(Key.INVALID, QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.TAKE_PROFIT_LEFT,
                        QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.TAKE_PROFIT_RIGHT,
                        Collections.unmodifiableMap(rule), DividerMode.NONE));
    }

    /**
     * Returns false without touching the cells for an EMPTY order, so stale values stay in place
     * but their block gets hidden. Otherwise it writes the price with the instrument's pip count
     * and a neutral direction, and the offset converted to pips.
     */
    private boolean updateTakeProfit(final ProtectionOrderTO takeProfitTO,
                                     final InstrumentTO instrumentTO) {
        if (isEmpty(takeProfitTO)) {
            return false;
        }
        updateProtectionPrice(takeProfit, QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.TAKE_PROFIT_LEFT,
                getContext().getString(R.string.position_details_take_profit_price),
                PipsTextUtilKt.pipTextFromPrice(takeProfitTO.getPrice(), instrumentTO.getPipCount(), PipsText.Direction.Neutral.INSTANCE));

        updateProtectionValue(takeProfit, QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.TAKE_PROFIT_RIGHT,
                getContext().getString(R.string.position_details_take_profit_points),
                Decimal.toString(PriceUtils.OffsetUtils.offsetAsPips(takeProfitTO.getOffset(), instrumentTO)));
        return true;
    }

    private boolean updateStopLoss(final ProtectionOrderTO stopLossTO,
                                final InstrumentTO instrumentTO) {
        if (isEmpty(stopLossTO)) {
            return false;
        }
        // Fills the stop-loss price cell the same way as the take-profit one, formatted with the
        // instrument's pip count.
        updateProtectionPrice(stopLoss, QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.STOP_LOSS_LEFT,
                getContext().getString(R.string.position_details_take_profit_price),
                PipsTextUtilKt.pipTextFromPrice(stopLossTO.getPrice(), instrumentTO.getPipCount(), PipsText.Direction.Neutral.INSTANCE));

        updateProtectionValue(stopLoss, QuoteDetailsKeyValueModelHelper.QuoteDetailsKey.STOP_LOSS_RIGHT,
                getContext().getString(R.string.position_details_stop_loss_points),
                Decimal.toString(PriceUtils.OffsetUtils.offsetAsPips(stopLossTO.getOffset(), instrumentTO)));
        return true;
    }

    private boolean isEmpty(final ProtectionOrderTO protectionOrderTO) {
        // Equality with the EMPTY constant marks "no order". A null argument throws
        // NullPointerException here, so callers must pass EMPTY rather than null.
        return protectionOrderTO.equals(ProtectionOrderTO.EMPTY);
    }

    /**
     * Differs from updateProtectionPrice only in storing the value as plain text under VALUE_TEXT.
     */
    private void updateProtectionValue(final KeyValueLayout keyValueLayout, final Key key, final String title,
                                       final CharSequence value) {
        keyValueLayout.getAdapter().getViewModel(key).updateValueContext(
                new ValueContext.Builder().
                        add(TextKeyValueViewModel.TITLE_TEXT, title)
                        .add(TextKeyValueViewModel.VALUE_TEXT, value).build());
    }

    private void updateProtectionPrice(final KeyValueLayout keyValueLayout, final Key key, final String title,
                                       final PipsText value) {
        keyValueLayout.getAdapter().getViewModel(key).updateValueContext(
                new ValueContext.Builder().
                        add(TextKeyValueViewModel.TITLE_TEXT, title)
                        .add(TextKeyValueViewModel.VALUE_PIPS_TEXT, value).build());
    }

    private KeyValueLayoutAdapter createFromModel(KeyValueViewModel model){
        return new KeyValueLayoutAdapter(model);
    }


}
