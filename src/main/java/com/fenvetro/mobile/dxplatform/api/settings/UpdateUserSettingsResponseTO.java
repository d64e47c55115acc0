/*
 * Carries an ErrorTO as the response half of the update-settings pair that
 * UpdateUserSettingsActionProvider names. The error is written and read as one object after the
 * base fields, merged and copied through MergeUtils, and frozen with the response. It is exposed
 * through getError, and the class has no setter for it.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class UpdateUserSettingsResponseTO extends BaseTransferObject {
    /**
     * Shared instance that the static block freezes; makeReadOnly also freezes its error.
     */
    public static final UpdateUserSettingsResponseTO DEFAULT = new UpdateUserSettingsResponseTO();

    /**
     * Starts as ErrorTO.DEFAULT rather than null.
     */
    public ErrorTO error = ErrorTO.DEFAULT;

    static {
        DEFAULT.makeReadOnly();
    }

    public UpdateUserSettingsResponseTO() {
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.write(this.error);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // The next object on the stream must be an ErrorTO, or the cast throws ClassCastException.
        this.error = (ErrorTO) input.readObject();
    }

    public void mergeFrom(BaseTransferObject arg) {
        super.mergeFrom(arg);
        UpdateUserSettingsResponseTO that = (UpdateUserSettingsResponseTO) arg;
        // The cast makes a wrong argument type throw ClassCastException. The incoming error goes
        // first to MergeUtils and the current error second.
        this.error = MergeUtils.mergeObject(that.error, this.error);
    }

    public void copyTo(TransferObject base, TransferObject target) {
        super.copyTo(base, target);
        UpdateUserSettingsResponseTO to = (UpdateUserSettingsResponseTO) target;
        UpdateUserSettingsResponseTO from = (UpdateUserSettingsResponseTO) base;
        // With a null base, target gets the same ErrorTO reference as this object; otherwise
        // MergeUtils chooses between base's error and this object's error.
        to.error = from != null ? MergeUtils.copyObject(from.error, this.error) : this.error;
    }

    public boolean N(Object other) {
        // Accepts any UpdateUserSettingsResponseTO, including subclasses, for the two-way type
        // check in equals.
        return other instanceof UpdateUserSettingsResponseTO;
    }

    public UpdateUserSettingsResponseTO copy(TransferObject base) {
        this.prepareCopy();
        UpdateUserSettingsResponseTO o = new UpdateUserSettingsResponseTO();
        this.copyTo(base, o);
        return o;
    }

    public ErrorTO getError() {
        // Returns the field itself, so on a frozen response this is the ErrorTO that makeReadOnly
        // froze.
        return this.error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UpdateUserSettingsResponseTO))
            return false;
        UpdateUserSettingsResponseTO other = (UpdateUserSettingsResponseTO) o;
        // Calls the other object's N, so both classes must accept each other.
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
        // With base hash h and error hash e the result is (h + 59) * 59 + e; h = 0 gives 3481 + e,
        // and a null error adds 0.
        int result = super.hashCode() + 59;
        return result * 59 + (this.error == null ? 0 : this.error.hashCode());
    }

    public boolean makeReadOnly() {
        // The error is frozen only when super froze this object, and only if the error is
        // non-null.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.error))
                this.error.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UpdateUserSettingsResponseTO(super=" + super.toString() + ", error=" + this.error + ")";
    }
}
