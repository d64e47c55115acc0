/*
 * String constants used as log tags; every constant except the base one starts with the base tag
 * followed by a hyphen and an area suffix.
 */
package com.fenvetro.dxmarket.client.util.logging;

public class LogTags {

    public static final String BASE_TAG = "DXM";
    public static final String LIFECYCLE = "DXM-LIFECYCLE";
    public static final String WATCHLIST_MODEL = "DXM-WATCHLIST_MODEL";
    public static final String NAVIGATION = "DXM-NAV";
    public static final String REMOTE_CONFIG = "DXM-REMOTE";
    public static final String UI_TAG = "DXM-UI";
    public static final String TRANSPORT_TAG = "DXM-TRANSPORT";

}
