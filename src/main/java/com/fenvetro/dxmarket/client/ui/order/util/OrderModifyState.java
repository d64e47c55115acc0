package com.fenvetro.dxmarket.client.ui.order.util;

/**
 * State of order modification process
 */
enum OrderModifyState {
  /**
   * Default state of modifier. Initially, modification should happened only if modifier is in this state.
   */
  NONE,
  /**
   * Modifier downloads editor model from server. 
   */
  LOADING,
  /**
   * Editor is in progress. 
   */
  EDIT;

  /**
   * Lists every state in declaration order.
   */
  public static OrderModifyState[] getAll() {
    return new OrderModifyState[] {NONE, LOADING, EDIT};
  }

  /**
   * Must agree with nextState, otherwise processAction would throw after a positive check.
   */
  public static boolean canPerform(OrderModifyAction action, OrderModifyState state) {
    switch (action) {
      case START:
        return state == NONE;
      case READY:
        return state == LOADING;
      case UPDATE_PRICE:
        return state == EDIT;
      case CONFIRM:
        return state == EDIT;
      case CANCEL:
        // CANCEL is allowed from every state, including NONE, where it changes nothing.
        return true;
    }
    return false;
  }
}
