/*
 * Carries the result of a sign-up as a single ErrorTO, sent and received as one nested object
 * after the base-class fields. Equality, hashing, merging and copying each call the base class
 * first and then handle errorTO. makeReadOnly freezes the nested ErrorTO only after the base
 * freeze succeeds.
 */
package com.fenvetro.mobile.dxplatform.api.signup.response;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class SignUpResponseTO extends BaseTransferObject {
    public static final SignUpResponseTO DEFAULT;
    /**
     * Starts as the shared ErrorTO.DEFAULT, so a fresh response does not create its own ErrorTO.
     */
    public ErrorTO errorTO;

    static {
        DEFAULT = new SignUpResponseTO();
        // makeReadOnly is called here, during static initialization, before other code can obtain
        // DEFAULT.
        DEFAULT.makeReadOnly();
    }

    public SignUpResponseTO() {
        //default values of field errorTO
        errorTO = ErrorTO.DEFAULT;
    }

    public boolean canEqual(Object other) {
        return other instanceof SignUpResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SignUpResponseTO)) return false;
        SignUpResponseTO other = (SignUpResponseTO)o;
        // Lets a subclass refuse equality with this type; the call goes to the other object, so
        // the check holds from both sides.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        java.lang.Object this$errorTO = errorTO;
        java.lang.Object other$errorTO = other.errorTO;
        if (this$errorTO == null ? other$errorTO != null : !this$errorTO.equals(other$errorTO)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = PRIME + super.hashCode();
        java.lang.Object $errorTO = errorTO;
        result = result * PRIME + ($errorTO == null ? 0 : $errorTO.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        boolean validated = super.makeReadOnly();
        if (!validated) return false;
        // The nonNull check covers a null errorTO, which can arise because the field is public and
        // is also assigned by readFrom.
        if (java.util.Objects.nonNull(errorTO)) errorTO.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "SignUpResponseTO(super=" + super.toString() + ", errorTO=" + errorTO + ")";
    }

    @Override
    public void readFrom(final StreamDecoder $in) throws IOException {
        super.readFrom($in);
        // Reads back the one object that writeTo writes after the base fields; the cast fails with
        // ClassCastException if the stream holds another type at that position.
        this.errorTO = ((ErrorTO)$in.readObject());
    }

    @Override
    public void writeTo(final StreamEncoder $out) throws IOException {
        super.writeTo($out);
        $out.write(this.errorTO);
    }

    @Override
    public void mergeFrom(final BaseTransferObject $from) {
        super.mergeFrom($from);
        // The cast throws ClassCastException for any other source type; MergeUtils.mergeObject
        // then decides between the source's errorTO and this one.
        SignUpResponseTO $bto = (SignUpResponseTO)$from;
        this.errorTO = MergeUtils.mergeObject($bto.errorTO, this.errorTO);
    }

    @Override
    public void copyTo(final TransferObject $from, final TransferObject $to) {
        super.copyTo($from, $to);
        SignUpResponseTO $_from = (SignUpResponseTO)$from;
        SignUpResponseTO $_to = (SignUpResponseTO)$to;
        $_to.errorTO = ($_from != null ? MergeUtils.copyObject($_from.errorTO, this.errorTO) : this.errorTO);
    }

    @Override
    public SignUpResponseTO copy(TransferObject from) {
        prepareCopy();
        SignUpResponseTO to = new SignUpResponseTO();
        this.copyTo(from, to);
        return to;
    }
}
