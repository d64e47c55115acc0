/*
 * A transfer object carrying the AccountKeyTO of an account-change request. Each override runs the
 * BaseTransferObject version first and then handles accountKey, which keeps writeTo and readFrom
 * in the same field order. DEFAULT is a shared read-only instance whose key starts as
 * AccountKeyTO.DEFAULT. setAccountKey calls checkWritable before assigning and rejects a null key.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class AccountChangeRequestTO extends BaseTransferObject {

    public static final AccountChangeRequestTO DEFAULT;

    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;

    static {
        // Built in the static block, so the shared default is already read-only when other code
        // first reads it.
        DEFAULT = new AccountChangeRequestTO();
        DEFAULT.makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(accountKey);
    }

    @Override
    public void mergeFrom(BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        AccountChangeRequestTO source = (AccountChangeRequestTO) baseTransferObject;
        // The source's key is passed first and the current key second; whatever mergeObject
        // returns replaces accountKey.
        AccountKeyTO newAccountKey = MergeUtils.mergeObject(source.accountKey, this.accountKey);
        this.accountKey = newAccountKey;
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AccountChangeRequestTO sourceTO = (AccountChangeRequestTO) source;
        AccountChangeRequestTO targetTO = (AccountChangeRequestTO) target;
        // A null source copies this object's own key into the target; otherwise copyObject chooses
        // between the source's key and this object's key.
        targetTO.accountKey = sourceTO == null ? this.accountKey : MergeUtils.copyObject(sourceTO.accountKey, this.accountKey);
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountChangeRequestTO;
    }

    @Override
    public AccountChangeRequestTO copy(TransferObject source) {
        // The new instance is filled only through copyTo, so this object supplies the fallback
        // values when source is null.
        prepareCopy();
        AccountChangeRequestTO target = new AccountChangeRequestTO();
        copyTo(source, target);
        return target;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = BaseTransferObject.checkNotNull(accountKey);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountChangeRequestTO)) {
            return false;
        }
        AccountChangeRequestTO other = (AccountChangeRequestTO) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual cannot
        // compare equal to this class from either side; super.equals then compares the base state.
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        AccountKeyTO key = this.accountKey;
        AccountKeyTO otherKey = other.accountKey;
        if (key == null) {
            if (otherKey != null) {
                return false;
            }
        } else if (!key.equals(otherKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses 59 as the fold constant, and a null key adds 0. Example: a base hash of 1 and a key
        // hash of 5 give (1+59)*59+5 = 3545.
        return ((super.hashCode() + 59) * 59) + (this.accountKey == null ? 0 : this.accountKey.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // The key is frozen only when super.makeReadOnly returns true, so a repeated call does not
        // reach the key again.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(accountKey)) {
                accountKey.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AccountChangeRequestTO(super=" + super.toString() + ", accountKey=" + this.accountKey + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads the key at the same position writeTo wrote it, right after the base fields.
        this.accountKey = (AccountKeyTO) in.readObject();
    }
}
