/*
 * Holds order-editor parameters: symbol, account key, expiration kind and time, and additional
 * risky-order parameters, each with a non-null default. readFrom, writeTo, mergeFrom and copyTo
 * all walk the fields alphabetically: accountKey, additionalParameters, expiration, expireAt,
 * symbol. The stream order in readFrom must match writeTo. Unlike the context setters, these
 * setters check writability and non-null but do not seal the object; makeReadOnly seals it and
 * cascades to the nested objects. The shared INSTANCE is sealed at class load and is the default
 * parameters of OrderEditorRequest.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.Getter;

public class OrderEditorParametersTO extends BaseTransferObject
{
    public static final OrderEditorParametersTO INSTANCE = new OrderEditorParametersTO();
    @Getter
    public String symbol = "";
    @Getter
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    @Getter
    public OrderExpirationEnum expiration = OrderExpirationEnum.UNDEFINED;
    /**
     * expireAt defaults to 0 and is set apart from expiration; nothing here ties the two values
     * together.
     */
    @Getter
    public long expireAt = 0;
    public RiskyOrderAdditionalParametersTO additionalParameters = RiskyOrderAdditionalParametersTO.DEFAULT;
//payload end

    static
    {
        INSTANCE.makeReadOnly();
    }

    @Override
    public void mergeFrom(BaseTransferObject bt) {
        super.mergeFrom(bt);
        OrderEditorParametersTO that = (OrderEditorParametersTO) bt;
        this.accountKey = MergeUtils.mergeObject(that.accountKey, this.accountKey);
        this.additionalParameters = MergeUtils.mergeObject(that.additionalParameters, this.additionalParameters);
        this.expiration = MergeUtils.mergeObject(that.expiration, this.expiration);
        // mergeLong takes the incoming value first, as the object and string merges do.
        this.expireAt = MergeUtils.mergeLong(that.expireAt, this.expireAt);
        this.symbol = MergeUtils.mergeString(that.symbol, this.symbol);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderEditorParametersTO;
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The nested objects are cast from readObject one at a time, so a mismatched type throws
        // ClassCastException at that field and leaves the earlier fields already assigned.
        this.accountKey = (AccountKeyTO) decoder.readObject();
        this.additionalParameters = (RiskyOrderAdditionalParametersTO) decoder.readObject();
        this.expiration = (OrderExpirationEnum) decoder.readObject();
        // The primitive and the string come last, matching the positions where writeTo writes
        // them.
        this.expireAt = decoder.readLong();
        this.symbol = decoder.readString();
    }

    @Override
    public OrderEditorParametersTO copy(TransferObject copier) {
        // prepareCopy runs first, and copyTo then fills the fresh object.
        prepareCopy();
        OrderEditorParametersTO object = new OrderEditorParametersTO();
        this.copyTo(copier, (TransferObject)object);
        return object;
    }

    @Override
    public void copyTo(TransferObject copier, TransferObject object) {
        super.copyTo(copier, object);
        OrderEditorParametersTO copy = (OrderEditorParametersTO) object;
        @SuppressWarnings("CastToConcreteClass")
        OrderEditorParametersTO cpr = (OrderEditorParametersTO)copier;
        copy.accountKey = (cpr != null) ? MergeUtils.copyObject(cpr.accountKey, this.accountKey) : this.accountKey;
        copy.additionalParameters = (cpr != null) ? MergeUtils.copyObject(cpr.additionalParameters, this.additionalParameters) : this.additionalParameters;
        copy.expiration = (cpr != null) ? MergeUtils.copyObject(cpr.expiration, this.expiration) : this.expiration;
        // When a copier is given, even the primitive goes through MergeUtils.copyLong, so every
        // field follows the same copier rule.
        copy.expireAt = (cpr != null) ? MergeUtils.copyLong(cpr.expireAt, this.expireAt) : this.expireAt;
        copy.symbol = (cpr != null) ? MergeUtils.copyString(cpr.symbol, this.symbol) : this.symbol;
    }

    @Override
    public boolean makeReadOnly() {
        // When super.makeReadOnly() returns true, q() is also called on each non-null nested object; the
        // string and the long need no call.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(accountKey)) {
                accountKey.makeReadOnly();
            }
            if (Objects.nonNull(additionalParameters)) {
                additionalParameters.makeReadOnly();
            }
            if (Objects.nonNull(expiration)) {
                expiration.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public void setSymbol(String symbol) {
        // These setters leave the object writable, so several can be called in a row before
        // makeReadOnly seals it.
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setExpiration(OrderExpirationEnum expiration) {
        checkWritable();
        this.expiration = checkNotNull(expiration);
    }

    public void setExpireAt(long expireAt) {
        checkWritable();
        // No range check is made, so any long, including a negative one, is stored.
        this.expireAt = expireAt;
    }

    public void setAdditionalParameters(RiskyOrderAdditionalParametersTO additionalParameters) {
        checkWritable();
        this.additionalParameters = checkNotNull(additionalParameters);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEditorParametersTO)) {
            return false;
        }
        OrderEditorParametersTO other = (OrderEditorParametersTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String symbol = this.symbol;
        String otherSymbol = other.symbol;
        if (symbol == null ? otherSymbol != null : !symbol.equals(otherSymbol)) {
            return false;
        }
        AccountKeyTO accountKey = this.accountKey;
        AccountKeyTO otherAccountKey = other.accountKey;
        if (accountKey == null ? otherAccountKey != null : !accountKey.equals(otherAccountKey)) {
            return false;
        }
        OrderExpirationEnum expiration = this.expiration;
        OrderExpirationEnum otherExpiration = other.expiration;
        if (expiration == null ? otherExpiration != null : !expiration.equals(otherExpiration)) {
            return false;
        }
        if (this.expireAt != other.expireAt) {
            return false;
        }
        RiskyOrderAdditionalParametersTO additionalParameters = this.additionalParameters;
        RiskyOrderAdditionalParametersTO otherAdditionalParameters = other.additionalParameters;
        if (additionalParameters == null ? otherAdditionalParameters != null : !additionalParameters.equals(otherAdditionalParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        String symbol = this.symbol;
        result = result * 59 + (symbol == null ? 0 : symbol.hashCode());
        AccountKeyTO accountKey = this.accountKey;
        result = result * 59 + (accountKey == null ? 0 : accountKey.hashCode());
        OrderExpirationEnum expiration = this.expiration;
        result = result * 59 + (expiration == null ? 0 : expiration.hashCode());
        long expireAt = this.expireAt;
        RiskyOrderAdditionalParametersTO additionalParameters = this.additionalParameters;
        // (int)(expireAt ^ expireAt >>> 32) folds the long into an int; for example, expireAt =
        // 0x1_0000_0001 gives 0x1_0000_0001 ^ 1 = 0x1_0000_0000, which casts to 0.
        return (result * 59 + (int) (expireAt ^ expireAt >>> 32)) * 59 + (additionalParameters != null ? additionalParameters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderEditorParametersTO(super=" + super.toString() + ", symbol=" + this.symbol + ", accountKey=" + this.accountKey
                + ", expiration=" + this.expiration + ", expireAt=" + this.expireAt + ", additionalParameters=" + this.additionalParameters + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // Write order is accountKey, additionalParameters, expiration, expireAt, symbol, exactly
        // as readFrom reads.
        encoder.write(this.accountKey);
        encoder.write(this.additionalParameters);
        encoder.write(this.expiration);
        encoder.writeLong(this.expireAt);
        encoder.writeString(this.symbol);
    }

}
