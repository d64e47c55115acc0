/*
 * Server side of encryption setup: decides whether an offered option is acceptable.
 */
package com.fenvetro.pipestone.common.io.encrypted;

public interface ServerEncryptionProcessor extends EncryptionProcessor {

    boolean isSupported(EncryptionOption option);
}
