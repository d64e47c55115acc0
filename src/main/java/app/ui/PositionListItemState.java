/*
 * Immutable display state for one row of a position list. It holds instrument symbol and name,
 * account and position codes, formatted texts for price, size, take-profit, stop-loss and open
 * profit/loss, the side and icon, the position data and a close flag. The constructor null-checks
 * every reference argument except takeProfitValue and stopLossValue, which may be null. equals and
 * hashCode cover all fourteen fields, so any change in text, data or flag makes two states
 * unequal.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide;
import com.fenvetro.dxmarket.client.transport.positions.PositionData2;

import kotlin.jvm.internal.Intrinsics;

public final class PositionListItemState {
    public final int accountId;
    /**
     * Text fields are CharSequence, and their equality is whatever the concrete type's equals
     * does. A String and a StringBuilder with the same characters compare unequal, because
     * StringBuilder keeps identity equality.
     */
    public final CharSequence averagePrice;
    public final String accountCode;
    public final boolean closeAvailable;
    public final IconState iconState;
    public final String instrumentName;
    public final String instrumentSymbol;
    public final String positionCode;
    public final PositionData2 positionData;
    public final SideText positionOpenPL;
    public final ViewSide positionSide;
    public final CharSequence positionSize;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final CharSequence stopLossValue;
    /**
     * May be null, with the same null handling as stopLossValue.
     */
    public final CharSequence takeProfitValue;

    /**
     * Parameter order differs from the field declaration order. equals, hashCode and toString
     * follow this constructor order, so keep them in step when fields are added.
     */
    public PositionListItemState(String instrumentSymbol, String instrumentName, CharSequence takeProfitValue, CharSequence stopLossValue, CharSequence averagePrice, int accountId, String accountCode, String positionCode, ViewSide positionSide, CharSequence positionSize, SideText positionOpenPL, IconState iconState, PositionData2 positionData, boolean closeAvailable) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(averagePrice, "averagePrice");
        Intrinsics.checkNotNullParameter(accountCode, "accountCode");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Intrinsics.checkNotNullParameter(positionSide, "positionSide");
        Intrinsics.checkNotNullParameter(positionSize, "positionSize");
        Intrinsics.checkNotNullParameter(positionOpenPL, "positionOpenPL");
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        Intrinsics.checkNotNullParameter(positionData, "positionData");
        this.instrumentSymbol = instrumentSymbol;
        this.instrumentName = instrumentName;
        this.takeProfitValue = takeProfitValue;
        this.stopLossValue = stopLossValue;
        this.averagePrice = averagePrice;
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.positionCode = positionCode;
        this.positionSide = positionSide;
        this.positionSize = positionSize;
        this.positionOpenPL = positionOpenPL;
        this.iconState = iconState;
        this.positionData = positionData;
        // Every field is assigned exactly once here, and none has a setter, so a changed row means
        // building a new instance.
        this.closeAvailable = closeAvailable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionListItemState)) {
            return false;
        }
        PositionListItemState positionListItemState = (PositionListItemState) obj;
        // positionSide and iconState compare by reference with ==, accountId and closeAvailable as
        // primitives, and every other field through areEqual.
        return Intrinsics.areEqual(this.instrumentSymbol, positionListItemState.instrumentSymbol) && Intrinsics.areEqual(this.instrumentName, positionListItemState.instrumentName) && Intrinsics.areEqual(this.takeProfitValue, positionListItemState.takeProfitValue) && Intrinsics.areEqual(this.stopLossValue, positionListItemState.stopLossValue) && Intrinsics.areEqual(this.averagePrice, positionListItemState.averagePrice) && this.accountId == positionListItemState.accountId && Intrinsics.areEqual(this.accountCode, positionListItemState.accountCode) && Intrinsics.areEqual(this.positionCode, positionListItemState.positionCode) && this.positionSide == positionListItemState.positionSide && Intrinsics.areEqual(this.positionSize, positionListItemState.positionSize) && Intrinsics.areEqual(this.positionOpenPL, positionListItemState.positionOpenPL) && this.iconState == positionListItemState.iconState && Intrinsics.areEqual(this.positionData, positionListItemState.positionData) && this.closeAvailable == positionListItemState.closeAvailable;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final CharSequence getAveragePrice() {
        return this.averagePrice;
    }

    public final boolean getCloseAvailable() {
        return this.closeAvailable;
    }

    public final IconState getIconState() {
        return this.iconState;
    }

    public final String getInstrumentName() {
        return this.instrumentName;
    }

    public final String getInstrumentSymbol() {
        return this.instrumentSymbol;
    }

    public final String getPositionCode() {
        return this.positionCode;
    }

    public final PositionData2 getPositionData() {
        return this.positionData;
    }

    public final SideText getPositionOpenPL() {
        return this.positionOpenPL;
    }

    public final ViewSide getPositionSide() {
        return this.positionSide;
    }

    public final CharSequence getPositionSize() {
        return this.positionSize;
    }

    public final CharSequence getStopLossValue() {
        return this.stopLossValue;
    }

    public final CharSequence getTakeProfitValue() {
        return this.takeProfitValue;
    }

    public int hashCode() {
        // Starts the 31-multiplier fold with the two non-null strings. Null take-profit or
        // stop-loss values add 0 in the next steps.
        int hashCode = ((this.instrumentSymbol.hashCode() * 31) + this.instrumentName.hashCode()) * 31;
        CharSequence charSequence = this.takeProfitValue;
        int hashCode2 = (hashCode + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        CharSequence charSequence2 = this.stopLossValue;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Flipping closeAvailable alone
        // changes the result by 6.
        return ((((((((((((((((((((hashCode2 + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31) + this.averagePrice.hashCode()) * 31) + this.accountId) * 31) + this.accountCode.hashCode()) * 31) + this.positionCode.hashCode()) * 31) + this.positionSide.hashCode()) * 31) + this.positionSize.hashCode()) * 31) + this.positionOpenPL.hashCode()) * 31) + this.iconState.hashCode()) * 31) + this.positionData.hashCode()) * 31) + Boolean.hashCode(this.closeAvailable);
    }

    public String toString() {
        // A null take-profit or stop-loss prints as null.
        return "PositionListItemState(instrumentSymbol=" + this.instrumentSymbol + ", instrumentName=" + this.instrumentName + ", takeProfitValue=" + ((Object) this.takeProfitValue) + ", stopLossValue=" + ((Object) this.stopLossValue) + ", averagePrice=" + ((Object) this.averagePrice) + ", accountId=" + this.accountId + ", accountCode=" + this.accountCode + ", positionCode=" + this.positionCode + ", positionSide=" + this.positionSide + ", positionSize=" + ((Object) this.positionSize) + ", positionOpenPL=" + this.positionOpenPL + ", iconState=" + this.iconState + ", positionData=" + this.positionData + ", closeAvailable=" + this.closeAvailable + ")";
    }
}
