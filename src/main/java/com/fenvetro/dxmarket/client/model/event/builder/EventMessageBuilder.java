package com.fenvetro.dxmarket.client.model.event.builder;

import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;

/**
 * Writes the title and the text of the message shown for one server event.
 */
public interface EventMessageBuilder {
    void writeMessage(CharSequenceBuilder builder);

    void writeTitle(CharSequenceBuilder builder);
}
