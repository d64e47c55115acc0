/*
 * Carries an accounts list together with the list of metrics display currencies and the chosen
 * display currency, through the shared transfer-object lifecycle. accounts always travels first
 * after the base-class part. The other two are written and read only when the stream format is 27
 * or above, so older streams leave them at their current values. mergeFrom, copyTo and copy
 * combine instances field by field through MergeUtils, and makeReadOnly passes down to each
 * non-null field, with the shared DEFAULT frozen at class load.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import lombok.Getter;
import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * <code>AccountsResponseTO</code> is a data transfer object carrying a list of accounts,
 * the available metrics display currencies and the display metrics currency.
 * <pre>
 * {@code
 * +----------------------------------+------------+
 * | Field Name                       | Type       |
 * +----------------------------------+------------+
 * | accounts                         | ListTO     |
 * | availableMetricsDisplayCurrencies| ListTO     |
 * | displayMetricsCurrency           | CurrencyTO |
 * +----------------------------------+------------+
 * }
 * </pre>
 *
 * @see AccountTO
 * @see CurrencyTO
 */
public class AccountsResponseTO extends BaseTransferObject {

    /**
     * Shared instance with two empty lists and CurrencyTO.DEFAULT. The static block runs
     * makeReadOnly on it, which reaches those nested objects only if the base call succeeds.
     */
    public static final AccountsResponseTO DEFAULT = new AccountsResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    @Getter
    public ListTO accounts = ListTO.empty();

    @Getter
    public ListTO availableMetricsDisplayCurrencies = ListTO.empty();

    /**
     * Carried as a CurrencyTO object, unlike the plain string the request sends under the same
     * name.
     */
    @Getter
    public CurrencyTO displayMetricsCurrency = CurrencyTO.DEFAULT;

    /**
     * Order and gates must match readFrom exactly. Example: format 26 writes only the base part
     * and accounts; format 27 or higher adds availableMetricsDisplayCurrencies and then
     * displayMetricsCurrency.
     */
    @Override
    public void writeTo(StreamEncoder os) throws IOException {
        super.writeTo(os);
        int format = os.getFormat();

        os.write(accounts);

        if (format >= 27)
            os.write(availableMetricsDisplayCurrencies);

        if (format >= 27)
            os.write(displayMetricsCurrency);

    }

    /**
     * o is cast to AccountsResponseTO, so any other type throws ClassCastException. Each field
     * becomes MergeUtils' result for the other object's value and this one's, in that argument
     * order.
     */
    @Override
    public void mergeFrom(BaseTransferObject o) {
        super.mergeFrom(o);
        AccountsResponseTO that = (AccountsResponseTO) o;

        this.accounts = MergeUtils.mergeObject(that.accounts, this.accounts);

        this.availableMetricsDisplayCurrencies = MergeUtils.mergeObject(that.availableMetricsDisplayCurrencies, this.availableMetricsDisplayCurrencies);

        this.displayMetricsCurrency = MergeUtils.mergeObject(that.displayMetricsCurrency, this.displayMetricsCurrency);

    }

    /**
     * Each target field comes from source, with this object's value as the second argument; with a
     * null source, the target takes this object's values directly.
     */
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AccountsResponseTO a = (AccountsResponseTO) target;
        AccountsResponseTO b = (AccountsResponseTO) source;

        a.accounts = (b != null) ? MergeUtils.copyObject(b.accounts, this.accounts) : this.accounts;

        a.availableMetricsDisplayCurrencies = (b != null) ? MergeUtils.copyObject(b.availableMetricsDisplayCurrencies, this.availableMetricsDisplayCurrencies) : this.availableMetricsDisplayCurrencies;

        a.displayMetricsCurrency = (b != null) ? MergeUtils.copyObject(b.displayMetricsCurrency, this.displayMetricsCurrency) : this.displayMetricsCurrency;
    }

    /**
     * equals calls this on the other object, so a subclass overriding it can refuse equality and
     * keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccountsResponseTO;
    }

    @Override
    public AccountsResponseTO copy(TransferObject source) {
        prepareCopy();
        AccountsResponseTO a = new AccountsResponseTO();
        copyTo(source, a);
        return a;
    }

    /**
     * Identity, type, the other side's canEqual and the base state are checked before the three
     * fields, which are compared null-safely.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof AccountsResponseTO))
            return false;
        AccountsResponseTO that = (AccountsResponseTO)other;
        if (!that.canEqual(this))
            return false;
        if (!super.equals(other))
            return false;
        Object this$accounts = this.accounts; Object that$accounts = that.accounts; if ((this$accounts == null) ? (that$accounts != null) : !this$accounts.equals(that$accounts)) return false;
        Object this$availableMetricsDisplayCurrencies = this.availableMetricsDisplayCurrencies; Object that$availableMetricsDisplayCurrencies = that.availableMetricsDisplayCurrencies; if ((this$availableMetricsDisplayCurrencies == null) ? (that$availableMetricsDisplayCurrencies != null) : !this$availableMetricsDisplayCurrencies.equals(that$availableMetricsDisplayCurrencies)) return false;
        Object this$displayMetricsCurrency = this.displayMetricsCurrency; Object that$displayMetricsCurrency = that.displayMetricsCurrency; return !((this$displayMetricsCurrency == null) ? (that$displayMetricsCurrency != null) : !this$displayMetricsCurrency.equals(that$displayMetricsCurrency));
    }

    /**
     * Folds the three fields into the base hash plus 59 with multiplier 59, a null field counting
     * as 0, matching the fields equals compares.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode() + 59;
        Object $accounts = this.accounts;
        hash = hash * 59 + (($accounts == null) ? 0 : $accounts.hashCode());
        Object $availableMetricsDisplayCurrencies = this.availableMetricsDisplayCurrencies;
        hash = hash * 59 + (($availableMetricsDisplayCurrencies == null) ? 0 : $availableMetricsDisplayCurrencies.hashCode());
        Object $displayMetricsCurrency = this.displayMetricsCurrency; return hash * 59 + (($displayMetricsCurrency == null) ? 0 : $displayMetricsCurrency.hashCode());
    }

    /**
     * Returns false and leaves nested objects alone when the base call returns false; otherwise it
     * forwards to each non-null field and returns true.
     */
    @Override
    public boolean makeReadOnly() {
        if (!super.makeReadOnly()) return false;
        if (Objects.nonNull(this.accounts)) this.accounts.makeReadOnly();
        if (Objects.nonNull(this.availableMetricsDisplayCurrencies)) this.availableMetricsDisplayCurrencies.makeReadOnly();
        if (Objects.nonNull(this.displayMetricsCurrency)) this.displayMetricsCurrency.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "AccountsResponseTO(super=" + super.toString() + ", accounts=" + this.accounts + ", availableMetricsDisplayCurrencies=" + this.availableMetricsDisplayCurrencies + ", displayMetricsCurrency=" + this.displayMetricsCurrency + ")";
    }

    /**
     * Each readObject result is cast, so a different type at that position throws
     * ClassCastException. Below format 27, the gated fields keep their current values.
     */
    @Override
    public void readFrom(StreamDecoder is) throws IOException {
        super.readFrom(is);
        int format = is.getFormat();
        accounts = (ListTO) is.readObject();

        if (format >= 27)
            availableMetricsDisplayCurrencies = (ListTO) is.readObject();

        if (format >= 27)
            displayMetricsCurrency = (CurrencyTO) is.readObject();

    }

}
