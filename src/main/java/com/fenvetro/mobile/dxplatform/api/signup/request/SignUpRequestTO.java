/*
 * Wraps a single SignUpTO as the payload of a sign-up request and serializes it as one nested
 * object after the base-class fields. Every operation delegates to the base class first and then
 * handles the one field. makeReadOnly extends the freeze into the wrapped SignUpTO.
 */
package com.fenvetro.mobile.dxplatform.api.signup.request;

import com.fenvetro.mobile.dxplatform.api.signup.SignUpTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class SignUpRequestTO extends BaseTransferObject {
    public static final SignUpRequestTO DEFAULT;
    /**
     * Starts as the shared SignUpTO.DEFAULT, so a new request refers to that instance rather than
     * its own until the field is replaced.
     */
    public SignUpTO signUpTO;

    static {
        DEFAULT = new SignUpRequestTO();
        DEFAULT.makeReadOnly();
    }

    public SignUpRequestTO() {
        //default values of field signUpTO
        signUpTO = SignUpTO.DEFAULT;
    }

    public boolean canEqual(Object other) {
        return other instanceof SignUpRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SignUpRequestTO)) return false;
        SignUpRequestTO other = (SignUpRequestTO)o;
        // canEqual is checked from the other side so that equality stays symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        java.lang.Object this$signUpTO = signUpTO;
        java.lang.Object other$signUpTO = other.signUpTO;
        if (this$signUpTO == null ? other$signUpTO != null : !this$signUpTO.equals(other$signUpTO)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example with super.hashCode() taken as 0: 59 * 59 = 3481, plus the hash of signUpTO; a
        // null signUpTO adds 0.
        int result = PRIME + super.hashCode();
        java.lang.Object $signUpTO = signUpTO;
        result = result * PRIME + ($signUpTO == null ? 0 : $signUpTO.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        boolean validated = super.makeReadOnly();
        if (!validated) return false;
        // Reached only when the base freeze succeeded; the nested object is then frozen along with
        // the request, and a null field is skipped.
        if (java.util.Objects.nonNull(signUpTO)) signUpTO.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "SignUpRequestTO(super=" + super.toString() + ", signUpTO=" + signUpTO + ")";
    }

    @Override
    public void readFrom(final StreamDecoder $in) throws IOException {
        super.readFrom($in);
        // Must mirror writeTo: the base fields come first, then the one nested object written by
        // $out.write.
        this.signUpTO = ((SignUpTO)$in.readObject());
    }

    @Override
    public void writeTo(final StreamEncoder $out) throws IOException {
        super.writeTo($out);
        $out.write(this.signUpTO);
    }

    @Override
    public void mergeFrom(final BaseTransferObject $from) {
        super.mergeFrom($from);
        SignUpRequestTO $bto = (SignUpRequestTO)$from;
        this.signUpTO = MergeUtils.mergeObject($bto.signUpTO, this.signUpTO);
    }

    @Override
    public void copyTo(final TransferObject $from, final TransferObject $to) {
        super.copyTo($from, $to);
        SignUpRequestTO $_from = (SignUpRequestTO)$from;
        SignUpRequestTO $_to = (SignUpRequestTO)$to;
        // A null source leaves the target holding this object's signUpTO; otherwise
        // MergeUtils.copyObject picks between the source's value and this object's value.
        $_to.signUpTO = ($_from != null ? MergeUtils.copyObject($_from.signUpTO, this.signUpTO) : this.signUpTO);
    }

    @Override
    public SignUpRequestTO copy(TransferObject from) {
        prepareCopy();
        SignUpRequestTO to = new SignUpRequestTO();
        this.copyTo(from, to);
        return to;
    }
}
