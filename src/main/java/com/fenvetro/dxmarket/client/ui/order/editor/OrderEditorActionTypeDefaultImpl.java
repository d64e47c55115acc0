/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

public class OrderEditorActionTypeDefaultImpl {
}
