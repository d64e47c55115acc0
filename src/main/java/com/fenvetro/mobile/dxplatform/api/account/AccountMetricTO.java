/*
 * Carries one named account metric: a string key, a long value shown through Decimal, and a
 * display type from AccountMetricTypeEnum. writeTo and readFrom stream the fields in the same
 * order, key then type then value, after the base class's own data, so the two methods must change
 * together. mergeFrom and copyTo apply per-field MergeUtils calls to all three fields, and equals,
 * hashCode and makeReadOnly cover the same fields.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

import lombok.Getter;

/*
 * A unified transfer object carrying different metric values.
 */
@Getter
public class AccountMetricTO extends BaseTransferObject {

    /**
     * Shared default instance that the static block below makes read-only when the class loads.
     * Its type starts as the shared VALUE constant, so that constant's makeReadOnly is called as
     * well.
     */
    public static final AccountMetricTO INSTANCE = new AccountMetricTO();

    static {
        INSTANCE.makeReadOnly();
    }

    public String key = "";
    public long value;
    public AccountMetricTypeEnum type = AccountMetricTypeEnum.VALUE;

    /**
     * Renders the raw long through Decimal.toString instead of printing the number itself, and
     * toString relies on this.
     */
    public final String getFormattedValue() {
        return Decimal.toString(value);
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.writeString(key);
        encoder.write(type);
        encoder.writeLong(value);
    }

    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        AccountMetricTO diff = (AccountMetricTO) object;
        key = MergeUtils.mergeString(diff.key, key);
        type = MergeUtils.mergeObject(diff.type, type);
        value = MergeUtils.mergeLong(diff.value, value);
    }

    @Override
    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        AccountMetricTO result = (AccountMetricTO) target;
        AccountMetricTO previous = (AccountMetricTO) base;
        // With no base, each field is copied as is. With a base, each field goes through the
        // matching MergeUtils copy helper, with the base value first.
        result.key = previous != null ? MergeUtils.copyString(previous.key, key) : key;
        result.type = previous != null ? MergeUtils.copyObject(previous.type, type) : type;
        result.value = previous != null ? MergeUtils.copyLong(previous.value, value) : value;
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountMetricTO;
    }

    @Override
    public AccountMetricTO copy(TransferObject base) {
        prepareCopy();
        AccountMetricTO result = new AccountMetricTO();
        copyTo(base, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountMetricTO)) {
            return false;
        }
        AccountMetricTO other = (AccountMetricTO) o;
        // Asking other.canEqual(this) lets a subclass that narrows canEqual refuse equality, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (key == null ? other.key != null : !key.equals(other.key)) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        if (type == null ? other.type != null : !type.equals(other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        result = result * 59 + (key == null ? 0 : key.hashCode());
        // Folds the long into an int by XOR of its two halves: value 0x100000005 gives 5 ^ 1 = 4.
        result = result * 59 + (int) (value ^ value >>> 32);
        return result * 59 + (type != null ? type.hashCode() : 0);
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(type)) {
                type.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AccountMetricTO(super=" + super.toString() + ", key=" + key + ", value=" + getFormattedValue()
                + ", type=" + type + ")";
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        key = decoder.readString();
        type = (AccountMetricTypeEnum) decoder.readObject();
        value = decoder.readLong();
    }
}
