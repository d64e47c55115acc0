/*
 * Names one position of one account, plus a symbol, in a transfer object with three fields. On the
 * wire come the base fields, then the account key as an object, then positionCode and symbol as
 * strings, and readFrom must read them back in that order. Merging and copying go field by field
 * through MergeUtils, and freezing reaches only the account key.
 */
package com.fenvetro.mobile.dxplatform.api.position.closeby;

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
 * Asks which positions can close a position.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PositionCloseByRequestTO extends BaseTransferObject {

    public static final PositionCloseByRequestTO DEFAULT = new PositionCloseByRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * All three fields start non-null: the key at AccountKeyTO.DEFAULT and the strings as empty
     * strings. Their setters keep them non-null through checkNotNull.
     */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    public String positionCode = "";
    public String symbol = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(accountKey);
        // positionCode is written before symbol. Both are plain strings, so swapping these writes
        // without swapping the reads would swap the two values on the other end without any error.
        out.writeString(positionCode);
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        accountKey = (AccountKeyTO) in.readObject();
        positionCode = in.readString();
        symbol = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        PositionCloseByRequestTO that = (PositionCloseByRequestTO) source;
        // Each field is merged on its own, with the source value passed first and this object's
        // value second.
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
        positionCode = MergeUtils.mergeString(that.positionCode, positionCode);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PositionCloseByRequestTO that = (PositionCloseByRequestTO) source;
        PositionCloseByRequestTO copy = (PositionCloseByRequestTO) target;
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
        // With a null source, the copy takes this object's code and symbol unchanged.
        copy.positionCode = that != null ? MergeUtils.copyString(that.positionCode, positionCode) : positionCode;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // Only the key is frozen, because the other two fields are Java Strings, which cannot
            // change.
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionCloseByRequestTO;
    }

    @Override
    public PositionCloseByRequestTO copy(TransferObject source) {
        prepareCopy();
        PositionCloseByRequestTO result = new PositionCloseByRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setPositionCode(String positionCode) {
        checkWritable();
        this.positionCode = checkNotNull(positionCode);
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }
}
