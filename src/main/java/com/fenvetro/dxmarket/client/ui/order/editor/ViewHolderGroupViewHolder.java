/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

public class ViewHolderGroupViewHolder {
}
