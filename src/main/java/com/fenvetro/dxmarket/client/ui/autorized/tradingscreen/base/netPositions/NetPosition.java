/*
 * Models one aggregated position row for the net-positions screen, together with view states for
 * each position it groups. Companion.fromData builds it from an AggregatedPositionData2: it copies
 * the identity fields, turns the position list's size into the positionsCount text, maps each
 * PositionData2 to a PositionListItemState through toViewModelDefault, and derives the side, open
 * P/L text and icon from the aggregate's side, P/L and size. The masked constructor fills unset
 * arguments with neutral defaults, and isBlank tests whether the identity and count fields look
 * unset. equals and hashCode compare all eleven fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2;
import com.fenvetro.dxmarket.client.transport.positions.PositionData2;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.AmountFormatter;
import app.ui.ArrayFactory;
import app.ui.ClientDecimalUtils;
import app.ui.CollectionUtils;
import app.ui.PositionListItemState;
import app.ui.StringSearchUtils;

public final class NetPosition {
    public static final Companion Companion = new Companion(null);
    public static final int SLOT_COUNT = 8;
    public final String accountCode;
    /**
     * isBlank treats 0 here as an unset account.
     */
    public final int accountId;
    public final IconState iconState;
    public final String instrumentName;
    public final String instrumentSymbol;
    /**
     * Built by SideText.PositionOpenPlFactory from the aggregate's P/L in fromData.
     */
    public final SideText positionOpenPL;
    public final String positionCode;
    public final ViewSide positionSide;
    /**
     * Kept as a ClientDecimal, while the child states built by toViewModel receive size text from
     * AmountFormatter.formatAmount.
     */
    public final ClientDecimal positionSize;
    /**
     * Holds the count as text, e.g. "3" for three positions, rather than as a number.
     */
    public final String positionsCount;
    /**
     * View states for the grouped positions, in the order of the source list.
     */
    public final List positions;

    /**
     * Every reference argument is checked for null; a null one makes Intrinsics throw before any
     * field is assigned.
     */
    public NetPosition(String instrumentSymbol, String instrumentName, String positionsCount, List positions,
                       int accountId, String accountCode, String positionCode, ViewSide positionSide, ClientDecimal positionSize,
                       SideText positionOpenPL, IconState iconState) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(positionsCount, "positionsCount");
        Intrinsics.checkNotNullParameter(positions, "positions");
        Intrinsics.checkNotNullParameter(accountCode, "accountCode");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Intrinsics.checkNotNullParameter(positionSide, "positionSide");
        Intrinsics.checkNotNullParameter(positionSize, "positionSize");
        Intrinsics.checkNotNullParameter(positionOpenPL, "positionOpenPL");
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        this.instrumentSymbol = instrumentSymbol;
        this.instrumentName = instrumentName;
        this.positionsCount = positionsCount;
        this.positions = positions;
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.positionCode = positionCode;
        this.positionSide = positionSide;
        this.positionSize = positionSize;
        this.positionOpenPL = positionOpenPL;
        this.iconState = iconState;
    }

    public final IconState getIconState() {
        return iconState;
    }

    public final String getInstrumentName() {
        return instrumentName;
    }

    public final String getInstrumentSymbol() {
        return instrumentSymbol;
    }

    public final SideText getPositionOpenPL() {
        return positionOpenPL;
    }

    public final ViewSide getPositionSide() {
        return positionSide;
    }

    public final ClientDecimal getPositionSize() {
        return positionSize;
    }

    public final List getPositions() {
        return positions;
    }

    public final String getPositionsCount() {
        return positionsCount;
    }

    /**
     * True only when symbol, count text, account code and position code are all blank, the list is
     * empty and accountId is 0. Side, size, open P/L and icon are not checked, so a row with a
     * non-zero size but empty identity fields still counts as blank.
     */
    public final boolean isBlank() {
        return StringSearchUtils.isBlank(this.instrumentSymbol) && StringSearchUtils.isBlank(this.positionsCount) && this.positions.isEmpty() && this.accountId == 0 && StringSearchUtils.isBlank(this.accountCode) && StringSearchUtils.isBlank(this.positionCode);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * E.g. for an aggregate with three positions, positionsCount becomes "3" and positions
         * gets three states, each built with isAggregated false and needsRequest true, because
         * flag 4 in toViewModelDefault overrides the false passed for needsRequest.
         */
        public final NetPosition fromData(AggregatedPositionData2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            String symbol = data.getSymbol();
            String instrumentName = data.getInstrumentName();
            // The count is the list size written as decimal text, so an aggregate with no
            // positions gets "0".
            String valueOf = String.valueOf(data.getPositionsList().size());
            Iterable positionsList = data.getPositionsList();
            // The ArrayList capacity comes from CollectionUtils.sizeOrDefault with 10 passed as
            // the default; capacity affects only allocation, not the contents.
            Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(positionsList, 10));
            Iterator it = positionsList.iterator();
            while (it.hasNext()) {
                arrayList.add(toViewModelDefault(NetPosition.Companion, (PositionData2) it.next(), false, false, 4, null));
            }
            // The row-level icon uses IconState.fromDecimal on the aggregate size, while the child
            // states built above use fromDecimalFallback because isAggregated is false for them.
            return new NetPosition(symbol, instrumentName, valueOf, (List) arrayList, data.getAccountId(),
                data.getAccountCode(), data.getCode(), AmountFormatter.toViewSide(data.getSide()),
                data.getSize(), SideText.PositionOpenPlFactory.create(data.getFpl()),
                IconState.Companion.fromDecimal(data.getSize()));
        }

        /**
         * Take-profit and stop-loss text is set only when the value is a DecimalNumber; any other
         * ClientDecimal subtype leaves that text null. isAggregated picks the icon rule, and
         * needsRequest is passed through unchanged.
         */
        public final PositionListItemState toViewModel(PositionData2 data, boolean isAggregated, boolean needsRequest) {
            ClientDecimal takeProfit = data.getTakeProfitValue();
            String takeProfitText = null;
            if (takeProfit instanceof DecimalNumber) {
                ((DecimalNumber) takeProfit).getValue();
                takeProfitText = ClientDecimalUtils.formatOrDash(data.getTakeProfitValue());
            }
            ClientDecimal stopLoss = data.getStopLossValue();
            String stopLossText = null;
            if (stopLoss instanceof DecimalNumber) {
                ((DecimalNumber) stopLoss).getValue();
                stopLossText = ClientDecimalUtils.formatOrDash(data.getStopLossValue());
            }
            // The source PositionData2 is stored in the state along with needsRequest, so the
            // state keeps the raw data beside its formatted text.
            return new PositionListItemState(
                data.getInstrumentData().getSymbol(),
                data.getInstrumentData().getInstrumentName(),
                takeProfitText,
                stopLossText,
                ClientDecimalUtils.formatOrDash(data.getPrice()),
                data.getAccountId(),
                data.getAccountCode(),
                data.getCode(),
                AmountFormatter.toViewSide(data.getSide()),
                AmountFormatter.formatAmount(data.getSize()),
                SideText.PositionOpenPlFactory.create(data.getFpl()),
                isAggregated ? IconState.Companion.fromDecimal(data.getSize()) : IconState.Companion.fromDecimalFallback(data.getSize()),
                data,
                needsRequest
            );
        }

        /**
         * Bit 4 of flags forces needsRequest to true whatever was passed; e.g. flags 4 with
         * needsRequest false yields true, while flags 0 keeps false. isAggregated has no default,
         * and obj is not read.
         */
        public static PositionListItemState toViewModelDefault(Companion companion, PositionData2 positionData2,
                                                               boolean isAggregated, boolean needsRequest, int flags, Object obj) {
            if ((flags & 4) != 0) {
                needsRequest = true;
            }
            return companion.toViewModel(positionData2, isAggregated, needsRequest);
        }

        public Companion() {
        }
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public NetPosition(String instrumentSymbol, String instrumentName, String positionsCount, List positions,
                       int accountId, String accountCode, String positionCode, ViewSide positionSide, ClientDecimal positionSize,
                       SideText positionOpenPL, IconState iconState, int mask, DefaultConstructorMarker marker) {
        // Bits run in argument order, from 1 for instrumentSymbol to 0x400 for iconState; e.g.
        // mask 0x88 replaces only positions with ArrayFactory.emptyList() and positionSide with
        // ViewSide.Neutral, keeping the other nine arguments. The defaults are chosen before
        // delegating, so a null passed for a masked argument never reaches the null checks.
        this((mask & 1) != 0 ? "" : instrumentSymbol, (mask & 2) != 0 ? "" : instrumentName,
                (mask & 4) != 0 ? "" : positionsCount, (mask & 8) != 0 ? ArrayFactory.emptyList() : positions,
                (mask & 0x10) != 0 ? 0 : accountId, (mask & 0x20) != 0 ? "" : accountCode,
                (mask & 0x40) != 0 ? "" : positionCode, (mask & 0x80) != 0 ? ViewSide.Neutral : positionSide,
                (mask & 0x100) != 0 ? ClientDecimalUtils.fromLong(0L) : positionSize,
                (mask & 0x200) != 0 ? new SideText("", ViewSide.Neutral) : positionOpenPL,
                (mask & 0x400) != 0 ? IconState.None : iconState);
    }

    /**
     * Compares all eleven fields, the enums by identity; positions uses the list's own equals, so
     * element order matters.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetPosition)) {
            return false;
        }
        NetPosition position = (NetPosition) other;
        if (!Intrinsics.areEqual(instrumentSymbol, position.instrumentSymbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(instrumentName, position.instrumentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionsCount, position.positionsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(positions, position.positions)) {
            return false;
        }
        if (accountId != position.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(accountCode, position.accountCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionCode, position.positionCode)) {
            return false;
        }
        if (positionSide != position.positionSide) {
            return false;
        }
        if (!Intrinsics.areEqual(positionSize, position.positionSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionOpenPL, position.positionOpenPL)) {
            return false;
        }
        return this.iconState == position.iconState;
    }

    /**
     * Folds the same eleven fields with the factor 31 in constructor order, so objects that are
     * equal under equals get equal hashes.
     */
    public int hashCode() {
        return (((((((((((((((((((this.instrumentSymbol.hashCode() * 31) + this.instrumentName.hashCode()) * 31) + this.positionsCount.hashCode()) * 31) + this.positions.hashCode()) * 31) + Integer.hashCode(this.accountId)) * 31) + this.accountCode.hashCode()) * 31) + this.positionCode.hashCode()) * 31) + this.positionSide.hashCode()) * 31) + this.positionSize.hashCode()) * 31) + this.positionOpenPL.hashCode()) * 31) + this.iconState.hashCode();
    }

    public String toString() {
        return "NetPosition(instrumentSymbol=" + instrumentSymbol + ", instrumentName=" + instrumentName + ", positionsCount=" + positionsCount + ", positions=" + positions + ", accountId=" + accountId + ", accountCode=" + accountCode + ", positionCode=" + positionCode + ", positionSide=" + positionSide + ", positionSize=" + positionSize + ", positionOpenPL=" + positionOpenPL + ", iconState=" + iconState + ")";
    }
}
