/*
 * Keeps a queue of weakly held UI event listeners and offers each event to them in the order they
 * were added, stopping once one reports the event handled. fireEvent passes through forwardEvent
 * with no source. forwardEvent walks a snapshot copy of the queue, so the queue can change during
 * dispatch. Cleared references are pruned whenever removal or dispatch meets them. Subclasses can
 * change the stop rule through continueExecution or reach the queue through getListenerQueue.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Simple implementation: all listners will be placed into queue and will be executed in FIFO order until one of them handles the event;
 * Listeners are held weakly
 */
public class FifoUIEventPerformer implements UIEventPerformer {

    /**
     * Entries are weak references, so a registered listener can still be garbage collected; the
     * queue alone never keeps it alive.
     */
    private final LinkedList<WeakReference<UIEventListener>> listenerQueue =
            new LinkedList<WeakReference<UIEventListener>>();

    protected LinkedList<WeakReference<UIEventListener>> getListenerQueue() {
        return listenerQueue;
    }

    @Override
    public void addListener(UIEventListener listener) {
        // No duplicate check: adding the same listener twice queues it twice, and it can then see
        // one event twice if its first call returns false.
        this.listenerQueue.offer(new WeakReference<UIEventListener>(listener));
    }

    @Override
    public void removeListener(UIEventListener listener) {
        for (Iterator<WeakReference<UIEventListener>> it = listenerQueue.iterator(); it.hasNext(); ) {
            UIEventListener l = it.next().get();
            // Removes every entry equal to the listener, so duplicates go together, and drops any
            // cleared reference met on the way.
            if (l == null || l.equals(listener)) {
                it.remove();
            }
        }
    }

    @Override
    public void fireEvent(UIEvent event) {
        if (event == null) {
            return;
        }
        // A null source means forwardEvent skips no listener.
        forwardEvent(null, event);
    }

    @Override
    public void removeAllListeners() {
        listenerQueue.clear();
    }

    /**
     * Default stop rule: keep going only while no listener has returned true.
     */
    protected boolean continueExecution(boolean result) {
        return !result;
    }

    @Override
    public boolean forwardEvent(UIEventListener source, UIEvent event) {
        if (event == null) {
            // A null event counts as handled here, while fireEvent simply ignores it.
            return true;
        }

        boolean result = false;
        // Iterates a copy, so removing stale entries from listenerQueue inside the loop cannot
        // break the iteration; a listener added during dispatch only sees later events.
        for (Iterator<WeakReference<UIEventListener>> it = new LinkedList<WeakReference<UIEventListener>>(listenerQueue).iterator(); it.hasNext() && continueExecution(result); ) {
            WeakReference<UIEventListener> ref = it.next();
            UIEventListener l = ref.get();
            if (l == null) {
                //need to remove destroyed listener
                listenerQueue.remove(ref);
            } else if (!l.equals(source)) {
                //true if the listener handled the UI event
                result = l.onEvent(event);
            } else {
                // The source is skipped so a forwarded event does not return to its sender; false
                // keeps the loop going.
                result = false;
            }
        }

        // Example: queue A, B, C where A returns false and B returns true, so C never sees the
        // event and the result is true; if all return false, or the queue is empty, the result is
        // false.
        return result;
    }

    public int getSize() {
        return listenerQueue.size();
    }
}
