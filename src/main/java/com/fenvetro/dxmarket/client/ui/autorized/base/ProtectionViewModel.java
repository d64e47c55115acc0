/*
 * Turns a stream of protection inputs into a stream of LossProfitState. Each item is cast to
 * ProtectionStateContent and passed to toLossProfitState, which builds the stop loss and take
 * profit states independently. A protection equal to ProtectionOrderTO.DEFAULT becomes
 * ProtectionState.Empty. Any other protection gets a formatted price and an offset computed for
 * the instrument.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import app.ui.DataSource;
import app.ui.LossProfitState;
import app.ui.PipsFormatter;
import app.ui.ProtectionCalculator;
import app.ui.ProtectionValue;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.Objects;

import app.ui.OO0;
import app.ui.Qd0;

public final class ProtectionViewModel implements DataSource {
    public final OO0 protectionStateContent;
    public final OO0 protectionState;

    public ProtectionViewModel(OO0 protectionStateContent) {
        this.protectionStateContent = protectionStateContent;

        Qd0 mapper = it -> toLossProfitState(this, (DetailsProtectionView.ProtectionStateContent) it);
        OO0 mapped = protectionStateContent.P(item -> applyMapper(mapper, item));
        this.protectionState = mapped;
    }

    @Override
    public OO0 getOutput() {
        return this.protectionState;
    }

    /**
     * Only a value equal to ProtectionOrderTO.DEFAULT counts as empty; every other protection is
     * formatted and shown.
     */
    public final boolean isEmptyProtection(ProtectionOrderTO protection) {
        return Objects.equals(protection, ProtectionOrderTO.DEFAULT);
    }

    public static final LossProfitState toLossProfitState(ProtectionViewModel viewModel, DetailsProtectionView.ProtectionStateContent it) {
        ProtectionState stopLossState;
        if (viewModel.isEmptyProtection(it.getStopLoss())) {
            stopLossState = ProtectionState.Empty.EMPTY;
        } else {
            // Both the stop loss and take profit prices are formatted with the instrument's
            // precision and Direction.Down.
            PipsText stopLossPrice = PipsFormatter.formatPrice(it.getStopLoss().getPrice(), it.getInstrument().getPrecision(), PipsText.Direction.Down.INSTANCE);
            // The raw offset is converted through ProtectionCalculator using the instrument, then
            // turned into a string with Decimal.toString.
            String stopLossOffset = Decimal.toString(ProtectionCalculator.INSTANCE.calculate(it.getStopLoss().getOffset(), it.getInstrument()));

            ProtectionValue stopLossValue = new ProtectionValue(stopLossPrice, stopLossOffset);
            stopLossState = new ProtectionState.Content(stopLossValue);
        }

        ProtectionState takeProfitState;
        if (viewModel.isEmptyProtection(it.getTakeProfit())) {
            takeProfitState = ProtectionState.Empty.EMPTY;
        } else {
            PipsText takeProfitPrice = PipsFormatter.formatPrice(it.getTakeProfit().getPrice(), it.getInstrument().getPrecision(), PipsText.Direction.Down.INSTANCE);
            String takeProfitOffset = Decimal.toString(ProtectionCalculator.INSTANCE.calculate(it.getTakeProfit().getOffset(), it.getInstrument()));

            ProtectionValue takeProfitValue = new ProtectionValue(takeProfitPrice, takeProfitOffset);
            takeProfitState = new ProtectionState.Content(takeProfitValue);
        }

        return new LossProfitState(stopLossState, takeProfitState);
    }

    /**
     * Casts the mapper's result, so a mapper returning another type fails here with
     * ClassCastException.
     */
    public static final LossProfitState applyMapper(Qd0 mapper, Object item) {
        return (LossProfitState) mapper.invoke(item);
    }
}
