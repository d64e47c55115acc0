/*
 * Version number compared by major and minor parts only. It decides whether this version is
 * compatible with another after that other version is raised to at least LATEST_STABLE or NEXT,
 * depending on the strict flag.
 */
package app.ui;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataVersion extends VersionBase {
    public static final Companion COMPANION = new Companion(null);

    public static final MetadataVersion LATEST_STABLE = new MetadataVersion(2, 1, 0);

    /**
     * Relies on LATEST_STABLE being initialized first; with LATEST_STABLE at 2.1.0, NEXT is 2.2.0.
     */
    public static final MetadataVersion NEXT = LATEST_STABLE.nextMinor();

    /**
     * Built from an empty number array.
     */
    public static final MetadataVersion INVALID = new MetadataVersion();
    public final boolean strict;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    public MetadataVersion(int[] versionArray, boolean strict) {
        // The array is copied, so later changes to the caller's array do not alter this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        this.strict = strict;
    }

    public final boolean isCompatibleWith(MetadataVersion metadataVersionFromLanguageVersion) {
        Intrinsics.checkNotNullParameter(metadataVersionFromLanguageVersion, "metadataVersionFromLanguageVersion");
        // Example: a non-strict 2.2.0 checked against 1.9 coerces 1.9 up to NEXT (2.2.0), which
        // 2.2.0 is not newer than, so the result is true. A strict 2.2.0 coerces it to 2.1.0
        // instead, and 2.2.0 is newer, so the result is false.
        return isCompatibleWithRuntime(metadataVersionFromLanguageVersion.coerceVersion(this.strict));
    }

    public final boolean isCompatibleWithRuntime(MetadataVersion metadataVersionFromLanguageVersion) {
        // Version 1.0 is never compatible, whatever its patch number.
        if (getMajor() == 1 && getMinor() == 0) {
            return false;
        }
        return getMajor() != 0 && !isNewerThan(metadataVersionFromLanguageVersion);
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public MetadataVersion(int ... version) {
        this(version, false);
        Intrinsics.checkNotNullParameter(version, "numbers");
    }

    public final MetadataVersion coerceVersion(boolean isStrict) {
        MetadataVersion metadataVersion = isStrict ? LATEST_STABLE : NEXT;
        if (metadataVersion.isNewerThan(this)) {
            return metadataVersion;
        }
        return this;
    }

    public final boolean isNewerThan(MetadataVersion metadataVersion) {
        if (getMajor() > metadataVersion.getMajor()) {
            return true;
        }
        // The patch part is ignored, so 2.1.5 is not newer than 2.1.0.
        return getMajor() >= metadataVersion.getMajor() && getMinor() > metadataVersion.getMinor();
    }

    public final MetadataVersion nextMinor() {
        // 1.9 rolls over to 2.0.0. Otherwise the minor part goes up by one and the patch resets,
        // so 2.1.3 gives 2.2.0.
        return getMajor() == 1 && getMinor() == 9 ? new MetadataVersion(2, 0, 0) : new MetadataVersion(getMajor(), getMinor() + 1, 0);
    }
}
