/*
 * Holds a single-sign-on token string and a long validUntil value as authorization data, and
 * encodes them into a versioned stream format. writeTo and readFrom must stay in step. Both call
 * the parent first and both reject formats below 7. Both then handle token, and validUntil only
 * from format 11. mergeFrom and copyTo combine field values through MergeUtils, and copy builds a
 * fresh instance and fills it through copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class CoreSSOTokenTO extends AbstractAuthorizationDataTO {
    public static final CoreSSOTokenTO DEFAULT = new CoreSSOTokenTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Defaults to the empty string for instances built with the no-argument constructor. equals
     * and hashCode still tolerate null, because the field is public and can be reassigned.
     */
    public String token = "";
    public long validUntil;

    public CoreSSOTokenTO(String token) {
        // Delegates with validUntil set to 0L, the same value an unset field holds, so the
        // two-argument constructor does the null check and the makeReadOnly call.
        this(token, 0L);
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        int protocolVersion = output.getFormat();

        // Formats below 7 cannot carry this type, so writing fails with InvalidObjectException
        // before any field of this class is written. The parent's writeTo has already run by this
        // point.
        if (protocolVersion < 7) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }

        // token is written before validUntil, and readFrom reads in the same order, so reordering
        // either side would misalign the stream.
        output.writeString(token);

        // validUntil is only part of the protocol from version 11 on
        if (protocolVersion >= 11) {
            output.writeLong(validUntil);
        }
    }

    @Override
    public void mergeFrom(BaseTransferObject transferObject) {
        super.mergeFrom(transferObject);
        // The cast assumes the source is a CoreSSOTokenTO; any other type throws
        // ClassCastException here.
        CoreSSOTokenTO source = (CoreSSOTokenTO) transferObject;
        token = MergeUtils.mergeString(source.token, token);
        validUntil = MergeUtils.mergeLong(source.validUntil, validUntil);

    }

    @Override
    public void copyTo(TransferObject input, TransferObject output) {
        super.copyTo(input, output);
        CoreSSOTokenTO outputImpl = (CoreSSOTokenTO) output;
        CoreSSOTokenTO inputImpl = (CoreSSOTokenTO) input;
        // When input is null, the output takes this instance's own values. Otherwise
        // MergeUtils.copyString receives the input's value first and this instance's value second.
        outputImpl.token = inputImpl != null ? MergeUtils.copyString(inputImpl.token, token) : token;
        outputImpl.validUntil = inputImpl != null ? MergeUtils.copyLong(inputImpl.validUntil, validUntil) : validUntil;


    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CoreSSOTokenTO;
    }

    @Override
    public CoreSSOTokenTO copy(TransferObject input) {
        prepareCopy();
        CoreSSOTokenTO result = new CoreSSOTokenTO();
        copyTo(input, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CoreSSOTokenTO)) return false;
        CoreSSOTokenTO other = (CoreSSOTokenTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$token = token;
        Object other$token = other.token;
        // This comparison is null-safe, so two null tokens count as equal.
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        if (validUntil != other.validUntil) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        Object $token = token;
        result = result * PRIME + ($token == null ? 0 : $token.hashCode());
        long $validUntil = validUntil;
        // Folds the 64-bit value into an int by XORing its high half into its low half. For
        // example, validUntil = 2^32 + 1 gives (int)(0x100000001 ^ 0x1) = (int)0x100000000 = 0.
        result = result * PRIME + (int) ($validUntil ^ $validUntil >>> 32);
        return result;
    }

    @Override
    public String toString() {
        return "CoreSSOTokenTO(super=" + super.toString() + ", token=" + token + ", validUntil=" + validUntil + ")";
    }

    public CoreSSOTokenTO() {

    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);

        int protocolVersion = input.getFormat();
        // Mirrors the check in writeTo, so a stream in a format older than 7 is rejected instead
        // of being decoded field by field.
        if (protocolVersion < 7) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }

        token = input.readString();

        // For formats 7 through 10 nothing follows the token, so validUntil keeps its current
        // value, which is 0 for a freshly constructed instance.
        if (protocolVersion >= 11) {
            validUntil = input.readLong();
        }
    }

    public CoreSSOTokenTO(String token, long validUntil) {
        // Only token passes through checkNotNull, since validUntil is a primitive. makeReadOnly is
        // called last, so both fields are assigned before it runs.
        this.token = checkNotNull(token);
        this.validUntil = validUntil;
        makeReadOnly();
    }


}
