/*
 * Carries the RecyclerView holder whose drag began, dispatched through UIEventProcessor.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.event;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class OnRecyclerViewDragStartedEvent extends AbstractUIEvent {

	private final RecyclerView.ViewHolder viewHolder;

	public OnRecyclerViewDragStartedEvent(Object source,
										  RecyclerView.ViewHolder viewHolder) {
		super(source);
		this.viewHolder = viewHolder;
	}

	@Override
	public boolean processBy(UIEventProcessor eventProcessor) {
		// Double dispatch: the call resolves to the process overload for this event type, and its
		// result is returned.
		return eventProcessor.process(this);
	}

	public RecyclerView.ViewHolder getViewHolder() {
		return viewHolder;
	}
}
