/*
 * Handles the version negotiation shared by serialization processors, backed by a
 * ClassFactoryCreator that the constructor requires to be non-null. isSupported rejects versions
 * above the creator's highest unless allVersions is set, then compares a non-empty checksum with
 * the creator's checksum for that version. chooseVersion caps a requested version at the highest
 * supported one.
 */
package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.common.api.ClassFactoryCreator;
import com.fenvetro.pipestone.common.io.custom.SerializationProcessor;

import java.util.Objects;

public abstract class BaseSerializationProcessor implements SerializationProcessor {
    private final ClassFactoryCreator creator;
    private final boolean allVersions;

    protected BaseSerializationProcessor(ClassFactoryCreator creator, final boolean allVersions) {
        this.creator = Objects.requireNonNull(creator);
        this.allVersions = allVersions;
    }

    protected final ClassFactoryCreator creator() {
        return creator;
    }

    @Override
    public final ValidationResult isSupported(final int version, final String descriptorsChecksum) {
        // With allVersions true, the upper limit is skipped entirely and the checksum test alone
        // decides.
        if (!allVersions && (version > creator.highestSupportedVersion())) {
            return ValidationResult.UNSUPPORTED_API_VERSION;
        }
        // An empty checksum skips the comparison, and a null one throws NullPointerException at
        // isEmpty.
        if (!descriptorsChecksum.isEmpty() && !descriptorsChecksum.equals(creator.descriptorsChecksum().checksumByApiVersion(version))) {
            return ValidationResult.INVALID_CHECKSUM;
        }
        return ValidationResult.VALID;
    }

    @Override
    public final int chooseVersion(final int version) {
        // For example, a request for 70 with a highest of 66 yields 66, and a request for 40 stays
        // 40.
        int highestSupportedVersion = creator.highestSupportedVersion();
        return Math.min(version, highestSupportedVersion);
    }
}
