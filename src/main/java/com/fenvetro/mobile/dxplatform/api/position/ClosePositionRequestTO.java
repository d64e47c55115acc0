/*
 * Names one position to close by account key, symbol and position code. writeTo, readFrom and
 * mergeFrom handle positionCode before symbol, the reverse of their declaration order, so any
 * reordering or new field must change writeTo and readFrom together. makeReadOnly freezes the
 * account key along with the request; the two strings are immutable and need nothing more.
 */
package com.fenvetro.mobile.dxplatform.api.position;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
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
 * Asks to close one position.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ClosePositionRequestTO extends BaseTransferObject {

    /**
     * Shared default; freezing it below also freezes the AccountKeyTO.DEFAULT it points to.
     */
    public static final ClosePositionRequestTO DEFAULT = new ClosePositionRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the shared frozen AccountKeyTO.DEFAULT, so a caller must set a new key rather than
     * edit this one; the strings start empty.
     */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    public String symbol = "";
    public String positionCode = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(accountKey);
        // positionCode is written before symbol; readFrom reads them in this order, so swapping
        // one side alone would put each string into the other field with no error.
        out.writeString(positionCode);
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        accountKey = (AccountKeyTO) in.readObject();
        // Matches writeTo: key, then positionCode, then symbol.
        positionCode = in.readString();
        symbol = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ClosePositionRequestTO that = (ClosePositionRequestTO) source;
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
        // Strings use mergeString and the key uses mergeObject, each with the source's value first
        // and the current value second.
        positionCode = MergeUtils.mergeString(that.positionCode, positionCode);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ClosePositionRequestTO that = (ClosePositionRequestTO) source;
        ClosePositionRequestTO copy = (ClosePositionRequestTO) target;
        // With a null source all three fields keep this object's values; otherwise the MergeUtils
        // copy helpers get the source's value and this object's value.
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
        copy.positionCode = that != null ? MergeUtils.copyString(that.positionCode, positionCode) : positionCode;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
    }

    @Override
    public boolean makeReadOnly() {
        // Only the key is frozen, and only when the base call returns true.
        if (super.makeReadOnly()) {
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ClosePositionRequestTO;
    }

    @Override
    public ClosePositionRequestTO copy(TransferObject source) {
        // prepareCopy runs first, then copyTo fills the new request from source, or from this one
        // when source is null.
        prepareCopy();
        ClosePositionRequestTO result = new ClosePositionRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }

    public void setPositionCode(String positionCode) {
        checkWritable();
        // Null is rejected, so through the setters both strings stay non-null.
        this.positionCode = checkNotNull(positionCode);
    }
}
