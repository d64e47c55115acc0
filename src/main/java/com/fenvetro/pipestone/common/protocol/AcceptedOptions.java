/*
 * Holds the options settled for a connection (a compression method, an encryption option and an
 * API version) and moves them through the compact stream format. write() emits compression, then
 * encryption, then the version as a compact int, and read() consumes them in that same order, so
 * the two methods must change together.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionOption;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;

import java.io.IOException;
import java.util.Objects;

public class AcceptedOptions {
    private final CompressionMethod compression;
    private final EncryptionOption encryption;
    private final int apiVersion;

    public AcceptedOptions(CompressionMethod compression, EncryptionOption encryption, int apiVersion) {
        // Both options are required; a null fails here with NullPointerException, which is also
        // what read() meets if EncryptionOption.read() returns null.
        this.compression = Objects.requireNonNull(compression);
        this.encryption = Objects.requireNonNull(encryption);
        this.apiVersion = apiVersion;
    }

    public CompressionMethod getCompression() {
        return compression;
    }

    public EncryptionOption getEncryption() {
        return encryption;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void write(CompactOutputStream output) throws IOException {
        compression.write(output);
        encryption.write(output);
        output.writeCompactInt(apiVersion);
    }

    public static AcceptedOptions read(CompactInputStream input) throws IOException {

        CompressionMethod method = CompressionMethod.read(input);
        // A null method becomes an IOException before construction, so it is reported as bad input
        // rather than as a NullPointerException.
        if (method == null) throw new IOException("Could not read compression method");

        EncryptionOption encryptionOption = EncryptionOption.read(input);
        int api = input.readCompactInt();

        return new AcceptedOptions(
            method,
            encryptionOption,
            api
        );
    }

    @Override
    public String toString() {
        return "AcceptedOptions{" +
                "compression=" + compression +
                ", encryption=" + encryption +
                ", apiVersion=" + apiVersion +
                '}';
    }
}
