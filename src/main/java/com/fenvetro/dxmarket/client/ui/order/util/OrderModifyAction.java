package com.fenvetro.dxmarket.client.ui.order.util;

/**
 * Actions available during order modification. 
 */
enum OrderModifyAction {
  /**
   * Action starts order modification.
   */
  START,
  /**
   * Allows to start editing order.
   */
  READY,
  /**
   * Action is performed when price is updated .
   */
  UPDATE_PRICE,
  /**
   * Action confirms order modification.
   */
  CONFIRM,
  /**
   * Aborts order modification and reset state to initial. 
   */
  CANCEL;

  public static OrderModifyAction[] getAll() {
    // Lists every action in declaration order.
    return new OrderModifyAction[] {START, READY, UPDATE_PRICE, CONFIRM, CANCEL};
  }

  /**
   * Transition table: NONE -START-> LOADING -READY-> EDIT; from EDIT, CONFIRM or CANCEL lead back
   * to NONE.
   */
  public static OrderModifyState nextState(OrderModifyState from, OrderModifyAction action) {
    switch (from) {
      case NONE:
        switch (action) {
          case START:
            return OrderModifyState.LOADING;
          case CANCEL:
            return OrderModifyState.NONE;
        }
        break;
      case LOADING:
        switch (action) {
          case CANCEL:
            return OrderModifyState.NONE;
          case READY:
            return OrderModifyState.EDIT;
        }
        break;
      case EDIT:
        switch (action) {
          case CANCEL:
            return OrderModifyState.NONE;
          case UPDATE_PRICE:
            // Price updates keep the editor in EDIT, so onStateChanged sees an EDIT to EDIT
            // change.
            return OrderModifyState.EDIT;
          case CONFIRM:
            return OrderModifyState.NONE;
        }
        break;
    }
    // Reached for any pair that is not in the table; the checks in canPerform allow only valid
    // pairs.
    throw new IllegalStateException("Action " + action + " cannot be performed in state " + from);
  }
}
