/*
 * Holds one currency's balance and fund figures for an account and moves them through the shared
 * transfer-object lifecycle. Unlike the other account objects, it has no per-field format gates:
 * writeTo and readFrom throw InvalidObjectException for any format below 31, and otherwise stream
 * all six fields in alphabetical order. The four amounts stay raw encoded longs. Each has a Value
 * getter returning a double and a Text getter returning a string, both through Decimal, and
 * toString uses the text form.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;
import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * <code>MultiCurrencyAccountMetricsTO</code> is a data transfer object that holds the metrics of an account
 * in one currency. Monetary values are stored as encoded decimals.
 * <pre>
 * {@code
 * +---------------------------------+------------+
 * | Field Name                      | Field Type |
 * +---------------------------------+------------+
 * | currency                        | String     |
 * | balance                         | long       |
 * | currencyPrecision               | int        |
 * | availableFunds                  | long       |
 * | allocatedFunds                  | long       |
 * | availableBalanceForWithdrawal   | long       |
 * +---------------------------------+------------+
 * }
 * </pre>
 *
 * @see AccountTO
 */
public class MultiCurrencyAccountMetricsTO extends BaseTransferObject {

    /**
     * Shared instance with an empty currency and zero amounts and precision, put through
     * makeReadOnly at class load.
     */
    public static final MultiCurrencyAccountMetricsTO DEFAULT = new MultiCurrencyAccountMetricsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    @Getter
    public String currency = "";

    public long balance;

    /**
     * Streamed, compared and hashed as an int, but the Value and Text getters decode the amounts
     * with Decimal alone and never read it.
     */
    @Getter
    public int currencyPrecision;

    public long availableFunds;

    public long allocatedFunds;

    public long availableBalanceForWithdrawal;

    /**
     * The format check comes after super.writeTo, so when it throws, the base-class part is
     * already in the stream. Fields go out as allocatedFunds, availableBalanceForWithdrawal,
     * availableFunds, balance, currency, currencyPrecision, the order readFrom expects.
     */
    @Override
    public void writeTo(StreamEncoder os) throws IOException {
        super.writeTo(os);
        int format = os.getFormat();

        if (format < 31)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);

        os.writeLong(allocatedFunds);

        os.writeLong(availableBalanceForWithdrawal);

        os.writeLong(availableFunds);

        os.writeLong(balance);

        os.writeString(currency);

        os.writeInt(currencyPrecision);

    }

    /**
     * Cast to MultiCurrencyAccountMetricsTO, so another type throws ClassCastException. Each
     * field, including the int precision via mergeInt, becomes MergeUtils' result for the other
     * object's value and this one's.
     */
    @Override
    public void mergeFrom(BaseTransferObject o) {
        super.mergeFrom(o);
        MultiCurrencyAccountMetricsTO that = (MultiCurrencyAccountMetricsTO) o;

        this.allocatedFunds = MergeUtils.mergeLong(that.allocatedFunds, this.allocatedFunds);

        this.availableBalanceForWithdrawal = MergeUtils.mergeLong(that.availableBalanceForWithdrawal, this.availableBalanceForWithdrawal);

        this.availableFunds = MergeUtils.mergeLong(that.availableFunds, this.availableFunds);

        this.balance = MergeUtils.mergeLong(that.balance, this.balance);

        this.currency = MergeUtils.mergeString(that.currency, this.currency);

        this.currencyPrecision = MergeUtils.mergeInt(that.currencyPrecision, this.currencyPrecision);

    }

    /**
     * A null source makes the target take this object's values; otherwise each field comes from
     * source, with this object's value as the second argument.
     */
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MultiCurrencyAccountMetricsTO a = (MultiCurrencyAccountMetricsTO) target;
        MultiCurrencyAccountMetricsTO b = (MultiCurrencyAccountMetricsTO) source;

        a.allocatedFunds = (b != null) ? MergeUtils.copyLong(b.allocatedFunds, this.allocatedFunds) : this.allocatedFunds;

        a.availableBalanceForWithdrawal = (b != null) ? MergeUtils.copyLong(b.availableBalanceForWithdrawal, this.availableBalanceForWithdrawal) : this.availableBalanceForWithdrawal;

        a.availableFunds = (b != null) ? MergeUtils.copyLong(b.availableFunds, this.availableFunds) : this.availableFunds;

        a.balance = (b != null) ? MergeUtils.copyLong(b.balance, this.balance) : this.balance;

        a.currency = (b != null) ? MergeUtils.copyString(b.currency, this.currency) : this.currency;

        a.currencyPrecision = (b != null) ? MergeUtils.copyInt(b.currencyPrecision, this.currencyPrecision) : this.currencyPrecision;
    }

    public boolean canEqual(Object other) {
        return other instanceof MultiCurrencyAccountMetricsTO;
    }

    @Override
    public MultiCurrencyAccountMetricsTO copy(TransferObject source) {
        prepareCopy();
        MultiCurrencyAccountMetricsTO a = new MultiCurrencyAccountMetricsTO();
        copyTo(source, a);
        return a;
    }

    public double getAllocatedFundsValue() {
        return Decimal.toDouble(this.allocatedFunds);
    }

    public final String getAllocatedFundsText() {
        return Decimal.toString(this.allocatedFunds);
    }

    public double getAvailableBalanceForWithdrawalValue() {
        return Decimal.toDouble(this.availableBalanceForWithdrawal);
    }

    public final String getAvailableBalanceForWithdrawalText() {
        return Decimal.toString(this.availableBalanceForWithdrawal);
    }

    public double getAvailableFundsValue() {
        return Decimal.toDouble(this.availableFunds);
    }

    public final String getAvailableFundsText() {
        return Decimal.toString(this.availableFunds);
    }

    public double getBalanceValue() {
        return Decimal.toDouble(this.balance);
    }

    public final String getBalanceText() {
        return Decimal.toString(this.balance);
    }

    /**
     * After the identity, type, canEqual and base checks, compares currency null-safely. Then
     * balance, currencyPrecision, availableFunds, allocatedFunds and availableBalanceForWithdrawal
     * are compared as raw numbers, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MultiCurrencyAccountMetricsTO))
            return false;
        MultiCurrencyAccountMetricsTO that = (MultiCurrencyAccountMetricsTO)other;
        if (!that.canEqual(this))
            return false;
        if (!super.equals(other))
            return false;
        Object this$currency = this.currency; Object that$currency = that.currency; if ((this$currency == null) ? (that$currency != null) : !this$currency.equals(that$currency)) return false; if (this.balance != that.balance)
            return false;
        if (this.currencyPrecision != that.currencyPrecision)
            return false;
        if (this.availableFunds != that.availableFunds)
            return false;
        if (this.allocatedFunds != that.allocatedFunds)
            return false;
        return (this.availableBalanceForWithdrawal == that.availableBalanceForWithdrawal);
    }

    /**
     * Starts from the base hash plus 59 and applies hash * 59 + fieldHash per field. The int
     * precision is added as is, so precision 2 adds 2, while each long adds its high and low 32
     * bits XORed.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode() + 59;
        Object $currency = this.currency; hash = hash * 59 + (($currency == null) ? 0 : $currency.hashCode());
        long $balance = this.balance;
        hash = hash * 59 + (int)($balance >>> 32L ^ $balance);
        hash = hash * 59 + this.currencyPrecision;
        long $availableFunds = this.availableFunds;
        hash = hash * 59 + (int)($availableFunds >>> 32L ^ $availableFunds);
        long $allocatedFunds = this.allocatedFunds;
        hash = hash * 59 + (int)($allocatedFunds >>> 32L ^ $allocatedFunds);
        long $availableBalanceForWithdrawal = this.availableBalanceForWithdrawal;
        return hash * 59 + (int)($availableBalanceForWithdrawal >>> 32L ^ $availableBalanceForWithdrawal);
    }

    @Override
    public String toString() {
        return "MultiCurrencyAccountMetricsTO(super=" + super.toString() + ", currency=" + this.currency + ", balance=" + getBalanceText() + ", currencyPrecision=" + this.currencyPrecision + ", availableFunds=" + getAvailableFundsText() + ", allocatedFunds=" + getAllocatedFundsText() + ", availableBalanceForWithdrawal=" + getAvailableBalanceForWithdrawalText() + ")";
    }

    /**
     * Throws the same InvalidObjectException below format 31, after the base-class part has been
     * read. Otherwise it reads the six fields in writeTo's order, so reordering either side
     * misaligns the stream.
     */
    @Override
    public void readFrom(StreamDecoder is) throws IOException {
        super.readFrom(is);
        int format = is.getFormat();

        if (format < 31)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        allocatedFunds = is.readLong();
        availableBalanceForWithdrawal = is.readLong();
        availableFunds = is.readLong();
        balance = is.readLong();
        currency = is.readString();
        currencyPrecision = is.readInt();
    }


}
