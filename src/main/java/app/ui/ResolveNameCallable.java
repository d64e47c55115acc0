/*
 * A Callable that, on call(), first runs ensureReady on the owner's backend and then returns what
 * the backend's store resolves for the saved name. The backend is fetched through
 * NameResolverHost.accessBackend for each step.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ResolveNameCallable implements Callable {
    public final String name;
    public final NameResolverHost owner;

    public ResolveNameCallable(NameResolverHost owner, String name) {
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Runs before the lookup so the store is read only after ensureReady has returned.
        NameResolverHost.accessBackend(this.owner).ensureReady();
        return NameResolverHost.accessBackend(this.owner).getStore().resolve(this.name);
    }
}
