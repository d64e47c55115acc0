package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import protocol.StreamDecoder;
import app.ui.StreamEncoder;
import protocol.TransferObject;
import protocol.TransferObjects;

/**
 * Response to a settings update; only field is the error.
 */
public class UpdateUserSettingsResponseTO extends BaseTransferObject {
    public static final UpdateUserSettingsResponseTO DEFAULT = new UpdateUserSettingsResponseTO();

    /**
     * Starts as ErrorTO.w rather than null.
     */
    public ErrorTO error = ErrorTO.w;

    static {
        DEFAULT.q();
    }

    public UpdateUserSettingsResponseTO() {
    }

    @Override
    public void C(StreamEncoder output) throws IOException {
        super.C(output);
        // The error is the only field after the parent's data; x reads it back in the same place.
        output.write(this.error);
    }

    @Override
    public void x(StreamDecoder input) throws IOException {
        super.x(input);
        // Cast to ErrorTO; any other object type in the stream fails here.
        this.error = (ErrorTO) input.read();
    }

    public void F(BaseTransferObject arg) {
        super.F(arg);
        UpdateUserSettingsResponseTO that = (UpdateUserSettingsResponseTO) arg;
        // The argument's error is merged with this object's error through TransferObjects.merge.
        this.error = (ErrorTO) TransferObjects.merge(that.error, this.error);
    }

    public void I(TransferObject base, TransferObject target) {
        super.I(base, target);
        UpdateUserSettingsResponseTO to = (UpdateUserSettingsResponseTO) target;
        UpdateUserSettingsResponseTO from = (UpdateUserSettingsResponseTO) base;
        // Null base means the full error goes into the target; otherwise only its diff.
        to.error = from != null ? (ErrorTO) TransferObjects.diff(from.error, this.error) : this.error;
    }

    public boolean N(Object other) {
        return other instanceof UpdateUserSettingsResponseTO;
    }

    public UpdateUserSettingsResponseTO o(TransferObject base) {
        this.J();
        UpdateUserSettingsResponseTO o = new UpdateUserSettingsResponseTO();
        this.I(base, o);
        return o;
    }

    public ErrorTO getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UpdateUserSettingsResponseTO))
            return false;
        UpdateUserSettingsResponseTO other = (UpdateUserSettingsResponseTO) o;
        if (!other.N(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.error == null ? other.error != null : !this.error.equals(other.error))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        return result * 59 + (this.error == null ? 0 : this.error.hashCode());
    }

    /**
     * q() reaches the error only when the base q() succeeds and error is non-null.
     */
    public boolean q() {
        if (super.q()) {
            if (Objects.nonNull(this.error))
                this.error.q();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UpdateUserSettingsResponseTO(super=" + super.toString() + ", error=" + this.error + ")";
    }
}
