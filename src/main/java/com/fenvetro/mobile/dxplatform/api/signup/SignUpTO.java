/*
 * Holds one sign-up submission (a mode, an email, a password and a set of extra key-value
 * parameters) and gives it the transfer-object life cycle of its base class. Values are filled
 * through the public fields, serialized with writeTo and rebuilt with readFrom, and the two must
 * keep the same field order. makeReadOnly passes the freeze on to the nested mode and params
 * objects. copy and copyTo build a new instance field by field from a source object.
 */
package com.fenvetro.mobile.dxplatform.api.signup;

import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class SignUpTO extends BaseTransferObject {
    /**
     * Shared instance built with the constructor defaults and passed through makeReadOnly in the
     * static block; SignUpRequestTO uses it as its own default payload.
     */
    public static final SignUpTO DEFAULT;
    public SignUpModeEnum mode;
    public String email;
    public String password;
    public KeyValuesTO params;

    static {
        DEFAULT = new SignUpTO();
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts every field non-null: mode is UNKNOWN, email and password are empty, and params is
     * the shared KeyValuesTO.DEFAULT.
     */
    public SignUpTO() {
        //default values of field mode
        mode = SignUpModeEnum.UNKNOWN;
        //default values of field email
        email = "";
        //default values of field password
        password = "";
        //default values of field params
        params = KeyValuesTO.DEFAULT;
    }

    public boolean canEqual(Object other) {
        return other instanceof SignUpTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SignUpTO)) return false;
        SignUpTO other = (SignUpTO)o;
        // The other object's canEqual is asked about this one, so a subclass that narrows canEqual
        // is not judged equal to a plain SignUpTO from either side.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        java.lang.Object this$mode = mode;
        java.lang.Object other$mode = other.mode;
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) return false;
        java.lang.Object this$email = email;
        java.lang.Object other$email = other.email;
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        java.lang.Object this$password = password;
        java.lang.Object other$password = other.password;
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        java.lang.Object this$params = params;
        java.lang.Object other$params = other.params;
        if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Folds in the base hash, then each field in the same order as equals, using multiplier
        // 59; a null field adds 0, and int overflow wraps around.
        int result = PRIME + super.hashCode();
        java.lang.Object $mode = mode;
        result = result * PRIME + ($mode == null ? 0 : $mode.hashCode());
        java.lang.Object $email = email;
        result = result * PRIME + ($email == null ? 0 : $email.hashCode());
        java.lang.Object $password = password;
        result = result * PRIME + ($password == null ? 0 : $password.hashCode());
        java.lang.Object $params = params;
        result = result * PRIME + ($params == null ? 0 : $params.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        boolean validated = super.makeReadOnly();
        // When the base class reports false, the nested mode and params are left untouched.
        if (!validated) return false;
        // The fields are public and may have been set to null, hence the nonNull checks before the
        // nested objects are frozen.
        if (java.util.Objects.nonNull(mode)) mode.makeReadOnly();
        if (java.util.Objects.nonNull(params)) params.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "SignUpTO(super=" + super.toString() + ", mode=" + mode + ", email=" + email + ", password=" + password + ", params=" + params + ")";
    }

    @Override
    public void readFrom(final StreamDecoder $in) throws IOException {
        super.readFrom($in);
        this.email = ($in.readString());
        this.mode = ((SignUpModeEnum)$in.readObject());
        this.params = ((KeyValuesTO)$in.readObject());
        this.password = ($in.readString());
    }


    @Override
    public void writeTo(final StreamEncoder $out) throws IOException {
        super.writeTo($out);
        $out.writeString(this.email);
        $out.write(this.mode);
        $out.write(this.params);
        $out.writeString(this.password);
    }

    @Override
    public void mergeFrom(final BaseTransferObject $from) {
        super.mergeFrom($from);
        // The cast throws ClassCastException when the source is another transfer-object type.
        SignUpTO $bto = (SignUpTO)$from;
        this.email = MergeUtils.mergeString($bto.email, this.email);
        this.mode = MergeUtils.mergeObject($bto.mode, this.mode);
        this.params = MergeUtils.mergeObject($bto.params, this.params);
        this.password = MergeUtils.mergeString($bto.password, this.password);
    }

    @Override
    public void copyTo(final TransferObject $from, final TransferObject $to) {
        super.copyTo($from, $to);
        SignUpTO $_from = (SignUpTO)$from;
        SignUpTO $_to = (SignUpTO)$to;
        // With a null source, each target field takes this object's current value; otherwise
        // MergeUtils.copyString or copyObject chooses between the source value and this value.
        $_to.email = ($_from != null ? MergeUtils.copyString($_from.email, this.email) : this.email);
        $_to.mode = ($_from != null ? MergeUtils.copyObject($_from.mode, this.mode) : this.mode);
        $_to.params = ($_from != null ? MergeUtils.copyObject($_from.params, this.params) : this.params);
        $_to.password = ($_from != null ? MergeUtils.copyString($_from.password, this.password) : this.password);
    }

    @Override
    public SignUpTO copy(TransferObject from) {
        // prepareCopy runs on this object first; the new target starts from the constructor
        // defaults, and copyTo then assigns every field.
        prepareCopy();
        SignUpTO to = new SignUpTO();
        this.copyTo(from, to);
        return to;
    }
}
