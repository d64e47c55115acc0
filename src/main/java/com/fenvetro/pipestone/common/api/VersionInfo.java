/*
 * Immutable record of a wire id, the first protocol version supporting it, and an instance flag;
 * CustomClassFactory.idOf compares versionSince against the factory's protocol version.
 */
package com.fenvetro.pipestone.common.api;

public class VersionInfo {

    public final int id;
    public final int versionSince;
    public final boolean instance;

    public VersionInfo(int id, int versionSince, boolean instance) {
        this.id = id;
        this.versionSince = versionSince;
        this.instance = instance;
    }

    @Override
    public String toString() {
        return "VersionInfo{" +
                "versionSince=" + versionSince +
                ", id=" + id +
                ", instance=" + instance +
                '}';
    }
}
