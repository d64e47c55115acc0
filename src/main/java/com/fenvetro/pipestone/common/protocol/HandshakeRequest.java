/*
 * Carries the client's opening handshake: acceptable compression methods and encryption options,
 * an API version, a checksum string and ClientInfo. write() emits a protocol version number and
 * then the fields. read() accepts that version or the one before it; the older one has no checksum
 * field, and read() sets the checksum to an empty string. The constructor rejects empty option
 * lists and a null checksum or client info, so a parsed request that lists nothing usable fails
 * during read().
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionOption;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HandshakeRequest {
    // v2 - introduced checksum field
    private static final int PROTOCOL_VERSION = 2;

    private final List<CompressionMethod> compression;
    private final List<EncryptionOption> encryption;
    private final int apiVersion;
    private final String checksum;
    private final ClientInfo clientInfo;

    public HandshakeRequest(
            List<CompressionMethod> compression,
            List<EncryptionOption> encryption,
            int apiVersion,
            String checksum,
            ClientInfo clientInfo
    ) {
        if (compression == null || compression.isEmpty()) {
            throw new IllegalArgumentException("Empty list of compression methods");
        }
        // unmodifiableList gives a read-only view rather than a copy, so later changes to the
        // caller's list still show through the getters.
        this.compression = Collections.unmodifiableList(compression);
        if (encryption == null ||  encryption.isEmpty()) {
            throw new IllegalArgumentException("Empty list of encryption options");
        }
        this.encryption = Collections.unmodifiableList(encryption);
        this.apiVersion = apiVersion;
        this.checksum = Objects.requireNonNull(checksum, "Checksum can't be null");
        this.clientInfo = Objects.requireNonNull(clientInfo, "Client info can't be null");
    }

    public List<CompressionMethod> getCompressionMethods() {
        return compression;
    }

    public List<EncryptionOption> getEncryption() {
        return encryption;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public String getChecksum() {
        return checksum;
    }

    public void write(CompactOutputStream output) throws IOException {
        // Stream order is protocol version, checksum, compression list, encryption list, API
        // version, client info; read() consumes exactly this order.
        output.writeCompactInt(PROTOCOL_VERSION);
        output.writeString(checksum);
        writeCompression(output);
        writeEncryption(output);
        output.writeCompactInt(apiVersion);
        clientInfo.write(output);
    }

    private void writeCompression(CompactOutputStream output) throws IOException {
        // Each list is written as a compact-int count followed by its entries, which is the layout
        // readCompression() and readEncryption() expect.
        output.writeCompactInt(compression.size());
        for (CompressionMethod method : compression) {
            method.write(output);
        }
    }

    private void writeEncryption(CompactOutputStream output) throws IOException {
        output.writeCompactInt(encryption.size());
        for (EncryptionOption option : encryption) {
            option.write(output);
        }
    }

    public static HandshakeRequest read(CompactInputStream input) throws IOException {
        int version = input.readCompactInt();
        String checksum;
        // Any version other than PROTOCOL_VERSION or the one before it fails with IOException
        // before any further field is read.
        if (version == PROTOCOL_VERSION) {
            checksum = input.readString();
        } else if(version == PROTOCOL_VERSION-1) {
            checksum = "";
        } else {
            throw new IOException("Unsupported protocol version: " + version);
        }
        // Java evaluates these arguments left to right, so the lists, the API version and the
        // client info are read in the order write() emits them; reordering the arguments would
        // misparse the stream.
        return new HandshakeRequest(
                readCompression(input),
                readEncryption(input),
                input.readCompactInt(),
                checksum,
                ClientInfo.read(input)
        );
    }

    private static List<CompressionMethod> readCompression(CompactInputStream input) throws IOException {
        int size = input.readCompactInt();
        // A negative count fails at once; a count of zero yields an empty list, which the
        // constructor then rejects.
        if (size < 0) {
            throw new IOException("Invalid number of compression methods: " + size);
        }
        List<CompressionMethod> resultList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CompressionMethod method = CompressionMethod.read(input);
            // Entries that CompressionMethod.read() returns as null are dropped, so the list can
            // be shorter than size, and if every entry is dropped the constructor throws
            // IllegalArgumentException.
            if (method != null) resultList.add(method);
        }
        return resultList;
    }

    private static List<EncryptionOption> readEncryption(CompactInputStream input) throws IOException {
        int size = input.readCompactInt();
        if (size < 0) {
            throw new IOException("Invalid number of encryption options: " + size);
        }
        List<EncryptionOption> resultList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Every entry is added as returned, with no null filtering here.
            resultList.add(EncryptionOption.read(input));
        }
        return resultList;
    }

    @Override
    public String toString() {
        return "HandshakeRequest{" +
                "compression=" + compression +
                ", encryption=" + encryption +
                ", apiVersion=" + apiVersion +
                ", checksum=" + checksum +
                ", clientInfo=" + clientInfo +
                '}';
    }
}
