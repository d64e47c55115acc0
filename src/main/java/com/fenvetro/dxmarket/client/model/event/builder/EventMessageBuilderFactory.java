package com.fenvetro.dxmarket.client.model.event.builder;

import com.fenvetro.mobile.dxplatform.api.events.EventTO;

/**
 * Responsible for providing {@link EventMessageBuilder}
 *
 */
public interface EventMessageBuilderFactory {
    /**
     * Gets new builder instance, which converts {@code event} to charSequence.
     *
     * @param event event to prepare printable message.
     * @return builder for the given event.
     */
    EventMessageBuilder getBuilder(EventTO event);
}
