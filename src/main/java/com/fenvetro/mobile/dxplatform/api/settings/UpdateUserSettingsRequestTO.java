/*
 * Wraps a ListTO of settings as a request transfer object. After the base fields, settings is
 * written and read as a single object, merged and copied through MergeUtils, compared in equals
 * and hashCode, and frozen together with the request. Unlike PushNotificationSettingTO, these
 * methods have no stream format check.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class UpdateUserSettingsRequestTO extends BaseTransferObject {
    /**
     * Shared instance that the static block freezes; makeReadOnly also freezes its settings list.
     */
    public static final UpdateUserSettingsRequestTO DEFAULT = new UpdateUserSettingsRequestTO();

    /**
     * Starts as the list returned by ListTO.empty(), not null.
     */
    public ListTO settings = ListTO.empty();

    static {
        DEFAULT.makeReadOnly();
    }

    public UpdateUserSettingsRequestTO() {
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.write(this.settings);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // Whatever object comes next on the stream must be a ListTO, or the cast throws
        // ClassCastException; it replaces the current list.
        this.settings = (ListTO) input.readObject();
    }

    public void mergeFrom(BaseTransferObject arg) {
        super.mergeFrom(arg);
        UpdateUserSettingsRequestTO that = (UpdateUserSettingsRequestTO) arg;
        // The cast makes a wrong argument type throw ClassCastException. The incoming list goes
        // first to MergeUtils and the current list second.
        this.settings = MergeUtils.mergeObject(that.settings, this.settings);
    }

    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        UpdateUserSettingsRequestTO to = (UpdateUserSettingsRequestTO) target;
        UpdateUserSettingsRequestTO from = (UpdateUserSettingsRequestTO) base;
        // With a null base, target gets the same list reference that this object holds, not a new
        // list.
        to.settings = from != null ? MergeUtils.copyObject(from.settings, this.settings) : this.settings;
    }

    public boolean N(Object other) {
        // Accepts any UpdateUserSettingsRequestTO, including subclasses; equals uses it for the
        // two-way type check.
        return other instanceof UpdateUserSettingsRequestTO;
    }

    public UpdateUserSettingsRequestTO copy(TransferObject base) {
        this.prepareCopy();
        UpdateUserSettingsRequestTO o = new UpdateUserSettingsRequestTO();
        this.copyTo(base, o);
        return o;
    }

    public void setSettings(ListTO settings) {
        this.checkWritable();
        this.settings = BaseTransferObject.checkNotNull(settings);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UpdateUserSettingsRequestTO))
            return false;
        UpdateUserSettingsRequestTO other = (UpdateUserSettingsRequestTO) o;
        // Calls the other object's N, so equality also requires that the other class accepts this
        // one.
        if (!other.N(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.settings == null ? other.settings != null : !this.settings.equals(other.settings))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With base hash h and settings hash s the result is (h + 59) * 59 + s; for example, h = 0
        // and s = 1 give 3482. A null settings adds 0.
        int result = super.hashCode() + 59;
        return result * 59 + (this.settings == null ? 0 : this.settings.hashCode());
    }

    public boolean makeReadOnly() {
        // The list is frozen only when super reports that it froze this object, and only if the
        // list is non-null.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.settings))
                this.settings.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UpdateUserSettingsRequestTO(super=" + super.toString() + ", settings=" + this.settings + ")";
    }
}
