/*
 * Adapts a dispatcher to a one-argument function: each argument is cast to an action and passed
 * with the stored owner to the dispatcher's static handler, whose result is returned.
 */
package app.ui;

public class ActionFunction implements UnaryFunction {
    public final ActionDispatcher owner;

    public ActionFunction(ActionDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object action) {
        return ActionDispatcher.handle(owner, (ActionDispatcher.Action) action);
    }
}
