/*
 * Holds three portal link strings and moves them through the BaseTransferObject cycle. writeTo and
 * readFrom stream them after the superclass data, mergeFrom and copyTo combine them field by field
 * through MergeUtils, and copy fills a new instance through copyTo. Each setter passes
 * checkWritable before it stores anything.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Links of the web portal: sign-up, sign-in, password reset.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PortalLinksTO extends BaseTransferObject {

    public static final PortalLinksTO DEFAULT = new PortalLinksTO();

    static {
        // DEFAULT is shared, so it is frozen as soon as it exists, and its setters meet
        // checkWritable from then on.
        DEFAULT.makeReadOnly();
    }

    /**
     * The fields start as empty strings rather than null, so a fresh instance writes three empty
     * strings.
     */
    public String passwordResetLink = "";
    public String signInLink = "";
    public String signUpLink = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The superclass data goes first and then the three links in this order; readFrom must
        // read in the same order, or the values land in the wrong fields.
        super.writeTo(out);
        out.writeString(passwordResetLink);
        out.writeString(signInLink);
        out.writeString(signUpLink);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        passwordResetLink = in.readString();
        signInLink = in.readString();
        signUpLink = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // source must be a non-null PortalLinksTO. The cast rejects any other type, and a null
        // source fails when its first field is read.
        PortalLinksTO that = (PortalLinksTO) source;
        // MergeUtils gets the incoming value first and this object's current value second;
        // whatever it returns becomes the field.
        passwordResetLink = MergeUtils.mergeString(that.passwordResetLink, passwordResetLink);
        signInLink = MergeUtils.mergeString(that.signInLink, signInLink);
        signUpLink = MergeUtils.mergeString(that.signUpLink, signUpLink);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PortalLinksTO that = (PortalLinksTO) source;
        PortalLinksTO copy = (PortalLinksTO) target;
        // With a null source the target takes this object's own values; otherwise copyString gets
        // the source value first and this object's value second.
        copy.passwordResetLink = that != null ? MergeUtils.copyString(that.passwordResetLink, passwordResetLink) : passwordResetLink;
        copy.signInLink = that != null ? MergeUtils.copyString(that.signInLink, signInLink) : signInLink;
        copy.signUpLink = that != null ? MergeUtils.copyString(that.signUpLink, signUpLink) : signUpLink;
    }

    /**
     * Lombok's equals calls canEqual on the other object, so a subclass can refuse to be equal to
     * this class.
     */
    public boolean canEqual(Object other) {
        return other instanceof PortalLinksTO;
    }

    @Override
    public PortalLinksTO copy(TransferObject source) {
        // prepareCopy runs before the new instance exists; copyTo then fills it from source, or
        // from this object when source is null.
        prepareCopy();
        PortalLinksTO result = new PortalLinksTO();
        copyTo(source, result);
        return result;
    }

    public void setPasswordResetLink(String passwordResetLink) {
        checkWritable();
        this.passwordResetLink = checkNotNull(passwordResetLink);
    }

    public void setSignInLink(String signInLink) {
        checkWritable();
        this.signInLink = checkNotNull(signInLink);
    }

    public void setSignUpLink(String signUpLink) {
        checkWritable();
        this.signUpLink = checkNotNull(signUpLink);
    }
}
