/*
 * Pairs a UserSettingsEnum tag with an arbitrary TransferObject payload. On the stream the payload
 * comes first and the tag second, while equals and hashCode check the tag first. readFrom must use
 * the same order as writeTo. makeReadOnly freezes both nested objects, and each setter calls
 * checkWritable before storing.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.api.util.VoidTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class UserSettingWrapperTO extends BaseTransferObject {
    /**
     * Shared instance that the static block freezes, along with its payload and tag.
     */
    public static final UserSettingWrapperTO DEFAULT = new UserSettingWrapperTO();

    /**
     * Defaults to UNDEFINED until a setting kind such as PUSH_TOKEN is set.
     */
    public UserSettingsEnum userSettingsEnum = UserSettingsEnum.UNDEFINED;
    /**
     * Payload is any TransferObject; VoidTO.VALUE by default.
     */
    public TransferObject data = VoidTO.VALUE;

    static {
        DEFAULT.makeReadOnly();
    }

    public UserSettingWrapperTO() {
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The payload is written before the tag; readFrom reads in the same order, so changing one
        // method means changing the other.
        output.write(this.data);
        output.write(this.userSettingsEnum);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // The first object read must be a TransferObject and the second a UserSettingsEnum, or the
        // casts throw ClassCastException.
        this.data = (TransferObject) input.readObject();
        this.userSettingsEnum = (UserSettingsEnum) input.readObject();
    }

    public void mergeFrom(BaseTransferObject arg) {
        super.mergeFrom(arg);
        UserSettingWrapperTO that = (UserSettingWrapperTO) arg;
        // The cast makes a wrong argument type throw ClassCastException. The payload and the tag
        // are each merged with the incoming value first.
        this.data = MergeUtils.mergeObject(that.data, this.data);
        this.userSettingsEnum = MergeUtils.mergeObject(that.userSettingsEnum, this.userSettingsEnum);
    }

    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        UserSettingWrapperTO to = (UserSettingWrapperTO) target;
        UserSettingWrapperTO from = (UserSettingWrapperTO) base;
        // With a null base, target shares this object's payload and tag references. Otherwise
        // MergeUtils chooses each one from base and from this object.
        to.data = from != null ? MergeUtils.copyObject(from.data, this.data) : this.data;
        to.userSettingsEnum = from != null ? MergeUtils.copyObject(from.userSettingsEnum, this.userSettingsEnum) : this.userSettingsEnum;
    }

    public boolean N(Object other) {
        // Accepts any UserSettingWrapperTO, including subclasses, for the reverse type check in
        // equals.
        return other instanceof UserSettingWrapperTO;
    }

    public UserSettingWrapperTO copy(TransferObject base) {
        this.prepareCopy();
        UserSettingWrapperTO o = new UserSettingWrapperTO();
        this.copyTo(base, o);
        return o;
    }

    public void setData(TransferObject data) {
        this.checkWritable();
        // Any TransferObject type is allowed here; nothing ties the payload's type to the tag.
        this.data = BaseTransferObject.checkNotNull(data);
    }

    public void setUserSettingsEnum(UserSettingsEnum userSettingsEnum) {
        this.checkWritable();
        this.userSettingsEnum = BaseTransferObject.checkNotNull(userSettingsEnum);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UserSettingWrapperTO))
            return false;
        UserSettingWrapperTO other = (UserSettingWrapperTO) o;
        // Calls the other object's N, so both classes must accept each other.
        if (!other.N(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.userSettingsEnum == null ? other.userSettingsEnum != null : !this.userSettingsEnum.equals(other.userSettingsEnum))
            return false;
        if (this.data == null ? other.data != null : !this.data.equals(other.data))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // With base hash h = 0, tag hash e and payload hash d the result is (3481 + e) * 59 + d. A
        // null member adds 0.
        result = result * 59 + (this.userSettingsEnum == null ? 0 : this.userSettingsEnum.hashCode());
        return result * 59 + (this.data == null ? 0 : this.data.hashCode());
    }

    public boolean makeReadOnly() {
        // Runs only when super froze this object: the payload is frozen first, then the tag, each
        // only if it is non-null.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.data))
                this.data.makeReadOnly();
            if (Objects.nonNull(this.userSettingsEnum))
                this.userSettingsEnum.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UserSettingWrapperTO(super=" + super.toString() + ", userSettingsEnum=" + this.userSettingsEnum + ", data=" + this.data + ")";
    }
}
