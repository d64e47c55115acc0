/*
 * Groups an editable field with the view where its error is shown and any related views, under a
 * string id built from a prefix.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.view.View;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

public class EditTextWrapper {
    private final List<View> companionViews;
    private final EditText editText;
    private final View errorAnchor;
    private final String id;

    public EditTextWrapper(String idPrefix, EditText editText, View errorAnchor, View... companionViews) {
        // Object.hashCode is not overridden here, so the id is the prefix followed by this
        // instance's identity hash.
        this.id = idPrefix + hashCode();
        this.editText = editText;
        this.errorAnchor = errorAnchor;
        // Arrays.asList returns a fixed-size list backed by the varargs array, so calling add or
        // remove on the list from getCompanionViews throws UnsupportedOperationException.
        this.companionViews = Arrays.asList(companionViews);
    }

    public List<View> getCompanionViews() {
        return this.companionViews;
    }

    public EditText getEditText() {
        return this.editText;
    }

    public View getErrorAnchor() {
        return this.errorAnchor;
    }

    public String getId() {
        return this.id;
    }
}
