/*
 * Holds one tradable instrument as a transfer object and moves it through the shared
 * BaseTransferObject life cycle. writeTo and readFrom encode and decode the fields in one fixed
 * order. mergeFrom and copyTo combine values with another instance through MergeUtils, and
 * makeReadOnly freezes the object together with its two enum fields. Setters call checkWritable
 * before changing anything, so they work only until makeReadOnly has succeeded, and every method
 * runs its super version before touching these fields.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A tradable instrument: symbol, names, type and sub-type, price precision (digits) and pip count, lot size (Decimal long) and trading state.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentTO extends BaseTransferObject {

    /**
     * Shared instance built from the no-arg defaults; the static block freezes it, so setter calls
     * on it fail in checkWritable and callers must copy it before changing values.
     */
    public static final InstrumentTO DEFAULT = new InstrumentTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Fields are public, so assigning them directly skips the checkWritable and checkNotNull calls
     * that the setters make; each field starts at zero, false, an empty string or UNDEFINED.
     */
    public int baseCurrencyPrecision = 0;
    public String currency = "";
    public String description = "";
    public int id = 0;
    public long lotSize = 0;
    public double multiplier = 0;
    public String name = "";
    public int pipCount = 0;
    public int precision = 0;
    public boolean qtyInCurrency = false;
    public String subType = "";
    public String symbol = "";
    public boolean tradable = false;
    public InstrumentTradingStatusEnum tradingStatus = InstrumentTradingStatusEnum.UNDEFINED;
    public InstrumentTypeEnum type = InstrumentTypeEnum.UNDEFINED;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Base fields go first on both sides because readFrom also calls super.readFrom first; the
        // order of the writes below is the wire layout and readFrom must follow it field by field.
        super.writeTo(out);
        out.writeInt(baseCurrencyPrecision);
        out.writeString(currency);
        out.writeString(description);
        out.writeInt(id);
        out.writeLong(lotSize);
        // The double is sent as its raw 64-bit pattern and rebuilt with longBitsToDouble, so a
        // value such as 0.1 comes back bit for bit; doubleToLongBits maps every NaN to one
        // canonical NaN.
        out.writeLong(Double.doubleToLongBits(multiplier));
        out.writeString(name);
        out.writeInt(pipCount);
        out.writeInt(precision);
        out.writeBoolean(qtyInCurrency);
        out.writeString(subType);
        out.writeString(symbol);
        out.writeBoolean(tradable);
        out.write(tradingStatus);
        out.write(type);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        // Reads in exactly the order writeTo wrote; moving or adding a field here without the same
        // change in writeTo shifts every later value, for example reading an int where a string
        // was written.
        super.readFrom(in);
        baseCurrencyPrecision = in.readInt();
        currency = in.readString();
        description = in.readString();
        id = in.readInt();
        lotSize = in.readLong();
        multiplier = Double.longBitsToDouble(in.readLong());
        name = in.readString();
        pipCount = in.readInt();
        precision = in.readInt();
        qtyInCurrency = in.readBoolean();
        subType = in.readString();
        symbol = in.readString();
        tradable = in.readBoolean();
        tradingStatus = (InstrumentTradingStatusEnum) in.readObject();
        type = (InstrumentTypeEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast requires source to be an InstrumentTO, otherwise ClassCastException is thrown
        // after super.mergeFrom has already run; each line hands the source value first and the
        // current value second to MergeUtils.
        InstrumentTO that = (InstrumentTO) source;
        baseCurrencyPrecision = MergeUtils.mergeInt(that.baseCurrencyPrecision, baseCurrencyPrecision);
        currency = MergeUtils.mergeString(that.currency, currency);
        description = MergeUtils.mergeString(that.description, description);
        id = MergeUtils.mergeInt(that.id, id);
        lotSize = MergeUtils.mergeLong(that.lotSize, lotSize);
        // The multiplier goes through mergeLong as its bit pattern and is turned back into a
        // double, so doubles follow the same merge rule as longs.
        multiplier = Double.longBitsToDouble(MergeUtils.mergeLong(Double.doubleToLongBits(that.multiplier), Double.doubleToLongBits(multiplier)));
        name = MergeUtils.mergeString(that.name, name);
        pipCount = MergeUtils.mergeInt(that.pipCount, pipCount);
        precision = MergeUtils.mergeInt(that.precision, precision);
        subType = MergeUtils.mergeString(that.subType, subType);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
        tradingStatus = MergeUtils.mergeObject(that.tradingStatus, tradingStatus);
        type = MergeUtils.mergeObject(that.type, type);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // Both casts run before any null check, so target must be an InstrumentTO; with a null
        // source each field of target gets this object's own value, otherwise the matching
        // MergeUtils copy method receives the source value and this object's value.
        InstrumentTO that = (InstrumentTO) source;
        InstrumentTO copy = (InstrumentTO) target;
        copy.baseCurrencyPrecision = that != null ? MergeUtils.copyInt(that.baseCurrencyPrecision, baseCurrencyPrecision) : baseCurrencyPrecision;
        copy.currency = that != null ? MergeUtils.copyString(that.currency, currency) : currency;
        copy.description = that != null ? MergeUtils.copyString(that.description, description) : description;
        copy.id = that != null ? MergeUtils.copyInt(that.id, id) : id;
        copy.lotSize = that != null ? MergeUtils.copyLong(that.lotSize, lotSize) : lotSize;
        copy.multiplier = that != null ? Double.longBitsToDouble(MergeUtils.copyLong(Double.doubleToLongBits(that.multiplier), Double.doubleToLongBits(multiplier))) : multiplier;
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
        copy.pipCount = that != null ? MergeUtils.copyInt(that.pipCount, pipCount) : pipCount;
        copy.precision = that != null ? MergeUtils.copyInt(that.precision, precision) : precision;
        copy.qtyInCurrency = qtyInCurrency;
        copy.subType = that != null ? MergeUtils.copyString(that.subType, subType) : subType;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
        copy.tradable = tradable;
        copy.tradingStatus = that != null ? MergeUtils.copyObject(that.tradingStatus, tradingStatus) : tradingStatus;
        copy.type = that != null ? MergeUtils.copyObject(that.type, type) : type;
    }

    @Override
    public boolean makeReadOnly() {
        // The enum fields are frozen only when super.makeReadOnly returns true; otherwise nothing
        // nested is touched and false is passed on. The null checks cover fields left null by
        // decoding or direct assignment.
        if (super.makeReadOnly()) {
            if (tradingStatus != null) {
                tradingStatus.makeReadOnly();
            }
            if (type != null) {
                type.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so two instances compare equal
     * only if each side accepts the other's class.
     */
    public boolean canEqual(Object other) {
        return other instanceof InstrumentTO;
    }

    @Override
    public InstrumentTO copy(TransferObject source) {
        // prepareCopy runs on this object before the copy is built; the new instance starts from
        // the no-arg defaults and copyTo then sets its fields from source or from this object.
        prepareCopy();
        InstrumentTO result = new InstrumentTO();
        copyTo(source, result);
        return result;
    }

    public void setCurrency(String currency) {
        // checkWritable comes before the assignment, so a call on a read-only instance leaves the
        // field unchanged; reference setters also pass the value through checkNotNull, while
        // primitive setters such as setId only check writability.
        checkWritable();
        this.currency = checkNotNull(currency);
    }

    public void setDescription(String description) {
        checkWritable();
        this.description = checkNotNull(description);
    }

    public void setId(int id) {
        checkWritable();
        this.id = id;
    }

    public void setLotSize(long lotSize) {
        checkWritable();
        this.lotSize = lotSize;
    }

    public void setMultiplier(double multiplier) {
        checkWritable();
        this.multiplier = multiplier;
    }

    public void setName(String name) {
        checkWritable();
        this.name = checkNotNull(name);
    }

    public void setPipCount(int pipCount) {
        checkWritable();
        this.pipCount = pipCount;
    }

    public void setPrecision(int precision) {
        checkWritable();
        this.precision = precision;
    }

    public void setQtyInCurrency(boolean qtyInCurrency) {
        checkWritable();
        this.qtyInCurrency = qtyInCurrency;
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }

    public void setTradable(boolean tradable) {
        checkWritable();
        this.tradable = tradable;
    }

    public void setTradingStatus(InstrumentTradingStatusEnum tradingStatus) {
        checkWritable();
        this.tradingStatus = checkNotNull(tradingStatus);
    }

    public void setType(InstrumentTypeEnum type) {
        checkWritable();
        this.type = checkNotNull(type);
    }
}
