/*
 * Holds the reply to a login: an ErrorTO and a KeyValuesTO of permissions, both starting at their
 * shared DEFAULT instances. The stream carries error before permissions as whole objects, and
 * readFrom restores them in the same order with casts. makeReadOnly carries the parent's read-only
 * step into both nested objects, and copy, copyTo and mergeFrom pass each nested object through
 * MergeUtils.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class LoginResultTO extends BaseTransferObject {
    /**
     * No constructor is declared, so instances come from the implicit no-argument constructor.
     * They receive no makeReadOnly call unless one is made, as the static block does for DEFAULT.
     */
    public static final LoginResultTO DEFAULT = new LoginResultTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Defaults to KeyValuesTO.DEFAULT rather than null, so getPermissions returns non-null unless
     * the public field is reassigned.
     */
    public KeyValuesTO permissions = KeyValuesTO.DEFAULT;

    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // error is written before permissions, although permissions is declared first. readFrom
        // follows this stream order, not the declaration order.
        output.write(error);
        output.write(permissions);
    }

    @Override
    public void mergeFrom(BaseTransferObject transferObject) {
        super.mergeFrom(transferObject);
        // The cast assumes a LoginResultTO source. Each field is merged with the source object
        // first and this object second.
        LoginResultTO source = (LoginResultTO) transferObject;
        error = MergeUtils.mergeObject(source.error, error);
        permissions = MergeUtils.mergeObject(source.permissions, permissions);

    }

    @Override
    public void copyTo(TransferObject input, TransferObject output) {
        super.copyTo(input, output);
        LoginResultTO outputImpl = (LoginResultTO) output;
        LoginResultTO inputImpl = (LoginResultTO) input;
        // With a null input, the output shares this instance's error and permissions objects.
        outputImpl.error = inputImpl != null ? MergeUtils.copyObject(inputImpl.error, error) : error;
        outputImpl.permissions = inputImpl != null ? MergeUtils.copyObject(inputImpl.permissions, permissions) : permissions;
    }

    public boolean canEqual(Object other) {
        return other instanceof LoginResultTO;
    }

    @Override
    public LoginResultTO copy(TransferObject input) {
        prepareCopy();
        LoginResultTO result = new LoginResultTO();
        copyTo(input, result);
        return result;
    }

    public ErrorTO getError() {
        return this.error;
    }

    public KeyValuesTO getPermissions() {
        return this.permissions;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginResultTO)) return false;
        LoginResultTO other = (LoginResultTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$permissions = permissions;
        Object other$permissions = other.permissions;
        if (this$permissions == null ? other$permissions != null : !this$permissions.equals(other$permissions))
            return false;
        Object this$error = error;
        Object other$error = other.error;
        if (this$error == null ? other$error != null : !this$error.equals(other$error)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        Object $permissions = permissions;
        result = result * PRIME + ($permissions == null ? 0 : $permissions.hashCode());
        Object $error = error;
        result = result * PRIME + ($error == null ? 0 : $error.hashCode());

        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects get makeReadOnly only when the parent call returned true, and null fields
        // are skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(error)) {
                error.makeReadOnly();
            }
            if (Objects.nonNull(permissions)) {
                permissions.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "LoginResultTO(super=" + super.toString() + ", permissions=" + this.permissions + ", error=" + this.error + ")";
    }


    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // The read order, error then permissions, mirrors writeTo. Each readObject result is cast,
        // and a type mismatch throws ClassCastException.
        error = (ErrorTO) input.readObject();
        permissions = (KeyValuesTO) input.readObject();

    }


}
