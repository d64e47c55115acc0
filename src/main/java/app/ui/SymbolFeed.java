/*
 * Contract for a feed with listener registration, attach, cursor read and write, object storing,
 * and close.
 */
package app.ui;

public interface SymbolFeed {
    Object current();
    void register(SubscriptionListener listener);
    void unregister(SubscriptionListener listener);
    void close();
    void attach(Object listener, SubscriptionListener currentListener);
    void write(Object cursor);
    Object read();
    void store(Object object);
}
