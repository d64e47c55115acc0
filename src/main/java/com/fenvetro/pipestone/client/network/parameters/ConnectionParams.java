/*
 * Immutable set of per-connection choices (compression method, encryption parameters, API version
 * and checksum) that the handshake turns into its offer, together with a builder that starts from
 * no compression and no encryption. The constructor rejects null compression, encryption and
 * checksum. Because the builder stores whatever it is given, a null passed to it only fails when
 * build() calls that constructor.
 */
package com.fenvetro.pipestone.client.network.parameters;

import com.fenvetro.pipestone.common.io.encrypted.EncryptionParams;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionType;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;

import java.util.Objects;

public class ConnectionParams {
    public final CompressionMethod compression;
    public final EncryptionParams encryption;
    public final int apiVersion;
    public final String checksum;

    public ConnectionParams(CompressionMethod compression, EncryptionParams encryption, int apiVersion,
                            String checksum) {
        this.compression = Objects.requireNonNull(compression);
        this.encryption = Objects.requireNonNull(encryption);
        this.apiVersion = apiVersion;
        this.checksum = Objects.requireNonNull(checksum);
    }

    /**
     * The checksum is left out of this text. Only the API version and the two transport options
     * are printed.
     */
    @Override
    public String toString() {
        return "ClientConnectionParams{" +
                "apiVersion=" + apiVersion +
                ", compression=" + compression +
                ", encryption=" + encryption +
                '}';
    }

    public static class Builder {
        private CompressionMethod compression = CompressionMethod.NONE;
        private EncryptionParams encryption = EncryptionParams.NONE;
        private final int apiVersion;
        private final String checksum;

        /**
         * The API version must be at least 1. For example, 0 or -3 throws at once. The checksum is
         * not checked here and is only rejected later, in build(), if it is null.
         */
        public Builder(int apiVersion, String checksum) {
            if (apiVersion <= 0) {
                throw new IllegalArgumentException("Expected positive integer, but got " + apiVersion);
            }
            this.apiVersion = apiVersion;
            this.checksum = checksum;
        }

        public Builder withCompression(CompressionMethod compression) {
            this.compression = compression;
            return this;
        }

        /**
         * "Default" here means ZLIB. Any earlier compression choice is overwritten.
         */
        public Builder withDefaultCompression() {
            return withCompression(CompressionMethod.ZLIB);
        }

        public Builder withoutCompression() {
            this.compression = CompressionMethod.NONE;
            return this;
        }

        /**
         * Replaces any earlier encryption choice, so the last with/without call wins. The
         * parameter object is created on every call.
         */
        public Builder withEncryption(EncryptionType type, String key, int cipherSize) {
            this.encryption = new EncryptionParams(type, key, cipherSize);
            return this;
        }

        public Builder withRsaEncryption(String key, int cipherSize) {
            return withEncryption(EncryptionType.RSA, key, cipherSize);
        }

        public Builder withoutEncryption() {
            this.encryption = EncryptionParams.NONE;
            return this;
        }

        /**
         * May be called more than once. Each call makes a new instance from the builder's current
         * values.
         */
        public ConnectionParams build() {
            return new ConnectionParams(compression, encryption, apiVersion, checksum);
        }
    }
}
