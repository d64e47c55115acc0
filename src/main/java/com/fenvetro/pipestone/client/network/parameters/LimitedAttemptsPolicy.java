/*
 * Reconnect policy that allows a fixed number of disconnects between successful connections. With
 * 5 attempts, the counter reaches 0 after five disconnects and reconnecting is still allowed. The
 * sixth disconnect makes it -1, and canReconnect() turns false until onConnect() resets it to 5.
 */
package com.fenvetro.pipestone.client.network.parameters;

import java.util.concurrent.atomic.AtomicInteger;

public class LimitedAttemptsPolicy implements ReconnectPolicy {
    private final int attemptsAvailable;
    /**
     * Atomic, so connect and disconnect events can update the counter from different threads
     * without a lock.
     */
    private final AtomicInteger attemptsLeft;

    public LimitedAttemptsPolicy(int attemptsAvailable) {
        this.attemptsAvailable = attemptsAvailable;
        this.attemptsLeft = new AtomicInteger(attemptsAvailable);
    }

    @Override
    public void onDisconnect() {
        attemptsLeft.decrementAndGet();
    }

    @Override
    public void onConnect() {
        attemptsLeft.set(attemptsAvailable);
    }

    @Override
    public boolean canReconnect() {
        return attemptsLeft.get() >= 0;
    }
}
