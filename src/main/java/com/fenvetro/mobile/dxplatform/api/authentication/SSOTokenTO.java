/*
 * Carries a single sign-on token string as a subtype of AbstractAuthorizationDataTO and adds this
 * one field to whatever the parent class streams, merges and copies. Each override calls super
 * first and then handles token, and copy builds a new instance that copyTo fills.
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
 * Authorization by a single-sign-on token.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class SSOTokenTO extends AbstractAuthorizationDataTO {

    public static final SSOTokenTO DEFAULT = new SSOTokenTO();

    static {
        // Frozen when the class loads, before any caller can reach it.
        DEFAULT.makeReadOnly();
    }

    public String token = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The token follows the parent's data in the stream, so readFrom must call super.readFrom
        // before it reads the token.
        out.writeString(token);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        token = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        SSOTokenTO that = (SSOTokenTO) source;
        // source must be a non-null SSOTokenTO; MergeUtils gets its token first and the current
        // token second.
        token = MergeUtils.mergeString(that.token, token);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        SSOTokenTO that = (SSOTokenTO) source;
        SSOTokenTO copy = (SSOTokenTO) target;
        // A null source leaves the target holding this object's token.
        copy.token = that != null ? MergeUtils.copyString(that.token, token) : token;
    }

    public boolean canEqual(Object other) {
        return other instanceof SSOTokenTO;
    }

    @Override
    public SSOTokenTO copy(TransferObject source) {
        prepareCopy();
        SSOTokenTO result = new SSOTokenTO();
        copyTo(source, result);
        return result;
    }

    public void setToken(String token) {
        checkWritable();
        // checkWritable runs before checkNotNull, so a read-only object is refused before its
        // argument is looked at.
        this.token = checkNotNull(token);
    }
}
