/*
 * Runs a named command by looking it up in the environment and calling it with the given
 * arguments. A null, empty or unknown name fails first.
 */
package app.ui;

import java.util.List;

public final class FunctionCommandHandler extends CommandHandler {
   @Override
   public final ScriptValue execute(String name, Environment environment, List args) {
      if (name == null || name.isEmpty() || !environment.has(name)) {
         throw new IllegalArgumentException(String.format("Command not found: %s", name));
      }

      ScriptValue value = environment.get(name);
      // A name bound to any non-function value is rejected with its own message.
      if (!(value instanceof FunctionValue)) {
         throw new IllegalArgumentException(String.format("Function %s is not defined", name));
      }
      return ((FunctionValue) value).call(environment, args);
   }
}
