/*
 * Carries the portal links reply as a single nested PortalLinksTO. writeTo and readFrom both
 * handle the parent first, then reject formats below 38 with InvalidObjectException, then write or
 * read links as a whole object. makeReadOnly extends the parent's read-only step to links, and
 * copy, copyTo and mergeFrom pass links through MergeUtils.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class PortalLinksResponseTO extends BaseTransferObject {
    public static final PortalLinksResponseTO DEFAULT = new PortalLinksResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts at PortalLinksTO.DEFAULT rather than null. No constructor sets it, so it changes only
     * through the public field, copyTo, mergeFrom or readFrom.
     */
    public PortalLinksTO links = PortalLinksTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        int protocolVersion = output.getFormat();

        // Checked before links is written, so an older format gets no links from this class,
        // though the parent's part is already written.
        if (protocolVersion < 38) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        output.write(links);
    }

    @Override
    public void mergeFrom(BaseTransferObject transferObject) {
        super.mergeFrom(transferObject);
        // The cast assumes a PortalLinksResponseTO source, and links is merged with the source
        // object first and the current object second.
        PortalLinksResponseTO source = (PortalLinksResponseTO) transferObject;
        links = MergeUtils.mergeObject(source.links, links);

    }

    @Override
    public void copyTo(TransferObject input, TransferObject output) {
        super.copyTo(input, output);
        PortalLinksResponseTO outputImpl = (PortalLinksResponseTO) output;
        PortalLinksResponseTO inputImpl = (PortalLinksResponseTO) input;
        // A null input leaves the output sharing this instance's links object.
        outputImpl.links = inputImpl != null ? MergeUtils.copyObject(inputImpl.links, links) : links;
    }

    public boolean canEqual(Object other) {
        return other instanceof PortalLinksResponseTO;
    }

    @Override
    public PortalLinksResponseTO copy(TransferObject input) {
        prepareCopy();
        PortalLinksResponseTO result = new PortalLinksResponseTO();
        copyTo(input, result);
        return result;
    }

    public PortalLinksTO getLinks() {
        return this.links;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PortalLinksResponseTO)) return false;
        PortalLinksResponseTO other = (PortalLinksResponseTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$links = links;
        Object other$links = other.links;
        if (this$links == null ? other$links != null : !this$links.equals(other$links)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        Object $links = links;
        result = result * PRIME + ($links == null ? 0 : $links.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // links gets makeReadOnly only when the parent call returns true, and a null field is
        // skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(links)) {
                links.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "PortalLinksResponseTO(super=" + super.toString() + ", links=" + this.links + ")";
    }


    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);

        int protocolVersion = input.getFormat();
        if (protocolVersion < 38) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }

        // The cast fails with ClassCastException if the stream holds another type in this slot.
        links = (PortalLinksTO) input.readObject();
    }


}
