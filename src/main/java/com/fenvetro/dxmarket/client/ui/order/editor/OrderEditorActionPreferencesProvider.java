package com.fenvetro.dxmarket.client.ui.order.editor;

/**
 * What an order editor action (create, edit, attach, modify position) shows: its title and label
 * resources and the ids of its content views. One provider per OrderEditorActionEnum, handed out by
 * the vendor factory.
 */
public interface OrderEditorActionPreferencesProvider {

    int getTitleId();

    int getLabelId();

    int[] getViewIds();
}
