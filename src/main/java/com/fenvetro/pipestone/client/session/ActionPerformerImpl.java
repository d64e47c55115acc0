/*
 * Client-side bookkeeping for one action type. A request moves through these stages: queued on
 * perform(), drained by getPendingActions() into a waiting set, answered by
 * handleResult(ActionResult), and finally delivered to its callback. fireCallbacks() and
 * checkLostActions() run delivery on the Synchronizer's thread and wait for it to finish. Results
 * or losses that arrive while no callback is registered are kept until awaitResult() claims them.
 * At most one callback per action id exists at a time.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.action.ActionRequest;
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.client.api.Synchronizer;
import com.fenvetro.pipestone.client.api.actions.ActionCallback;
import com.fenvetro.pipestone.client.api.actions.ActionId;
import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ActionPerformerImpl<X extends TransferObject, Y extends TransferObject> implements ActionPerformer<X, Y> {
    /**
     * Starts at 0 and is only advanced inside the synchronized perform(), so ids are unique per
     * performer until the int wraps.
     */
    private int nextActionId;

    /**
     * Every request that has been issued and whose result has not yet been delivered. A second
     * delivery for the same id finds no entry and throws.
     */
    private final Map<Integer, ActionRequest> activeActions = new HashMap<>();
    /**
     * Requests reported lost while no callback was registered, kept until awaitResult() claims
     * them.
     */
    private final Map<Integer, ActionRequest> lostActions = new HashMap<>();
    /**
     * Sent requests with no result yet. This map is concurrent because checkLostActions() walks it
     * on the synchronizer thread without this object's lock.
     */
    private final Map<Integer, ActionRequest> waitingActions = new ConcurrentHashMap<>();

    /**
     * Requests created by perform() that the sender has not yet drained.
     */
    private final List<ActionRequest> pendingActions = new ArrayList<>();
    /**
     * Results received but not yet handed to a callback. This map is concurrent for the same
     * reason as waitingActions.
     */
    private final Map<Integer, ActionResult> pendingResults = new ConcurrentHashMap<>();
    /**
     * At most one callback per action id. It is removed when a result or a loss is delivered to
     * it.
     */
    private final Map<Integer, ActionCallback<X, Y>> callbacks = new ConcurrentHashMap<>();

    private final int performerId;
    private final int actionTypeId;

    private PerformListener listener;

    ActionPerformerImpl(int performerId, int actionTypeId, PerformListener listener) {
        this.performerId = performerId;
        this.actionTypeId = actionTypeId;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized ActionId perform(X argument, ActionCallback<X, Y> callback) {
        final ActionId id = generateId();
        registerAction(id.getId(), createRequest(id.getId(), argument), callback);
        return id;
    }


    /**
     * ActionContainer.fillFrom uses this to redirect request notifications to another owner.
     */
    public void setListener(PerformListener listener) {
        this.listener = listener;
    }

    private ActionRequest createRequest(int actionId, X argument) {
        return new ActionRequest(actionTypeId, performerId, actionId, argument);
    }

    /**
     * The listener is notified while this object's lock is held, after the request is already
     * queued, so a drain triggered by it will see the request.
     */
    private synchronized void registerAction(int id, ActionRequest request, ActionCallback<X, Y> callback) {
        activeActions.put(id, request);
        addCallback(id, callback);
        pendingActions.add(request);
        listener.onActionRequested();
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized boolean awaitResult(ActionId id, ActionCallback<X, Y> callback) {
        final ActionResult result = pendingResults.remove(id.getId());
        if (result != null) {
            handleResult(id.getId(), result, callback);
            return false;
        } else {
            final ActionRequest lost = lostActions.remove(id.getId());
            if (lost != null) {
                callback.lost((X) lost.getPayload());
                return false;
            }
        }
        addCallback(id.getId(), callback);
        return true;
    }

    @Override
    public synchronized void removeCallback(ActionId id, ActionCallback<X, Y> callback) {
        if (!activeActions.containsKey(id.getId())) {
            throw new IllegalStateException("No such active action: " + id);
        }
        if (callbacks.remove(id.getId()) == null) {
            throw new IllegalStateException("No such active callback registered, id" + id + ", callback" + callback);
        }
    }

    @SuppressWarnings("unchecked")
    private void handleResult(Integer id, ActionResult result, ActionCallback<X, Y> callback) {
        final ActionRequest corresponding = activeActions.remove(id);
        if (corresponding == null) {
            throw new IllegalStateException("Unexpected result, id: " + id + ", result: " + result);
        }
        callback.performed((X) corresponding.getPayload(), (Y) result.getPayload());
    }

    private void addCallback(int id, ActionCallback<X, Y> callback) {
        // put() returns the previous callback, so a non-null value means one was already
        // registered for this action.
        if (callbacks.put(id, callback) != null) {
            throw new IllegalStateException("Only one callback allowed for action");
        }
    }

    /**
     * Not synchronized itself. It is only called from perform(), which holds the lock.
     */
    private ActionId generateId() {
        return new ActionId(nextActionId++);
    }

    /**
     * Returns null, not an empty list, when nothing is queued. Drained requests move into
     * waitingActions so that checkLostActions() can later find those that never get a result.
     */
    synchronized List<ActionRequest> getPendingActions() {
        if (!pendingActions.isEmpty()) {
            final List<ActionRequest> result = new ArrayList<>(pendingActions);
            for (ActionRequest command : result) {
                waitingActions.put(command.getActionId(), command);
            }
            pendingActions.clear();
            return result;
        }
        return null;
    }

    /**
     * The result is made read-only before it is stored. The return value tells the caller whether
     * a callback is waiting, that is, whether fireCallbacks() would deliver it now.
     */
    synchronized boolean handleResult(ActionResult result) {
        final int actionId = result.getActionId();
        result.makeReadOnly();
        pendingResults.put(actionId, result);
        waitingActions.remove(actionId);
        return callbacks.containsKey(actionId);
    }

    /**
     * Runs on the synchronizer thread and blocks until it finishes. Every request still waiting is
     * either reported to its callback as lost or parked in lostActions for awaitResult().
     * Afterwards waitingActions is empty.
     */
    void checkLostActions(final Synchronizer synchronizer) {
        synchronizer.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                if (!waitingActions.isEmpty()) {
                    notifyAboutLost();
                }
            }

            @SuppressWarnings("unchecked")
            void notifyAboutLost() {
                final Iterator<ActionRequest> it = waitingActions.values().iterator();
                while (it.hasNext()) {
                    final ActionRequest request = it.next();
                    final int key = request.getActionId();

                    final ActionCallback<X, Y> callback = callbacks.remove(key);
                    if (callback != null) { // if callback found -> client hasn't unregistered it -> notifying
                        callback.lost((X) request.getPayload());
                    } else { // otherwise, quietly mark command as lost
                        lostActions.put(key, request);
                    }
                    // Removal through a ConcurrentHashMap iterator is supported and updates the
                    // map itself.
                    it.remove();
                }
            }
        });
    }

    /**
     * Runs on the synchronizer thread and blocks until it finishes. Results without a registered
     * callback stay in pendingResults until awaitResult() picks them up.
     */
    void fireCallbacks(Synchronizer synchronizer) {
        synchronizer.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                if (!pendingResults.isEmpty()) {
                    notifyAboutReceived();
                }
            }

            void notifyAboutReceived() {
                final Iterator<Map.Entry<Integer, ActionResult>> it = pendingResults.entrySet().iterator();
                while (it.hasNext()) {
                    final Map.Entry<Integer, ActionResult> item = it.next();
                    final Integer key = item.getKey();
                    final ActionCallback<X, Y> callback = callbacks.remove(key);
                    if (callback != null) {
                        // The three-argument call resolves to the private handleResult, which also
                        // removes the request from activeActions.
                        handleResult(key, item.getValue(), callback);
                        it.remove();
                    }
                }
            }
        });
    }

    /**
     * Told each time a new request is queued, so the owner knows pending actions are ready to be
     * drained.
     */
    interface PerformListener {
        void onActionRequested();
    }
}
