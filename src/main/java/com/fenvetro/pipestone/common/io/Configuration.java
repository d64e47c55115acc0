/*
 * Groups the compression, encryption and serialization processors, one getter for each
 * stream-processing layer.
 */
package com.fenvetro.pipestone.common.io;

import com.fenvetro.pipestone.common.io.custom.SerializationProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionProcessor;
import com.fenvetro.pipestone.common.io.ziped.CompressionProcessor;

public interface Configuration {

    public CompressionProcessor getCompression();

    public EncryptionProcessor getEncryption();

    public SerializationProcessor getSerialization();

}
