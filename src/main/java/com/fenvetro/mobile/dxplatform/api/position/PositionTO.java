/*
 * Holds one position as fourteen fields that travel over the stream in a fixed order, which is
 * alphabetical by field name. It also has merge, copy and freeze steps, and each of them begins
 * with the base class step. mergeFrom and copyTo combine fields through MergeUtils helpers and
 * handle the two boolean flags apart from the rest. The nested transfer objects (the account key,
 * the instrument and both protection orders) are frozen together with the position.
 */
package com.fenvetro.mobile.dxplatform.api.position;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * An open position: account, instrument, code, size (negative when short), open price, floating P/L and its protection orders; numbers are Decimal longs.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PositionTO extends BaseTransferObject {

    /**
     * This shared frozen instance is also the starting value of the target position in
     * PositionCloseByResponseTO.
     */
    public static final PositionTO DEFAULT = new PositionTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Object-valued fields start at the shared DEFAULT instance of their type and are never null
     * at first. Their setters keep that rule with checkNotNull.
     */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    public boolean canHaveAttachedOrders;
    public long changeTime = 0;
    public String code = "";
    public long currentPrice = 0;
    public long fpl = 0;
    public boolean hasCloseByPositions;
    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    public long margin = 0;
    public long price = 0;
    public long size = 0;
    public ProtectionOrderTO stopLoss = ProtectionOrderTO.DEFAULT;
    public ProtectionOrderTO takeProfit = ProtectionOrderTO.DEFAULT;
    public long totalFinancing = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // This order is the wire format. readFrom reads the same fourteen values in the same
        // order: four objects, one string, two booleans and seven longs. If a write is moved,
        // added or dropped without the matching read, every later value shifts on the reading
        // side.
        out.write(accountKey);
        out.writeBoolean(canHaveAttachedOrders);
        out.writeLong(changeTime);
        out.writeString(code);
        out.writeLong(currentPrice);
        out.writeLong(fpl);
        out.writeBoolean(hasCloseByPositions);
        out.write(instrument);
        out.writeLong(margin);
        out.writeLong(price);
        out.writeLong(size);
        out.write(stopLoss);
        out.write(takeProfit);
        out.writeLong(totalFinancing);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Object fields come back through readObject and are cast. If the stream holds a value of
        // another type at this position, the read fails with ClassCastException.
        accountKey = (AccountKeyTO) in.readObject();
        canHaveAttachedOrders = in.readBoolean();
        changeTime = in.readLong();
        code = in.readString();
        currentPrice = in.readLong();
        fpl = in.readLong();
        hasCloseByPositions = in.readBoolean();
        instrument = (InstrumentTO) in.readObject();
        margin = in.readLong();
        price = in.readLong();
        size = in.readLong();
        stopLoss = (ProtectionOrderTO) in.readObject();
        takeProfit = (ProtectionOrderTO) in.readObject();
        totalFinancing = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // A source that is not a PositionTO fails here with ClassCastException, before any field
        // declared in this class changes.
        PositionTO that = (PositionTO) source;
        // Only twelve of the fourteen fields are merged. canHaveAttachedOrders and
        // hasCloseByPositions are not touched, so they keep this object's values.
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
        changeTime = MergeUtils.mergeLong(that.changeTime, changeTime);
        code = MergeUtils.mergeString(that.code, code);
        fpl = MergeUtils.mergeLong(that.fpl, fpl);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        price = MergeUtils.mergeLong(that.price, price);
        size = MergeUtils.mergeLong(that.size, size);
        stopLoss = MergeUtils.mergeObject(that.stopLoss, stopLoss);
        takeProfit = MergeUtils.mergeObject(that.takeProfit, takeProfit);
        currentPrice = MergeUtils.mergeLong(that.currentPrice, currentPrice);
        margin = MergeUtils.mergeLong(that.margin, margin);
        totalFinancing = MergeUtils.mergeLong(that.totalFinancing, totalFinancing);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PositionTO that = (PositionTO) source;
        PositionTO copy = (PositionTO) target;
        // When source is null, each field of the copy comes from this object. Otherwise each
        // helper receives the source value first and this object's value second.
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
        copy.changeTime = that != null ? MergeUtils.copyLong(that.changeTime, changeTime) : changeTime;
        copy.code = that != null ? MergeUtils.copyString(that.code, code) : code;
        copy.fpl = that != null ? MergeUtils.copyLong(that.fpl, fpl) : fpl;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.price = that != null ? MergeUtils.copyLong(that.price, price) : price;
        copy.size = that != null ? MergeUtils.copyLong(that.size, size) : size;
        copy.stopLoss = that != null ? MergeUtils.copyObject(that.stopLoss, stopLoss) : stopLoss;
        copy.takeProfit = that != null ? MergeUtils.copyObject(that.takeProfit, takeProfit) : takeProfit;
        // The two flags skip both the null check and the helpers, so the copy always gets this
        // object's values for them.
        copy.canHaveAttachedOrders = canHaveAttachedOrders;
        copy.currentPrice = that != null ? MergeUtils.copyLong(that.currentPrice, currentPrice) : currentPrice;
        copy.hasCloseByPositions = hasCloseByPositions;
        copy.margin = that != null ? MergeUtils.copyLong(that.margin, margin) : margin;
        copy.totalFinancing = that != null ? MergeUtils.copyLong(that.totalFinancing, totalFinancing) : totalFinancing;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only after the base call returns true, and any nested field
        // that is null is skipped.
        if (super.makeReadOnly()) {
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            if (stopLoss != null) {
                stopLoss.makeReadOnly();
            }
            if (takeProfit != null) {
                takeProfit.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * A long (bought) position has a positive size.
     */
    public boolean isCanHaveAttachedOrders() {
        return canHaveAttachedOrders;
    }

    public boolean isHasCloseByPositions() {
        return hasCloseByPositions;
    }

    /**
     * The decision uses Decimal.signum instead of comparing the raw long to zero, so the Decimal
     * encoding of size is respected. A sign of zero or below gives false.
     */
    public boolean isLong() {
        return Decimal.signum(size) > 0;
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionTO;
    }

    @Override
    public PositionTO copy(TransferObject source) {
        // prepareCopy runs before the new instance is built. copyTo then fills it from source, or
        // from this object when source is null.
        prepareCopy();
        PositionTO result = new PositionTO();
        copyTo(source, result);
        return result;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        // Every setter here calls checkWritable before assigning. Object and string setters also
        // pass the value through checkNotNull, while long setters store any value as given.
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setChangeTime(long changeTime) {
        checkWritable();
        this.changeTime = changeTime;
    }

    public void setCode(String code) {
        checkWritable();
        this.code = checkNotNull(code);
    }

    public void setFpl(long fpl) {
        checkWritable();
        this.fpl = fpl;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkWritable();
        this.instrument = checkNotNull(instrument);
    }

    public void setPrice(long price) {
        checkWritable();
        this.price = price;
    }

    public void setSize(long size) {
        checkWritable();
        this.size = size;
    }

    public void setStopLoss(ProtectionOrderTO stopLoss) {
        checkWritable();
        this.stopLoss = checkNotNull(stopLoss);
    }

    public void setTakeProfit(ProtectionOrderTO takeProfit) {
        checkWritable();
        this.takeProfit = checkNotNull(takeProfit);
    }
}
