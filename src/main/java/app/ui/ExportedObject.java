/*
 * A named script function whose call ignores its context and arguments and returns itself.
 */
package app.ui;

import java.util.List;

public final class ExportedObject extends NamedFunction {
    public ExportedObject(final ScriptRuntime jvm, final String name) {
        super(name);
    }

    @Override
    public final ScriptValue call(final ScriptContext context, final List args) {
        return this;
    }
}
