/*
 * Binds the order editor's quantity field to the current order, keeping the text, input type, info
 * line, error state and hint bar in step with the model. Text typed by the user flows through a
 * watcher into order.setQuantity. Model notifications for quantity, its parameters and its errors
 * flow back into the field. Each notification is dropped unless it concerns the order that
 * getCurrentOrder returns. The watcher is attached in the constructor and removed in cleanUp, so
 * the two calls must be paired.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.editor.AbstractOrderValueWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * Holds the quantity input and its info line, which shows the lot size message, and shares a hint
 * bar that is shown only while the field has focus.
 */
public class SizeOrderDataViewHolder<OT extends AbstractOrder> extends GenericOrderViewHolder<OT> {

    private final EditTextWrapper quantityEdit;
    private final TextView lotSizeView;
    private final AuroraTextInputView quantity;
    private final HintBarViewHolder hintBarViewHolder;
    private final OrderEditorDataHolder dataHolder;
    private final TextWatcher quantityWatcher;

    public SizeOrderDataViewHolder(Context context, View rootView, UIEventListener uiEventListener,
            OrderEditorDataHolder dataHolder, HintBarViewHolder hintBarViewHolder) {
        super(context, rootView, uiEventListener, dataHolder);
        this.dataHolder = dataHolder;
        this.hintBarViewHolder = hintBarViewHolder;

        quantity = rootView.findViewById(R.id.orderQuantity);
        lotSizeView = quantity.getInfo();

        // The info view of the same input is passed in, so the wrapper and the lot size message
        // both work on one TextView.
        quantityEdit = new EditTextWrapper("quantity", quantity.getValue(), lotSizeView);
        // An empty field gets a single space. Because this happens before the watcher is attached,
        // the write never reaches the order.
        if (quantityEdit.getEditText().getText().length() == 0) {
            quantityEdit.getEditText().setText(" ");
        }

        // The watcher comes from an overridable factory method, so a subclass can swap in its own
        // watcher; the same instance is kept so cleanUp can detach it.
        quantityWatcher = getTextChangedListener(quantityEdit);
        quantityEdit.getEditText().addTextChangedListener(quantityWatcher);
        // On losing focus, an analytics event is logged with the symbol of the validated quote's
        // instrument. The hint bar is anchored to this field while it has focus and cleared with
        // null when focus leaves.
        quantityEdit.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeSize(dataHolder.getModel()
                        .getValidationDetails().getQuote().getInstrument().getSymbol()));
            }
            hintBarViewHolder.setVisible(hasFocus ? view : null);
        });
    }

    protected TextWatcher getTextChangedListener(EditTextWrapper quantityEdit) {
        return new SizeOrderDataViewHolderWatcher(quantityEdit);
    }

    @Override
    public void cleanUp() {
        super.cleanUp();
        // Detaching the watcher stops later edits from writing into an order after the holder has
        // been cleaned up.
        quantityEdit.getEditText().removeTextChangedListener(quantityWatcher);
    }

    @Override
    public final void quantityParamsChanged(final AbstractOrder order) {
        // The comparison is by reference, so an equal but different order object is ignored as
        // well.
        if (order != getCurrentOrder()) {
            return;
        }
        // The info text comes from the editor model's validation details, not from the order that
        // was passed in.
        String info = dataHolder.getModel().getValidationDetails().lotSizeMessage;
        quantity.setInfo(info);
        quantityEdit.getEditText().setInputType(resolveInputType(order));
    }

    /**
     * Picks integer-only or decimal input from the order's minimum increment. The decimal flag is
     * added only when Decimal.compare against 1L is non-zero and Decimal.getPrecision is above
     * zero. For example, a parsed increment reporting precision 2 that does not compare equal to
     * 1L gives TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL; a precision of 0 gives plain
     * TYPE_CLASS_NUMBER.
     */
    private int resolveInputType(AbstractOrder order) {
        int inputType;
        long minQtyIncrement = Decimal.parse(order.getMinIncrement());
        if (Decimal.compare(minQtyIncrement, 1L) != 0 && Decimal.getPrecision(minQtyIncrement) > 0) {
            inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        } else {
            inputType = InputType.TYPE_CLASS_NUMBER;
        }
        return inputType;
    }

    @Override
    public void quantityChanged(final AbstractOrder order) {
        if (order != getCurrentOrder()) {
            return;
        }
        // Pushes the model's quantity string and its editable flag into the field, handing over
        // the watcher together with the EditText.
        updateValue(quantityEdit.getEditText(), order.getQuantityString(), order.isQuantityEditable(), quantityWatcher);
    }

    @Override
    public final void quantityErrorChanged(AbstractOrder order) {
        if (order != getCurrentOrder()) {
            return;
        }
        // The error flag and the message both come from the same ValidationInfo, while the hint
        // goes to the shared hint bar keyed by this field.
        String msg = order.getQuantityValidationInfo().getError();
        quantity.setErrorState(order.getQuantityValidationInfo().hasError());
        quantity.setErrorText(msg);
        String infoText = order.getQuantityValidationInfo().getHint();
        hintBarViewHolder.setHint(quantityEdit.getEditText(), infoText);
    }

    @Override
    public boolean focusFirstError() {
        // A quantity error takes priority: the form scrolls to the input and returns true;
        // otherwise the search continues in the parent.
        if (getCurrentOrder().getQuantityValidationInfo().hasError()) {
            scrollToView(quantity);
            return true;
        } else {
            return super.focusFirstError();
        }
    }

    /**
     * Adapts the generic value watcher to the quantity: it reads and writes through the order's
     * quantity accessors and its validation info.
     */
    protected class SizeOrderDataViewHolderWatcher extends AbstractOrderValueWatcher<OT> {

        public SizeOrderDataViewHolderWatcher(EditTextWrapper wrapper) {
            super(wrapper);
        }

        @Override
        protected ValidationInfo getError(OT order) {
            return order.getQuantityValidationInfo();
        }

        @Override
        protected boolean setValue(OT order, String value) {
            // Returns whatever order.setQuantity reports, so the base watcher can tell whether the
            // typed text was accepted.
            return order.setQuantity(value);
        }

        @Override
        protected String getValueString(OT order) {
            return order.getQuantityString();
        }

        @Override
        protected OT order() {
            // This is an unchecked cast of the outer holder's current order to the holder's type
            // parameter.
            return (OT) SizeOrderDataViewHolder.this.getCurrentOrder();
        }
    }
}
