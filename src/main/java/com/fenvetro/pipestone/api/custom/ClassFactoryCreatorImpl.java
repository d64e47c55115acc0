/*
 * Creates a CustomClassFactory for any version up to 66, pairing it with that version's checksum
 * taken from a freshly built DescriptorsChecksumImpl.
 */
package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.common.api.ClassFactoryCreator;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.DescriptorsChecksum;

public class ClassFactoryCreatorImpl implements ClassFactoryCreator {
    @Override
    public CustomClassFactory create(int version) {
        // Only the upper limit is checked here, so versions of zero or below pass and receive the
        // empty checksum that the lookup returns for them.
        if (version > highestSupportedVersion()) {
            throw new IllegalArgumentException("Cannot create factory with version " + version + ", highest supported version is " + highestSupportedVersion());
        }
        return new CustomClassFactoryImpl(version, descriptorsChecksum().checksumByApiVersion(version));
    }

    @Override
    public DescriptorsChecksum descriptorsChecksum() {
        return new DescriptorsChecksumImpl();
    }

    @Override
    public int highestSupportedVersion() {
        // Must agree with the last case in DescriptorsChecksumImpl, which ends at 66.
        return 66;
    }
}
