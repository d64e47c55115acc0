/*
 * Registry of action performers that indexes each performer twice: by its type provider's id and
 * by the action id given at registration. put() writes both maps. Lookups read one map and return
 * null when the key is absent. fillFrom() copies another container's entries into this one and
 * points the copied performers at a new perform listener.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class ActionContainer {
    /**
     * Keyed by TypeProvider.getId().
     */
    private final Map<Integer, ActionPerformerImpl> performers = new HashMap<>();
    /**
     * Keyed by the actionId passed to put(). Incoming work is routed by this number.
     */
    private final Map<Integer, ActionPerformerImpl> performersWithIds = new HashMap<>();

    public <X extends TransferObject, Y extends TransferObject>
    ActionPerformer<X, Y> get(TypeProvider<X, Y> t) {
        // Returns null when no performer is registered for the type. The stored raw performer is
        // exposed under the caller's type parameters without a check.
        return performers.get(t.getId());
    }

    public ActionPerformerImpl get(int actionId) {
        return performersWithIds.get(actionId);
    }

    /**
     * Registering the same type id again replaces the type-keyed entry. An earlier performer can
     * still stay reachable in the id-keyed map under its old actionId.
     */
    public <X extends TransferObject, Y extends TransferObject> void put(TypeProvider<X, Y> t,
                                                                         int actionId,
                                                                         ActionPerformerImpl performer) {
        this.performers.put(t.getId(), performer);
        this.performersWithIds.put(actionId, performer);
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while the container changes.
     */
    public Collection<ActionPerformerImpl> getPerformers() {
        return new ArrayList<>(performersWithIds.values());
    }

    /**
     * Entries from the other container overwrite those with equal keys. Each performer reachable
     * through the type-keyed map is given the listener, so its future requests notify the new
     * owner.
     */
    public void fillFrom(ActionContainer container, ActionPerformerImpl.PerformListener listener) {
        this.performers.putAll(container.performers);
        for (ActionPerformerImpl p : this.performers.values())
            p.setListener(listener);
        this.performersWithIds.putAll(container.performersWithIds);
        for (ActionPerformerImpl p : this.performers.values())
            p.setListener(listener);
    }
}
