package com.fenvetro.pipestone.client.api;

/**
 * Synchronization strategy used inside a session to run its tasks.
 */
public interface Synchronizer {
    /**
     * Runs the task and waits until it is finished.
     * @param task task to perform.
     */
    void invokeAndWait(Runnable task);
}
