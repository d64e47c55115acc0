/*
 * Carries the session-resume data as a transfer object: a version int, the last sent packet and
 * the session id string. The wire order is lastReceivedVersion, lastSentPacket, sessionId, which
 * differs from the field declarations and must stay the same in writeTo and readFrom. Merging and
 * copying go field by field, and a null copy source means this object's own values are kept.
 */
package com.fenvetro.pipestone.api.protocol.data.session;

import com.fenvetro.pipestone.api.protocol.data.Packet;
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
 * First object of a connection after the handshake: the session the client had (empty for none),
 * the last packet version it received and the last packet it sent, so the server can resume the
 * session or start a new one.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class SessionIdRequest extends BaseTransferObject {

    public static final SessionIdRequest DEFAULT = new SessionIdRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    public String sessionId = "";
    public int lastReceivedVersion;
    /**
     * Starts as the shared Packet.DEFAULT, so a fresh request carries a packet object rather than
     * null.
     */
    public Packet lastSentPacket = Packet.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The int goes first, then the packet as a whole object, then the id string; readFrom
        // relies on this exact order.
        output.writeInt(lastReceivedVersion);
        output.write(lastSentPacket);
        output.writeString(sessionId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        lastReceivedVersion = input.readInt();
        // The cast throws ClassCastException if the object read is not a Packet.
        lastSentPacket = (Packet) input.readObject();
        sessionId = input.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        SessionIdRequest original = (SessionIdRequest) source;
        lastReceivedVersion = MergeUtils.mergeInt(original.lastReceivedVersion, lastReceivedVersion);
        lastSentPacket = MergeUtils.mergeObject(original.lastSentPacket, lastSentPacket);
        sessionId = MergeUtils.mergeString(original.sessionId, sessionId);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        SessionIdRequest original = (SessionIdRequest) source;
        SessionIdRequest copy = (SessionIdRequest) target;
        // With a null source each field keeps this object's value; otherwise MergeUtils decides
        // from the source's value and this object's.
        copy.lastReceivedVersion = original != null ? MergeUtils.copyInt(original.lastReceivedVersion, lastReceivedVersion) : lastReceivedVersion;
        copy.lastSentPacket = original != null ? MergeUtils.copyObject(original.lastSentPacket, lastSentPacket) : lastSentPacket;
        copy.sessionId = original != null ? MergeUtils.copyString(original.sessionId, sessionId) : sessionId;
    }

    @Override
    public SessionIdRequest copy(TransferObject source) {
        // prepareCopy runs before the new request exists; copyTo then fills the fresh instance.
        prepareCopy();
        SessionIdRequest result = new SessionIdRequest();
        copyTo(source, result);
        return result;
    }
}
