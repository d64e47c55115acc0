/*
 * A transfer object holding the ErrorTO result of an account-change request, exposed through
 * getErrorTO. Every override runs the BaseTransferObject version first and then handles errorTO,
 * so serialization order, merging, copying and freezing all follow one pattern. DEFAULT is a
 * shared read-only instance whose error starts as ErrorTO.DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class AccountChangeResponseTO extends BaseTransferObject {

    public static final AccountChangeResponseTO DEFAULT;

    public ErrorTO errorTO = ErrorTO.DEFAULT;

    static {
        // Built once in the static block, so the shared default is already read-only when first
        // reached.
        DEFAULT = new AccountChangeResponseTO();
        DEFAULT.makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(errorTO);
    }

    @Override
    public void mergeFrom(BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        AccountChangeResponseTO source = (AccountChangeResponseTO) baseTransferObject;
        // The source's error is passed first and the current error second, and the result replaces
        // errorTO.
        errorTO = MergeUtils.mergeObject(source.errorTO, this.errorTO);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AccountChangeResponseTO sourceTO = (AccountChangeResponseTO) source;
        AccountChangeResponseTO targetTO = (AccountChangeResponseTO) target;
        // A null source gives the target this object's own error; otherwise copyObject chooses
        // between the source's error and this object's error.
        targetTO.errorTO = sourceTO == null ? this.errorTO : MergeUtils.copyObject(sourceTO.errorTO, this.errorTO);
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountChangeResponseTO;
    }

    @Override
    public AccountChangeResponseTO copy(TransferObject source) {
        // The new instance gets its state only through copyTo, with this object as the fallback
        // when source is null.
        prepareCopy();
        AccountChangeResponseTO target = new AccountChangeResponseTO();
        copyTo(source, target);
        return target;
    }

    public ErrorTO getErrorTO() {
        return errorTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountChangeResponseTO)) {
            return false;
        }
        AccountChangeResponseTO other = (AccountChangeResponseTO) o;
        // canEqual runs on the other object so that equality stays symmetric with subclasses; the
        // base state must also match before errorTO is compared.
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        ErrorTO error = this.errorTO;
        ErrorTO otherError = other.errorTO;
        if (error == null) {
            if (otherError != null) {
                return false;
            }
        } else if (!error.equals(otherError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null error adds 0. Example: a base hash of 0 and an error hash of 7 give (0+59)*59+7 =
        // 3488.
        return ((super.hashCode() + 59) * 59) + (this.errorTO == null ? 0 : this.errorTO.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // The nested error is frozen only when the base call reports a change to read-only.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(errorTO)) {
                errorTO.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AccountChangeResponseTO(super=" + super.toString() + ", errorTO=" + this.errorTO + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads the error in the position writeTo placed it, after the base fields.
        this.errorTO = (ErrorTO) in.readObject();
    }
}
