/*
 * Maps serializable objects to wire ids valid for one protocol version. Subclasses fill shared
 * static maps, keyed either by class or by individual instance, and supply the highest version and
 * the reverse lookup from id to instance. idOf tries the instance map first, for classes with a
 * registered instance, then the class map, rejecting entries whose versionSince is above this
 * factory's version.
 */
package com.fenvetro.pipestone.common.api;

import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CustomClassFactory {
    /**
     * These maps are static, so every factory instance and subclass shares them; this set lets
     * idOf skip the instance lookup for classes with no registered instance.
     */
    protected static final Set<Class<?>> BY_INSTANCE_CLASSES = new HashSet<Class<?>>();
    protected static final Map<Class<?>, VersionInfo> ID_BY_CLASS = new HashMap<Class<?>, VersionInfo>();
    /**
     * Keyed by the object itself, so a lookup matches through the instance's equals and hashCode.
     */
    protected static final Map<CustomSerializable, VersionInfo> ID_BY_INSTANCE = new HashMap<CustomSerializable, VersionInfo>();

    private final int protocolVersion;
    private final String checksum;

    protected CustomClassFactory(int protocolVersion, String checksum) {
        this.protocolVersion = protocolVersion;
        this.checksum = checksum;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public String getChecksum() {
        return checksum;
    }

    protected void checkProtocolVersion() {
        if (protocolVersion > getHighestSupportedVersion()) {
            throw new IllegalArgumentException("Version " + protocolVersion + " is not supported");
        }
    }

    public VersionInfo idOf(CustomSerializable customSerializable) {
        checkProtocolVersion();

        VersionInfo info;

        if (BY_INSTANCE_CLASSES.contains(customSerializable.getClass())) {
            info = ID_BY_INSTANCE.get(customSerializable);
            // An instance entry newer than this version falls through to the class entry instead
            // of failing, e.g. versionSince 5 with protocolVersion 4.
            if (info != null && protocolVersion >= info.versionSince) {
                return info;
            }
        }

        info = ID_BY_CLASS.get(customSerializable.getClass());

        // Covers both unregistered classes and classes first supported in a later version.
        if (info == null || protocolVersion < info.versionSince) {
            throw new IllegalArgumentException("Unsupported class: " + customSerializable.getClass().getName() + " , in protocol version: " + protocolVersion);
        }

        return info;
    }

    protected static void registerInstance(CustomSerializable customSerializable, VersionInfo versionInfo) {
        ID_BY_INSTANCE.put(customSerializable, versionInfo);
        BY_INSTANCE_CLASSES.add(customSerializable.getClass());
    }

    protected abstract int getHighestSupportedVersion();

    public abstract CustomSerializable instanceFor(int id);
}
