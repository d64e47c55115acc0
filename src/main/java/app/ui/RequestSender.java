/*
 * Sends each item as a SerializedPayload built from fixed settings: the endpoint goes to
 * setDecoder, the topic to setName, filter to setEncoder and handler to setHeader. A fresh payload
 * is built for every call.
 */
package app.ui;

public final class RequestSender implements ItemBinder2 {
    public final Item endpoint;
    public final String topic;
    public final PayloadHeader handler;
    public final PayloadEncoder filter;
    public final PayloadSender sender;

    public RequestSender(Item endpoint2, String topic2, PayloadHeader handler2, PayloadEncoder filter2, PayloadSender sender2) {
        this.endpoint = endpoint2;
        this.topic = topic2;
        this.handler = handler2;
        this.filter = filter2;
        this.sender = sender2;
    }

    @Override
    public void bindItem(TransportEvent item, SendCallback handler2) {
        this.sender.send(SerializedPayload.builder().setDecoder(this.endpoint).setPayload(item).setName(this.topic).setEncoder(this.filter).setHeader(this.handler).build(), handler2);
    }

    @Override
    public void unbindItem(TransportEvent item) {
        // Unbinding sends the item the same way, with a callback that ignores its result.
        this.bindItem(item, result -> {});
    }

    public Item getEndpoint() {
        return this.endpoint;
    }
}
