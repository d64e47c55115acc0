/*
 * Models a handshake outcome as one of two shapes: success carrying the accepted options, or
 * failure carrying an error. On the wire it is a compact int code, 0 for success and 1 for error,
 * followed by the payload that AcceptedOptions or HandshakeError writes, and read dispatches on
 * that code to the matching nested reader. Callers check isSuccessful first, because the accessor
 * for the other shape throws UnsupportedOperationException.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;

import java.io.IOException;
import java.util.Objects;

public abstract class HandshakeResult {
    private static final int SUCCESS_CODE = 0;
    private static final int ERROR_CODE = 1;

    public static HandshakeResult success(AcceptedOptions options) {
        return new Success(options);
    }

    public static HandshakeResult failed(HandshakeError error) {
        return new Failed(error);
    }

    /**
     * A private constructor means the two nested classes below are the only subclasses, so
     * isSuccessful fully tells the shapes apart.
     */
    private HandshakeResult() {}

    public abstract boolean isSuccessful();

    public abstract void write(CompactOutputStream out) throws IOException;

    public abstract AcceptedOptions getOptions() throws UnsupportedOperationException;

    public abstract HandshakeError getError() throws UnsupportedOperationException;

    /**
     * The code is read before anything else, matching the order write uses, and any value other
     * than 0 or 1 (for example 2) raises an IOException naming that code.
     */
    public static HandshakeResult read(CompactInputStream in) throws IOException {
        int code = in.readCompactInt();
        switch (code) {
            case SUCCESS_CODE:
                return Success.read(in);
            case ERROR_CODE:
                return Failed.read(in);
            default:
                throw new IOException("Unknown result code: " + code);
        }
    }

    public abstract String toString();

    private static class Success extends HandshakeResult {
        private final AcceptedOptions options;

        Success(AcceptedOptions options) {
            // A null options value fails here with NullPointerException, so getOptions on a
            // success never returns null.
            this.options = Objects.requireNonNull(options);
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public AcceptedOptions getOptions() {
            return options;
        }

        @Override
        public HandshakeError getError() {
            throw new UnsupportedOperationException("Cannot get error from successful response");
        }

        @Override
        public void write(CompactOutputStream out) throws IOException {
            // The code goes out before the payload because HandshakeResult.read consumes it first
            // to choose the reader.
            out.writeCompactInt(SUCCESS_CODE);
            options.write(out);
        }

        public static HandshakeResult.Success read(CompactInputStream in) throws IOException {
            AcceptedOptions options = AcceptedOptions.read(in);
            return new HandshakeResult.Success(options);
        }

        @Override
        public String toString() {
            return "Success{options=" + options + '}';
        }
    }

    private static class Failed extends HandshakeResult {
        private final HandshakeError error;

        Failed(HandshakeError error) {
            // A null error is rejected at construction, so getError on a failure never returns
            // null.
            this.error = Objects.requireNonNull(error);
        }

        @Override
        public boolean isSuccessful() {
            return false;
        }

        @Override
        public AcceptedOptions getOptions() {
            throw new UnsupportedOperationException("Cannot get error from successful response");
        }

        @Override
        public HandshakeError getError() {
            return error;
        }

        @Override
        public void write(CompactOutputStream out) throws IOException {
            out.writeCompactInt(ERROR_CODE);
            error.write(out);
        }

        public static HandshakeResult.Failed read(CompactInputStream in) throws IOException {
            HandshakeError option = HandshakeError.read(in);
            return new HandshakeResult.Failed(option);
        }

        @Override
        public String toString() {
            return "Failed{error=" + error + '}';
        }
    }

}
