/*
 * A script function defined in script code. It keeps its parameter names, its body statements and
 * the scope it was created in, and each call runs the body in a new child of that scope.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserFunction extends NamedFunction implements ScriptFunction {
    public ScriptScope closure;
    public final List<String> paramNames;
    public final List<ScriptValue> body;

    /**
     * Parameter names are the string forms of the given values; the body list is copied, so later
     * changes to list2 don't affect the function.
     */
    public UserFunction(String str, List list, List list2, ScriptScope scope) {
        super(str);
        this.paramNames = new ArrayList<>();
        this.closure = scope;
        if (!list.isEmpty()) {
            Iterator<ScriptValue> it = ((List<ScriptValue>) list).iterator();
            while (it.hasNext()) {
                this.paramNames.add(it.next().asString());
            }
        }
        this.body = new ArrayList<>(list2);
    }

    /**
     * The copy gets its own lists but refers to the same statement objects and the same closure
     * scope.
     */
    public UserFunction(UserFunction userFunction) {
        super(userFunction.name);
        this.paramNames = new ArrayList<>(userFunction.paramNames.size());
        this.paramNames.addAll(userFunction.paramNames);
        this.body = new ArrayList<>(userFunction.body.size());
        this.body.addAll(userFunction.body);
        this.closure = userFunction.closure;
    }

    @Override
    public final ScriptValue copy() {
        return new UserFunction(this);
    }

    @Override
    public final ScriptValue call(ScriptScope scope, List list) {
        // Each call gets a new child of the closure, not of the caller's scope, so bindings from
        // one call are not seen by the next.
        ScriptScope child = this.closure.createChild();
        for (int i = 0; i < this.paramNames.size(); i++) {
            // Arguments are evaluated in the caller's scope. Missing ones are bound to UNDEFINED
            // and extra ones are never evaluated; for example, parameters (a, b) called with one
            // argument leave b UNDEFINED.
            if (i < list.size()) {
                String str = this.paramNames.get(i);
                ScriptValue argument = scope.evaluate((ScriptValue) list.get(i));
                child.define(str, argument);
            } else {
                child.define(this.paramNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue statement : this.body) {
            ScriptValue result = child.evaluate(statement);
            // A deferred result makes the same statement evaluate once more in the same child
            // scope.
            if (result instanceof DeferredValue) {
                result = child.evaluate(statement);
            }
            // The first return value ends the body; running off the end returns UNDEFINED.
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).getValue();
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
