/*
 * Holds one trading account's data and moves it through the shared transfer-object lifecycle.
 * writeTo and readFrom stream the base-class part and then every field in one fixed alphabetical
 * order, skipping five fields unless the stream format reaches each one's threshold. mergeFrom,
 * copyTo and copy combine or duplicate instances field by field through MergeUtils. Monetary
 * amounts stay raw longs that only the String getters and toString decode. makeReadOnly passes
 * down to each non-null nested object, and the shared DEFAULT goes through it once at class load.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.util.Objects;

import lombok.Getter;
import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * <code>AccountTO</code> is a data transfer object representing a trading account: its key, clearing code,
 * currencies, monetary metrics, stake, cash and position types and per-currency metrics.
 * Monetary values are stored as encoded decimals; the reverse risk level is stored as double bits.
 *
 * @see AccountKeyTO
 * @see CurrencyTO
 * @see AccountCashTypeEnum
 * @see AccountPositionTypeEnum
 * @see MultiCurrencyAccountMetricsTO
 * @see StakeTypeEnum
 */
public class AccountTO extends BaseTransferObject {

    /**
     * Shared instance with every field at its initial value. The static block below runs
     * makeReadOnly on it once when the class loads, which reaches nested defaults such as
     * AccountKeyTO.DEFAULT and CurrencyTO.DEFAULT only if the base call succeeds.
     */
    public static final AccountTO DEFAULT = new AccountTO();

    static {
        DEFAULT.makeReadOnly();
    }

    @Getter
    public AccountKeyTO key = AccountKeyTO.DEFAULT;

    /**
     * The only text field, and it has no Lombok getter. It travels through writeString and
     * readString rather than as an object, and makeReadOnly has nothing to forward to it.
     */
    public String clearingCode = "";

    @Getter
    public CurrencyTO currency = CurrencyTO.DEFAULT;

    /**
     * Sent and read only when the stream format is 27 or above; with an older format readFrom
     * leaves whatever value the instance already holds.
     */
    @Getter
    public CurrencyTO metricsCurrency = CurrencyTO.DEFAULT;

    /**
     * Present on the wire only from format 55; older streams leave it at its current value, which
     * is 0 on a new instance.
     */
    @Getter
    public long accountCreationTime;

    /**
     * fpl, margin, cash, equity and buyingPower are raw encoded longs. Their getters return
     * Decimal.toString text instead of the number, while equals, hashCode and the stream all work
     * on the raw long.
     */
    public long fpl;

    public long margin;

    public long cash;

    public long equity;

    /**
     * Holds the bit pattern of a double rather than a Decimal encoding, so getReverseRiskLevel
     * decodes it with Double.longBitsToDouble. For example, 0x3FF0000000000000L reads back as
     * "1.0" and 0L as "0.0".
     */
    public long reverseRiskLevel;

    public long buyingPower;

    /**
     * Written and read last in both stream methods, with no format gate.
     */
    @Getter
    public StakeTypeEnum stakeType = StakeTypeEnum.UNKNOWN;

    /**
     * Carried only when the format is 30 or above.
     */
    @Getter
    public AccountCashTypeEnum cashType = AccountCashTypeEnum.UNKNOWN;

    /**
     * Carried only from format 67, the highest threshold in this class, so any format below 67
     * leaves it at UNKNOWN on a fresh instance.
     */
    @Getter
    public AccountPositionTypeEnum accountPositionType = AccountPositionTypeEnum.UNKNOWN;

    /**
     * Always the first field after the base-class part in both writeTo and readFrom.
     */
    @Getter
    public ListTO accMetrics = ListTO.empty();

    /**
     * Gated at format 31, the same threshold below which MultiCurrencyAccountMetricsTO throws
     * instead of serializing.
     */
    @Getter
    public ListTO multiCurrencyAccountMetrics = ListTO.empty();

    /**
     * Writes fields in the exact order readFrom reads them, with identical format gates; moving or
     * regating a field on only one side shifts every later field. Example: with format 40 the
     * stream holds accMetrics, buyingPower, cash, cashType, clearingCode, currency, equity, fpl,
     * key, margin, metricsCurrency, multiCurrencyAccountMetrics, reverseRiskLevel and stakeType,
     * skipping accountCreationTime and accountPositionType.
     */
    @Override
    public void writeTo(StreamEncoder os) throws IOException {
        super.writeTo(os);
        int format = os.getFormat();

        os.write(accMetrics);

        // Some fields exist only from a given protocol version on
        if (format >= 55)
            os.writeLong(accountCreationTime);

        if (format >= 67)
            os.write(accountPositionType);

        os.writeLong(buyingPower);

        os.writeLong(cash);

        if (format >= 30)
            os.write(cashType);

        os.writeString(clearingCode);

        os.write(currency);

        os.writeLong(equity);

        os.writeLong(fpl);

        os.write(key);

        os.writeLong(margin);

        if (format >= 27)
            os.write(metricsCurrency);

        if (format >= 31)
            os.write(multiCurrencyAccountMetrics);

        os.writeLong(reverseRiskLevel);

        os.write(stakeType);

    }

    /**
     * Runs the base-class merge first, then replaces each field with MergeUtils' result, passing
     * the other object's value first and this one's second. o is cast to AccountTO, so any other
     * type throws ClassCastException.
     */
    @Override
    public void mergeFrom(BaseTransferObject o) {
        super.mergeFrom(o);
        AccountTO that = (AccountTO) o;

        this.accMetrics = MergeUtils.mergeObject(that.accMetrics, this.accMetrics);

        this.accountCreationTime = MergeUtils.mergeLong(that.accountCreationTime, this.accountCreationTime);

        this.accountPositionType = MergeUtils.mergeObject(that.accountPositionType, this.accountPositionType);

        this.buyingPower = MergeUtils.mergeLong(that.buyingPower, this.buyingPower);

        this.cash = MergeUtils.mergeLong(that.cash, this.cash);

        this.cashType = MergeUtils.mergeObject(that.cashType, this.cashType);

        this.clearingCode = MergeUtils.mergeString(that.clearingCode, this.clearingCode);

        this.currency = MergeUtils.mergeObject(that.currency, this.currency);

        this.equity = MergeUtils.mergeLong(that.equity, this.equity);

        this.fpl = MergeUtils.mergeLong(that.fpl, this.fpl);

        this.key = MergeUtils.mergeObject(that.key, this.key);

        this.margin = MergeUtils.mergeLong(that.margin, this.margin);

        this.metricsCurrency = MergeUtils.mergeObject(that.metricsCurrency, this.metricsCurrency);

        this.multiCurrencyAccountMetrics = MergeUtils.mergeObject(that.multiCurrencyAccountMetrics, this.multiCurrencyAccountMetrics);

        this.reverseRiskLevel = MergeUtils.mergeLong(that.reverseRiskLevel, this.reverseRiskLevel);

        this.stakeType = MergeUtils.mergeObject(that.stakeType, this.stakeType);

    }

    /**
     * Sets each target field from source through MergeUtils, passing this object's value as the
     * second argument, not the target's. If source is null, the target just takes this object's
     * values. Both arguments are cast to AccountTO, so other types throw ClassCastException.
     */
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AccountTO a = (AccountTO) target;
        AccountTO b = (AccountTO) source;

        a.accMetrics = (b != null) ? MergeUtils.copyObject(b.accMetrics, this.accMetrics) : this.accMetrics;

        a.accountCreationTime = (b != null) ? MergeUtils.copyLong(b.accountCreationTime, this.accountCreationTime) : this.accountCreationTime;

        a.accountPositionType = (b != null) ? MergeUtils.copyObject(b.accountPositionType, this.accountPositionType) : this.accountPositionType;

        a.buyingPower = (b != null) ? MergeUtils.copyLong(b.buyingPower, this.buyingPower) : this.buyingPower;

        a.cash = (b != null) ? MergeUtils.copyLong(b.cash, this.cash) : this.cash;

        a.cashType = (b != null) ? MergeUtils.copyObject(b.cashType, this.cashType) : this.cashType;

        a.clearingCode = (b != null) ? MergeUtils.copyString(b.clearingCode, this.clearingCode) : this.clearingCode;

        a.currency = (b != null) ? MergeUtils.copyObject(b.currency, this.currency) : this.currency;

        a.equity = (b != null) ? MergeUtils.copyLong(b.equity, this.equity) : this.equity;

        a.fpl = (b != null) ? MergeUtils.copyLong(b.fpl, this.fpl) : this.fpl;

        a.key = (b != null) ? MergeUtils.copyObject(b.key, this.key) : this.key;

        a.margin = (b != null) ? MergeUtils.copyLong(b.margin, this.margin) : this.margin;

        a.metricsCurrency = (b != null) ? MergeUtils.copyObject(b.metricsCurrency, this.metricsCurrency) : this.metricsCurrency;

        a.multiCurrencyAccountMetrics = (b != null) ? MergeUtils.copyObject(b.multiCurrencyAccountMetrics, this.multiCurrencyAccountMetrics) : this.multiCurrencyAccountMetrics;

        a.reverseRiskLevel = (b != null) ? MergeUtils.copyLong(b.reverseRiskLevel, this.reverseRiskLevel) : this.reverseRiskLevel;

        a.stakeType = (b != null) ? MergeUtils.copyObject(b.stakeType, this.stakeType) : this.stakeType;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to equal a
     * plain AccountTO and equality stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccountTO;
    }

    /**
     * Calls prepareCopy before anything else, then fills a new instance through copyTo with this
     * object supplying the fallback values. With a null source, the new instance receives this
     * object's field values.
     */
    @Override
    public AccountTO copy(TransferObject source) {
        prepareCopy();
        AccountTO a = new AccountTO();
        copyTo(source, a);
        return a;
    }

    public final String getFpl() {
        return Decimal.toString(this.fpl);
    }

    public final String getMargin() {
        return Decimal.toString(this.margin);
    }

    public final String getCash() {
        return Decimal.toString(this.cash);
    }

    public final String getEquity() {
        return Decimal.toString(this.equity);
    }

    public final String getReverseRiskLevel() {
        return Double.toString(Double.longBitsToDouble(this.reverseRiskLevel));
    }

    public final String getBuyingPower() {
        return Decimal.toString(this.buyingPower);
    }

    /**
     * Checks identity, type and the other side's canEqual, then the base-class state, then each
     * field in declaration order, returning false at the first mismatch. Object fields are
     * compared null-safely with equals and long fields with ==, so the raw encodings must match
     * exactly.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof AccountTO))
            return false;
        AccountTO that = (AccountTO)other;
        if (!that.canEqual(this))
            return false;
        if (!super.equals(other))
            return false;
        Object this$key = this.key;
        Object that$key = that.key;
        if (this$key == null ? that$key != null : !this$key.equals(that$key))
            return false;
        Object this$clearingCode = this.clearingCode;
        Object that$clearingCode = that.clearingCode;
        if (this$clearingCode == null ? that$clearingCode != null : !this$clearingCode.equals(that$clearingCode))
            return false;
        Object this$currency = this.currency;
        Object that$currency = that.currency;
        if (this$currency == null ? that$currency != null : !this$currency.equals(that$currency))
            return false;
        Object this$metricsCurrency = this.metricsCurrency;
        Object that$metricsCurrency = that.metricsCurrency;
        if (this$metricsCurrency == null ? that$metricsCurrency != null : !this$metricsCurrency.equals(that$metricsCurrency))
            return false;
        if (this.accountCreationTime != that.accountCreationTime)
            return false;
        if (this.fpl != that.fpl)
            return false;
        if (this.margin != that.margin)
            return false;
        if (this.cash != that.cash)
            return false;
        if (this.equity != that.equity)
            return false;
        if (this.reverseRiskLevel != that.reverseRiskLevel)
            return false;
        if (this.buyingPower != that.buyingPower)
            return false;
        Object this$stakeType = this.stakeType; Object that$stakeType = that.stakeType; if ((this$stakeType == null) ? (that$stakeType != null) : !this$stakeType.equals(that$stakeType)) return false;
        Object this$cashType = this.cashType; Object that$cashType = that.cashType; if ((this$cashType == null) ? (that$cashType != null) : !this$cashType.equals(that$cashType)) return false;
        Object this$acc_pos_type = this.accountPositionType; Object that$acc_pos_type = that.accountPositionType; if ((this$acc_pos_type == null) ? (that$acc_pos_type != null) : !this$acc_pos_type.equals(that$acc_pos_type)) return false;
        Object this$accMetrics = this.accMetrics; Object that$accMetrics = that.accMetrics; if ((this$accMetrics == null) ? (that$accMetrics != null) : !this$accMetrics.equals(that$accMetrics)) return false;
        Object this$multiCurrencyAccountMetrics = this.multiCurrencyAccountMetrics; Object that$multiCurrencyAccountMetrics = that.multiCurrencyAccountMetrics; return !((this$multiCurrencyAccountMetrics == null) ? (that$multiCurrencyAccountMetrics != null) : !this$multiCurrencyAccountMetrics.equals(that$multiCurrencyAccountMetrics));
    }

    /**
     * Starts at the base hash plus 59 and folds in each field that equals compares as hash * 59 +
     * fieldHash, so equal objects hash alike. A null object adds 0, and a long adds its high and
     * low 32 bits XORed: 0x100000002L gives 1 ^ 2 = 3. Overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode() + 59;
        Object $key = this.key;
        hash = hash * 59 + (($key == null) ? 0 : $key.hashCode());
        Object $clearingCode = this.clearingCode;
        hash = hash * 59 + (($clearingCode == null) ? 0 : $clearingCode.hashCode());
        Object $currency = this.currency;
        hash = hash * 59 + (($currency == null) ? 0 : $currency.hashCode());
        Object $metricsCurrency = this.metricsCurrency;
        hash = hash * 59 + (($metricsCurrency == null) ? 0 : $metricsCurrency.hashCode());
        long $accountCreationTime = this.accountCreationTime;
        hash = hash * 59 + (int)($accountCreationTime >>> 32L ^ $accountCreationTime);
        long $fpl = this.fpl;
        hash = hash * 59 + (int)($fpl >>> 32L ^ $fpl);
        long $margin = this.margin;
        hash = hash * 59 + (int)($margin >>> 32L ^ $margin);
        long $cash = this.cash;
        hash = hash * 59 + (int)($cash >>> 32L ^ $cash);
        long $equity = this.equity;
        hash = hash * 59 + (int)($equity >>> 32L ^ $equity);
        long $reverseRiskLevel = this.reverseRiskLevel;
        hash = hash * 59 + (int)($reverseRiskLevel >>> 32L ^ $reverseRiskLevel);
        long $buyingPower = this.buyingPower;
        hash = hash * 59 + (int)($buyingPower >>> 32L ^ $buyingPower);
        Object $stakeType = this.stakeType; hash = hash * 59 + (($stakeType == null) ? 0 : $stakeType.hashCode());
        Object $cashType = this.cashType; hash = hash * 59 + (($cashType == null) ? 0 : $cashType.hashCode());
        Object $acc_pos_type = this.accountPositionType; hash = hash * 59 + (($acc_pos_type == null) ? 0 : $acc_pos_type.hashCode());
        Object $accMetrics = this.accMetrics; hash = hash * 59 + (($accMetrics == null) ? 0 : $accMetrics.hashCode());
        Object $multiCurrencyAccountMetrics = this.multiCurrencyAccountMetrics; return hash * 59 + (($multiCurrencyAccountMetrics == null) ? 0 : $multiCurrencyAccountMetrics.hashCode());
    }

    /**
     * Returns false and leaves nested objects untouched when the base call returns false.
     * Otherwise it forwards to each non-null object field and returns true; the long fields and
     * clearingCode have nothing to forward to.
     */
    @Override
    public boolean makeReadOnly() {
        if (!super.makeReadOnly()) return false;
        if (Objects.nonNull(this.accMetrics)) this.accMetrics.makeReadOnly();
        if (Objects.nonNull(this.accountPositionType)) this.accountPositionType.makeReadOnly();
        if (Objects.nonNull(this.cashType)) this.cashType.makeReadOnly();
        if (Objects.nonNull(this.currency)) this.currency.makeReadOnly();
        if (Objects.nonNull(this.key)) this.key.makeReadOnly();
        if (Objects.nonNull(this.metricsCurrency)) this.metricsCurrency.makeReadOnly();
        if (Objects.nonNull(this.multiCurrencyAccountMetrics)) this.multiCurrencyAccountMetrics.makeReadOnly();
        if (Objects.nonNull(this.stakeType)) this.stakeType.makeReadOnly();
        return true;
    }

    /**
     * Uses the String getters for the monetary fields and reverseRiskLevel, so the output shows
     * decoded values rather than raw longs.
     */
    @Override
    public String toString() {
        return "AccountTO(super=" + super.toString() + ", key=" + this.key + ", clearingCode=" + this.clearingCode + ", currency=" + this.currency + ", metricsCurrency=" + this.metricsCurrency + ", accountCreationTime=" + this.accountCreationTime + ", fpl=" + getFpl() + ", margin=" + getMargin() + ", cash=" + getCash() + ", equity=" + getEquity() + ", reverseRiskLevel=" + getReverseRiskLevel() + ", buyingPower=" + getBuyingPower() + ", stakeType=" + this.stakeType + ", cashType=" + this.cashType + ", accountPositionType=" + this.accountPositionType + ", accMetrics=" + this.accMetrics + ", multiCurrencyAccountMetrics=" + this.multiCurrencyAccountMetrics + ")";
    }

    /**
     * Reads back exactly what writeTo wrote, in the same order and with the same gates. Each
     * readObject result is cast to the field's type, so a different type at that position throws
     * ClassCastException. Fields skipped by a gate keep the value this instance already had.
     */
    @Override
    public void readFrom(StreamDecoder is) throws IOException {
        super.readFrom(is);
        int format = is.getFormat();
        accMetrics = (ListTO) is.readObject();

        // Some fields exist only from a given protocol version on
        if (format >= 55)
            accountCreationTime = is.readLong();

        if (format >= 67)
            accountPositionType = (AccountPositionTypeEnum) is.readObject();

        buyingPower = is.readLong();
        cash = is.readLong();

        if (format >= 30)
            cashType = (AccountCashTypeEnum) is.readObject();

        clearingCode = is.readString();
        currency = (CurrencyTO) is.readObject();
        equity = is.readLong();
        fpl = is.readLong();
        key = (AccountKeyTO) is.readObject();
        margin = is.readLong();

        if (format >= 27)
            metricsCurrency = (CurrencyTO) is.readObject();

        if (format >= 31)
            multiCurrencyAccountMetrics = (ListTO) is.readObject();

        reverseRiskLevel = is.readLong();
        stakeType = (StakeTypeEnum) is.readObject();
    }
}
