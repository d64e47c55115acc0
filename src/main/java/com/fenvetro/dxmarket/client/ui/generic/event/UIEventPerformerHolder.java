package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * Something that owns a UIEventPerformer, through which its events go out and listeners register.
 */
public interface UIEventPerformerHolder {

    UIEventPerformer getPerformer();
}
