package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import protocol.StreamDecoder;
import app.ui.StreamEncoder;
import protocol.TransferObject;
import protocol.TransferObjects;

/**
 * Request carrying a list of settings to update.
 */
public class UpdateUserSettingsRequestTO extends BaseTransferObject {
    public static final UpdateUserSettingsRequestTO DEFAULT = new UpdateUserSettingsRequestTO();

    /**
     * Starts as the list returned by ListTO.a0(), not null.
     */
    public ListTO settings = ListTO.a0();

    static {
        DEFAULT.q();
    }

    public UpdateUserSettingsRequestTO() {
    }

    @Override
    public void C(StreamEncoder output) throws IOException {
        super.C(output);
        // Only the settings list follows the parent's data; x must read the same single object.
        output.write(this.settings);
    }

    @Override
    public void x(StreamDecoder input) throws IOException {
        super.x(input);
        // The cast fails with ClassCastException if the stream holds something other than a
        // ListTO.
        this.settings = (ListTO) input.read();
    }

    public void F(BaseTransferObject arg) {
        super.F(arg);
        UpdateUserSettingsRequestTO that = (UpdateUserSettingsRequestTO) arg;
        this.settings = (ListTO) TransferObjects.merge(that.settings, this.settings);
    }

    public void I(TransferObject base, TransferObject target) {
        super.I(base, target);
        UpdateUserSettingsRequestTO to = (UpdateUserSettingsRequestTO) target;
        UpdateUserSettingsRequestTO from = (UpdateUserSettingsRequestTO) base;
        // With no base the whole list is sent; otherwise only the diff against the base list.
        to.settings = from != null ? (ListTO) TransferObjects.diff(from.settings, this.settings) : this.settings;
    }

    public boolean N(Object other) {
        return other instanceof UpdateUserSettingsRequestTO;
    }

    public UpdateUserSettingsRequestTO o(TransferObject base) {
        this.J();
        UpdateUserSettingsRequestTO o = new UpdateUserSettingsRequestTO();
        this.I(base, o);
        return o;
    }

    public void setSettings(ListTO settings) {
        this.L();
        this.settings = (ListTO) BaseTransferObject.M(settings);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UpdateUserSettingsRequestTO))
            return false;
        UpdateUserSettingsRequestTO other = (UpdateUserSettingsRequestTO) o;
        // Both sides must accept each other through N for equality to hold.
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
        int result = super.hashCode() + 59;
        return result * 59 + (this.settings == null ? 0 : this.settings.hashCode());
    }

    /**
     * Propagates q() to the list only when the base q() returned true and the list is non-null.
     */
    public boolean q() {
        if (super.q()) {
            if (Objects.nonNull(this.settings))
                this.settings.q();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UpdateUserSettingsRequestTO(super=" + super.toString() + ", settings=" + this.settings + ")";
    }
}
