/*
 * Carries the session id answer as a single string that writeTo and readFrom handle with no other
 * fields, with merge and copy support and a frozen DEFAULT.
 */
package com.fenvetro.pipestone.api.protocol.data.session;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The server's answer to {@link SessionIdRequest}: the same id resumes the session, another id is
 * a new session that must be authenticated.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class SessionIdResponse extends BaseTransferObject {

    public static final SessionIdResponse DEFAULT = new SessionIdResponse();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts empty rather than null, so a fresh response still has a string to write.
     */
    public String sessionId = "";

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.writeString(sessionId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        sessionId = input.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The source is cast inline, so a source of another class throws ClassCastException here.
        sessionId = MergeUtils.mergeString(((SessionIdResponse) source).sessionId, sessionId);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // A null source leaves the target with this object's id; the target is cast without a
        // check, so it must be a SessionIdResponse.
        SessionIdResponse original = (SessionIdResponse) source;
        ((SessionIdResponse) target).sessionId = original != null ? MergeUtils.copyString(original.sessionId, sessionId) : sessionId;
    }

    @Override
    public SessionIdResponse copy(TransferObject source) {
        // prepareCopy runs before the new response exists; copyTo then fills the fresh instance.
        prepareCopy();
        SessionIdResponse result = new SessionIdResponse();
        copyTo(source, result);
        return result;
    }
}
