package com.fenvetro.dxmarket.client.ui.order.editor;

/**
 * What the order editor is opened for: a new order, an edit of a working order, an order attached
 * to another, a change of a position's protection, or a position close.
 */
public enum OrderEditorActionEnum {
    CREATE,
    EDIT_ORDER,
    ATTACH,
    MODIFY_POSITION,
    CLOSE_POSITION
}
