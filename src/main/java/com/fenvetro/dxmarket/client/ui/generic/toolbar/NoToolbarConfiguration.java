/*
 * Hides the toolbar; every other setting keeps the interface defaults.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar;

public class NoToolbarConfiguration implements ToolbarConfiguration {
    @Override
    public boolean isToolbarVisible() {
        return false;
    }
}
