package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;

/**
 * It tells to any interested listeners that exist any indicator that need to start. It can be used by any component. Data
 * holders can be used as well.
 */
public class ShowIndicationEvent extends AbstractUIEvent {

	/**
	 * Identifies the indication to start; its priority and progress flag come from IndicationType.
	 */
	private final IndicationType action;

	public ShowIndicationEvent(Object source, IndicationType action) {
		super(source);
		this.action = action;
	}

	public IndicationType getAction() {
		return action;
	}

	@Override
	public boolean processBy(UIEventProcessor processor) {
		// Resolves to the ShowIndicationEvent overload.
		return processor.process(this);
	}

}
