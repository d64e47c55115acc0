/*
 * Text watcher that pushes each edit of a wrapped field into an order value through subclass
 * hooks. The order is fetched again through order() on every change. When the order rejects the
 * text, leading zeros are stripped and a patched string is written back into the field.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.text.Editable;
import android.widget.EditText;

import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.util.Utils;

public abstract class AbstractOrderValueWatcher<OT> extends SimpleTextWatcher {
    private final EditTextWrapper editTextWrapper;

    public AbstractOrderValueWatcher(EditTextWrapper editTextWrapper) {
        this.editTextWrapper = editTextWrapper;
    }

    @Override
    public void afterTextChanged(Editable s) {
        OT order = order();
        EditText editText = editTextWrapper.getEditText();
        String valueFromWatcher = editText.getText().toString();
        String valueToSave = valueFromWatcher;
        // setValue's boolean result is the only signal of rejection. Accepted text is left exactly
        // as typed.
        boolean valueSaved = setValue(order, valueToSave);
        //if value was not successfully saved - try to trim leading zeros
        if (!valueSaved){
            // Trimming also shifts the cursor. The patched string is written back even though the
            // order did not accept it.
            valueToSave = GenericOrderViewHolder.trimLeadingZerosWithSelectionShift(valueToSave, editText);
            //and set value to the line - field will be invalid and it's ok
            GenericOrderViewHolder.setNewValue(editText, Utils.patchDecimal(valueToSave, getValueString(order)), false);
        }
        // When the text ends up empty, the order's current value string is shown as the hint
        // instead.
        if (valueToSave.length() == 0) {
            editText.setHint(getValueString(order));
        }
    }

    protected abstract String getValueString(OT order);

    protected abstract boolean setValue(OT order, String value);

    protected abstract OT order();

    protected abstract ValidationInfo getError(OT order);
}
