/*
 * Callback for each dispatched UI event; returning true marks it handled, so FifoUIEventPerformer
 * stops offering it to later listeners.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

public interface UIEventListener {

	boolean onEvent(UIEvent event);

}
