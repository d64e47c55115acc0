/*
 * Supplies a descriptor checksum string for a given API version.
 */
package com.fenvetro.pipestone.common.api;

public interface DescriptorsChecksum {

    String checksumByApiVersion(int apiVersion);

}
