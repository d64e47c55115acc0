/*
 * Carries one net position: an account key, a string code, fpl and size as longs, an instrument,
 * and a list of PositionTO entries. writeTo and readFrom move the six fields after the base part
 * in declaration order. mergeFrom and copyTo combine each field through the MergeUtils helper for
 * its type. makeReadOnly freezes the object and its three object-typed fields. Setters pass the
 * base writability check, and the setters for object and string fields also reject null.
 */
package com.fenvetro.mobile.dxplatform.api.position;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * The positions of one instrument and account taken together (net).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class AggregatedPositionTO extends BaseTransferObject {

    /**
     * Shared default, frozen below together with the AccountKeyTO, InstrumentTO and empty list it
     * points to.
     */
    public static final AggregatedPositionTO DEFAULT = new AggregatedPositionTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    public String code = "";
    public long fpl = 0;
    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    /**
     * Declared as ListTO<PositionTO>, but readFrom and setPositions use the raw ListTO type, so
     * the element type is not checked when the list is read or set.
     */
    public ListTO<PositionTO> positions = ListTO.empty();
    public long size = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The wire layout is accountKey, code, fpl, instrument, positions, size after the base
        // part; readFrom must read them in exactly this order, because the longs and strings carry
        // no type tag that would catch a swap.
        out.write(accountKey);
        out.writeString(code);
        out.writeLong(fpl);
        out.write(instrument);
        out.write(positions);
        out.writeLong(size);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        accountKey = (AccountKeyTO) in.readObject();
        code = in.readString();
        fpl = in.readLong();
        instrument = (InstrumentTO) in.readObject();
        // Unchecked raw cast: a list holding other element types passes here and only fails when
        // an element is used as a PositionTO.
        positions = (ListTO) in.readObject();
        size = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        AggregatedPositionTO that = (AggregatedPositionTO) source;
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
        // Strings and longs use the typed MergeUtils helpers and object fields use mergeObject;
        // each call gets the source's value first and the current value second.
        code = MergeUtils.mergeString(that.code, code);
        fpl = MergeUtils.mergeLong(that.fpl, fpl);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        positions = MergeUtils.mergeObject(that.positions, positions);
        size = MergeUtils.mergeLong(that.size, size);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AggregatedPositionTO that = (AggregatedPositionTO) source;
        AggregatedPositionTO copy = (AggregatedPositionTO) target;
        // With a null source all six fields keep this object's values; otherwise the MergeUtils
        // copy helper for each type gets the source's value and this object's value.
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
        copy.code = that != null ? MergeUtils.copyString(that.code, code) : code;
        copy.fpl = that != null ? MergeUtils.copyLong(that.fpl, fpl) : fpl;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.positions = that != null ? MergeUtils.copyObject(that.positions, positions) : positions;
        copy.size = that != null ? MergeUtils.copyLong(that.size, size) : size;
    }

    @Override
    public boolean makeReadOnly() {
        // code is an immutable String and fpl and size are primitives, so only the three object
        // fields need freezing, and only when the base call returns true.
        if (super.makeReadOnly()) {
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            if (positions != null) {
                positions.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof AggregatedPositionTO;
    }

    @Override
    public AggregatedPositionTO copy(TransferObject source) {
        // prepareCopy runs first, then copyTo fills the new instance from source, or from this
        // object when source is null.
        prepareCopy();
        AggregatedPositionTO result = new AggregatedPositionTO();
        copyTo(source, result);
        return result;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setCode(String code) {
        checkWritable();
        // Null is rejected, so through this setter the code stays a string, starting as empty.
        this.code = checkNotNull(code);
    }

    public void setFpl(long fpl) {
        checkWritable();
        // Primitive, so only the writability check applies; any long is accepted.
        this.fpl = fpl;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkWritable();
        this.instrument = checkNotNull(instrument);
    }

    public void setPositions(ListTO positions) {
        checkWritable();
        this.positions = checkNotNull(positions);
    }

    public void setSize(long size) {
        checkWritable();
        this.size = size;
    }
}
