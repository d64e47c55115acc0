/*
 * Carries one account key as a transfer object. The key is written after the base fields and read
 * back in that order. It is merged and copied through MergeUtils and frozen along with this
 * object.
 */
package com.fenvetro.mobile.dxplatform.api.position.closeall;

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
 * Asks to close all positions of an account.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CloseAllPositionRequestTO extends BaseTransferObject {

    public static final CloseAllPositionRequestTO DEFAULT = new CloseAllPositionRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts at the shared AccountKeyTO.DEFAULT, never null. setAccountKey runs checkWritable
     * first and then rejects null through checkNotNull.
     */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(accountKey);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // This must match writeTo: the base fields are read first, then the key as an object cast
        // to AccountKeyTO.
        accountKey = (AccountKeyTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CloseAllPositionRequestTO that = (CloseAllPositionRequestTO) source;
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CloseAllPositionRequestTO that = (CloseAllPositionRequestTO) source;
        CloseAllPositionRequestTO copy = (CloseAllPositionRequestTO) target;
        // A null source makes the copy take this object's key. Otherwise copyObject receives the
        // source key first and this object's key second.
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
    }

    @Override
    public boolean makeReadOnly() {
        // The key is frozen only when the base call returns true. If the base returns false, this
        // method also returns false and leaves the key as it is.
        if (super.makeReadOnly()) {
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CloseAllPositionRequestTO;
    }

    @Override
    public CloseAllPositionRequestTO copy(TransferObject source) {
        // prepareCopy runs first. The fresh instance is then filled by copyTo, either from source
        // or from this object when source is null.
        prepareCopy();
        CloseAllPositionRequestTO result = new CloseAllPositionRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }
}
