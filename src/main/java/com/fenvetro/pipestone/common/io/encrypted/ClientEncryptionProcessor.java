/*
 * Client side of encryption setup: builds the options it can offer from the given parameters, then
 * applies the chosen option through process.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.protocol.ConfigurationException;

import java.util.List;

public interface ClientEncryptionProcessor extends EncryptionProcessor {

    /**
     * Creates encryption options satisfying given {@link EncryptionParams}
     */
    List<EncryptionOption> supportedOptions(EncryptionParams params) throws ConfigurationException;
}
