/*
 * ClickAction that captures a source and a scope and returns DeferredInits.create(source, scope),
 * calling it anew on every invoke.
 */
package app.ui;

public class DeferredInit implements ClickAction {
    public final LazySource source;
    public final InitScope scope;

    public DeferredInit(LazySource source, InitScope scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return DeferredInits.create(this.source, this.scope);
    }
}
