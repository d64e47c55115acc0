/*
 * Carries one push-notification registration (device id, platform, token, register flag, topic) as
 * a subtype of UserSettingTO, with stream encoding, merging, copying, value equality and freezing.
 * writeTo and readFrom must handle the fields in the same order: base fields, deviceId, platform,
 * register, token, then topic. Both methods reject formats below 9, and topic is on the stream
 * only from format 15. The shared DEFAULT is frozen once in the static initializer, and every
 * setter calls checkWritable before it stores anything.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class PushNotificationSettingTO extends UserSettingTO {
    /**
     * Shared instance that the static block below freezes with makeReadOnly, which also freezes
     * its platform.
     */
    public static final PushNotificationSettingTO DEFAULT = new PushNotificationSettingTO();

    public boolean register;
    public String token = "";
    public String deviceId = "";
    public String topic = "";
    public PlatformEnum platform = PlatformEnum.UNDEFINED;

    static {
        DEFAULT.makeReadOnly();
    }

    public PushNotificationSettingTO() {
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // Reading the format after super.writeTo means the base fields are already in the output
        // before a format below 9 is rejected.
        final int f = output.getFormat();
        if (f < 9)
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + f);
        output.writeString(this.deviceId);
        output.write(this.platform);
        output.writeBoolean(this.register);
        output.writeString(this.token);
        // the topic is only part of the stream from protocol version 15 on
        if (f >= 15)
            output.writeString(this.topic);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        final int f = input.getFormat();
        if (f < 9)
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + f);
        this.deviceId = input.readString();
        this.platform = (PlatformEnum) input.readObject();
        this.register = input.readBoolean();
        this.token = input.readString();
        // This mirrors the check in writeTo: with format 14 no topic is read, so topic keeps its
        // current value, which is the field's initial value on a new object.
        if (f >= 15)
            this.topic = input.readString();
    }

    /**
     * The cast makes any argument that is not a PushNotificationSettingTO throw
     * ClassCastException. register is left unchanged, and the other four fields go through
     * MergeUtils with the incoming value as the first argument.
     */
    public void mergeFrom(BaseTransferObject arg) {
        super.mergeFrom(arg);
        PushNotificationSettingTO that = (PushNotificationSettingTO) arg;
        this.deviceId = MergeUtils.mergeString(that.deviceId, this.deviceId);
        this.platform = MergeUtils.mergeObject(that.platform, this.platform);
        this.token = MergeUtils.mergeString(that.token, this.token);
        this.topic = MergeUtils.mergeString(that.topic, this.topic);
    }

    /**
     * With a null base, target takes this object's values directly. Otherwise MergeUtils picks
     * each string or object field from base's value and this object's value. register is taken
     * from this object in both cases.
     */
    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        PushNotificationSettingTO to = (PushNotificationSettingTO) target;
        PushNotificationSettingTO from = (PushNotificationSettingTO) base;
        to.deviceId = from != null ? MergeUtils.copyString(from.deviceId, this.deviceId) : this.deviceId;
        to.platform = from != null ? MergeUtils.copyObject(from.platform, this.platform) : this.platform;
        to.register = this.register;
        to.token = from != null ? MergeUtils.copyString(from.token, this.token) : this.token;
        to.topic = from != null ? MergeUtils.copyString(from.topic, this.topic) : this.topic;
    }

    @Override
    public boolean N(Object other) {
        return other instanceof PushNotificationSettingTO;
    }

    /**
     * prepareCopy runs before the new instance is built; copyTo then fills that instance, so the
     * result depends on base as copyTo describes.
     */
    public PushNotificationSettingTO copy(TransferObject base) {
        this.prepareCopy();
        PushNotificationSettingTO o = new PushNotificationSettingTO();
        this.copyTo(base, o);
        return o;
    }

    public void setDeviceId(String deviceId) {
        this.checkWritable();
        this.deviceId = BaseTransferObject.checkNotNull(deviceId);
    }

    public void setPlatform(PlatformEnum platform) {
        this.checkWritable();
        this.platform = BaseTransferObject.checkNotNull(platform);
    }

    public void setRegister(boolean register) {
        this.checkWritable();
        this.register = register;
    }

    public void setToken(String token) {
        this.checkWritable();
        this.token = BaseTransferObject.checkNotNull(token);
    }

    public void setTopic(String topic) {
        this.checkWritable();
        this.topic = BaseTransferObject.checkNotNull(topic);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PushNotificationSettingTO))
            return false;
        PushNotificationSettingTO other = (PushNotificationSettingTO) o;
        // This asks the other object's N rather than this one's, so two objects are equal only if
        // the other side's class also accepts this class.
        if (!other.N(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.register != other.register)
            return false;
        if (this.token == null ? other.token != null : !this.token.equals(other.token))
            return false;
        if (this.deviceId == null ? other.deviceId != null : !this.deviceId.equals(other.deviceId))
            return false;
        if (this.topic == null ? other.topic != null : !this.topic.equals(other.topic))
            return false;
        if (this.platform == null ? other.platform != null : !this.platform.equals(other.platform))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with the base hash h: result = (h + 59) * 59 plus 79 when register is true, or 97
        // when false. With h = 0 that gives 3560 or 3578. Each later field multiplies by 59 and
        // adds its hash, or 0 for null.
        int result = (super.hashCode() + 59) * 59 + (this.register ? 79 : 97);
        result = result * 59 + (this.token == null ? 0 : this.token.hashCode());
        result = result * 59 + (this.deviceId == null ? 0 : this.deviceId.hashCode());
        result = result * 59 + (this.topic == null ? 0 : this.topic.hashCode());
        return result * 59 + (this.platform == null ? 0 : this.platform.hashCode());
    }

    /**
     * The nested platform is frozen only when super.makeReadOnly returns true, and super's result
     * is passed back to the caller.
     */
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.platform))
                this.platform.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "PushNotificationSettingTO(super=" + super.toString() + ", register=" + this.register + ", token=" + this.token
                + ", deviceId=" + this.deviceId + ", topic=" + this.topic + ", platform=" + this.platform + ")";
    }
}
