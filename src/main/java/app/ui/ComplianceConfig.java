/*
 * Abstract configuration value with a marker, an extension, a check mode, an access type, a label
 * and an enabled flag. The static initializer uses ConfigBuilder to create the two shared presets
 * ALL_CHECKS and NO_CHECKS.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzcn;
import com.google.android.gms.internal.measurement.zzco;

public abstract class ComplianceConfig {
    public static final ComplianceConfig ALL_CHECKS;
    public static final ComplianceConfig NO_CHECKS;

    static {
        zzco checks = zzco.ALL_CHECKS;
        zzcn accessType = zzcn.READ_AND_WRITE;
        // The presets share the same label, a false enabled flag and READ_AND_WRITE access, and
        // differ only in their check mode.
        ALL_CHECKS = new ConfigBuilder().setLabel("").setEnabled(false).setChecks(checks).setAccessType(accessType).build();
        zzco noChecks = zzco.NO_CHECKS;
        NO_CHECKS = new ConfigBuilder().setLabel("").setEnabled(false).setChecks(noChecks).setAccessType(accessType).build();
        zzco skipCheck = zzco.SKIP_COMPLIANCE_CHECK;
        new ConfigBuilder().setLabel("").setEnabled(false).setChecks(skipCheck).setAccessType(accessType).build();
    }

    public abstract MarkerInterface getMarker();
    public abstract ConfigExtension getExtension();
    public abstract zzco getChecks();
    public abstract zzcn getAccessType();
	public abstract String getLabel();
	public abstract boolean isEnabled();
}
