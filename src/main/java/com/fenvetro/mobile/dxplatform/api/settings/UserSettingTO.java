/*
 * Base setting transfer object that holds one string value. PushNotificationSettingTO extends it
 * and calls these methods through super first, so value is written and read before any subclass
 * fields. It defines no makeReadOnly of its own, so freezing uses the inherited behaviour.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class UserSettingTO extends BaseTransferObject {
    public static final UserSettingTO DEFAULT = new UserSettingTO();

    /**
     * Starts as a non-null string, like the string fields in the subclass.
     */
    public String value = "";

    static {
        DEFAULT.makeReadOnly();
    }

    public UserSettingTO() {
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.writeString(this.value);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // Must stay in step with writeTo: one string, read after the base fields.
        this.value = input.readString();
    }

    public void mergeFrom(BaseTransferObject arg) {
        super.mergeFrom(arg);
        UserSettingTO that = (UserSettingTO) arg;
        // The cast makes an argument that is not a UserSettingTO throw ClassCastException. The
        // incoming value goes first to MergeUtils.
        this.value = MergeUtils.mergeString(that.value, this.value);
    }

    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        UserSettingTO to = (UserSettingTO) target;
        UserSettingTO from = (UserSettingTO) base;
        // With a null base, target takes this object's value; otherwise MergeUtils.copyString
        // chooses between base's value and this object's value.
        to.value = from != null ? MergeUtils.copyString(from.value, this.value) : this.value;
    }

    public boolean N(Object other) {
        // Also accepts subclasses such as PushNotificationSettingTO, which overrides this method
        // with its own type test.
        return other instanceof UserSettingTO;
    }

    public UserSettingTO copy(TransferObject base) {
        this.prepareCopy();
        UserSettingTO o = new UserSettingTO();
        this.copyTo(base, o);
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UserSettingTO))
            return false;
        UserSettingTO other = (UserSettingTO) o;
        // Because of this reverse check, comparing a plain UserSettingTO with a
        // PushNotificationSettingTO gives false in both directions: the subclass's N rejects the
        // plain object.
        if (!other.N(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.value == null ? other.value != null : !this.value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With base hash h = 0 and value "a" (hash 97) the result is 59 * 59 + 97 = 3578. A null
        // value adds 0.
        int result = super.hashCode() + 59;
        return result * 59 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "UserSettingTO(super=" + super.toString() + ", value=" + this.value + ")";
    }
}
