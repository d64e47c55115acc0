/*
 * Represents a portal-links request that has no fields of its own, so only the parent's data goes
 * on the stream. Both writeTo and readFrom reject formats below 38, after the parent's part has
 * been handled. The no-argument constructor calls makeReadOnly, so every instance built through it
 * has had that call.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class PortalLinksRequestTO extends BaseTransferObject {
    public static final PortalLinksRequestTO DEFAULT = new PortalLinksRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Because makeReadOnly is called here, DEFAULT receives it twice: once in this constructor and
     * again in the static block.
     */
    public PortalLinksRequestTO() {
        makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        int protocolVersion = output.getFormat();

        // Format 38 is the lowest accepted. For example, format 37 throws InvalidObjectException
        // after the parent's writeTo has already written its part.
        if (protocolVersion < 38) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof PortalLinksRequestTO;
    }

    @Override
    public PortalLinksRequestTO copy(TransferObject input) {
        prepareCopy();
        // copyTo is the inherited one here, since this class declares no fields of its own to
        // copy.
        PortalLinksRequestTO result = new PortalLinksRequestTO();
        copyTo(input, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PortalLinksRequestTO)) return false;
        PortalLinksRequestTO other = (PortalLinksRequestTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        return result;
    }

    @Override
    public String toString() {
        return "PortalLinksRequestTO(super=" + super.toString() + ")";
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);

        int protocolVersion = input.getFormat();
        // Mirrors writeTo, so a format-37 stream fails here after the parent's readFrom has
        // consumed its part.
        if (protocolVersion < 38) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }


}
