/*
 * Carries a single string, the display metrics currency, as a request through the shared
 * transfer-object lifecycle. writeTo and readFrom include it only when the stream format is 27 or
 * above; with older formats nothing beyond the base-class part travels, and the field keeps its
 * current value. The setter checks writability before assigning, and mergeFrom, copyTo and copy
 * pass the field through MergeUtils.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * <code>AccountsRequestTO</code> is a data transfer object for requesting accounts.
 * <pre>
 * {@code
 * +-------------------------+--------+
 * | Field Name              | Type   |
 * +-------------------------+--------+
 * | displayMetricsCurrency  | String |
 * +-------------------------+--------+
 * }
 * </pre>
 */
public class AccountsRequestTO extends BaseTransferObject {

    /**
     * Shared instance with an empty displayMetricsCurrency, put through makeReadOnly once at class
     * load.
     */
    public static final AccountsRequestTO DEFAULT = new AccountsRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * A plain string here, whereas AccountsResponseTO carries a CurrencyTO under the same name.
     */
    public String displayMetricsCurrency = "";

    @Override
    public void writeTo(StreamEncoder os) throws IOException {
        super.writeTo(os);
        int format = os.getFormat();


        // Below format 27 only the base-class part is written; readFrom applies the same gate, so
        // both sides stay aligned.
        if (format >= 27)
            os.writeString(displayMetricsCurrency);

    }

    @Override
    public void mergeFrom(BaseTransferObject o) {
        super.mergeFrom(o);
        AccountsRequestTO that = (AccountsRequestTO) o;

        this.displayMetricsCurrency = MergeUtils.mergeString(that.displayMetricsCurrency, this.displayMetricsCurrency);

    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AccountsRequestTO a = (AccountsRequestTO) target;
        AccountsRequestTO b = (AccountsRequestTO) source;

        // With a null source, the target takes this object's value instead.
        a.displayMetricsCurrency = (b != null) ? MergeUtils.copyString(b.displayMetricsCurrency, this.displayMetricsCurrency) : this.displayMetricsCurrency;
    }

    public boolean canEqual(Object other) {
        return other instanceof AccountsRequestTO;
    }

    @Override
    public AccountsRequestTO copy(TransferObject source) {
        prepareCopy();
        AccountsRequestTO a = new AccountsRequestTO();
        copyTo(source, a);
        return a;
    }

    /**
     * The only setter in the class. checkWritable runs before the field is touched, and the value
     * goes through checkNotNull before assignment.
     */
    public void setDisplayMetricsCurrency(String displayMetricsCurrency) {
        checkWritable();
        this.displayMetricsCurrency = BaseTransferObject.checkNotNull(displayMetricsCurrency);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof AccountsRequestTO))
            return false;
        AccountsRequestTO that = (AccountsRequestTO)other;
        if (!that.canEqual(this))
            return false;
        if (!super.equals(other))
            return false;
        Object this$displayMetricsCurrency = this.displayMetricsCurrency; Object that$displayMetricsCurrency = that.displayMetricsCurrency; return !((this$displayMetricsCurrency == null) ? (that$displayMetricsCurrency != null) : !this$displayMetricsCurrency.equals(that$displayMetricsCurrency));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode() + 59;
        Object $displayMetricsCurrency = this.displayMetricsCurrency; return hash * 59 + (($displayMetricsCurrency == null) ? 0 : $displayMetricsCurrency.hashCode());
    }

    @Override
    public String toString() {
        return "AccountsRequestTO(super=" + super.toString() + ", displayMetricsCurrency=" + this.displayMetricsCurrency + ")";
    }

    @Override
    public void readFrom(StreamDecoder is) throws IOException {
        super.readFrom(is);
        int format = is.getFormat();

        if (format >= 27)
            this.displayMetricsCurrency = is.readString();

    }

    public AccountsRequestTO() {
    }
}
