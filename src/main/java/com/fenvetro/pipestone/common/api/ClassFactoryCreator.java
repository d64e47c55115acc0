/*
 * Creates class factories per protocol version and reports the highest supported version and the
 * descriptor checksums.
 */
package com.fenvetro.pipestone.common.api;

public interface ClassFactoryCreator {

    CustomClassFactory create(int protocolVersion);

    int highestSupportedVersion();

    DescriptorsChecksum descriptorsChecksum();

}
