/*
 * Captures a state holder and resolves it only when invoke is called.
 */
package app.ui;

public class StateThunk implements ClickAction {
   public final StateHolder state;

   @Override
   public Object invoke() {
      return StateHolder.resolve(this.state);
   }

   public StateThunk(StateHolder state) {
      super();
      this.state = state;
   }
}
