package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * Common ViewHolder for total order creation and editing.
 *
 * @param <OT> - the type of data we are editing in particular implementation of ViewHolder.
 */
public abstract class GenericOrderViewHolder<OT extends AbstractOrder>
        extends GenericViewHolder<OT> implements OrderEditorListener {
    private final OrderEditorDataHolder dataHolder;
    /**
     * Built during field initialization, which runs before the constructor body, so an overriding
     * newErrorHandler must not rely on subclass fields, which are still unset at that point.
     */
    private final ErrorHandler errorHandler = newErrorHandler();

    /**
     * Constructor
     *
     * @param context    the context.
     * @param view       the view.
     * @param listener   the event listener.
     * @param viewHolder the order editor data holder.
     */
    public GenericOrderViewHolder(Context context,
                                  View view,
                                  UIEventListener listener,
                                  OrderEditorDataHolder viewHolder) {
        super(context, view, listener);
        this.dataHolder = viewHolder;
    }

    /**
     * Factory hook for the error handler, called once per instance. Override it to show errors in
     * some way other than notifications.
     */
    protected ErrorHandler newErrorHandler() {
        return new NotificationErrorHandler(getPerformer());
    }

    /**
     * Clears the errors the handler currently shows. Call it when the editor is torn down.
     */
    public void cleanUp() {
        errorHandler.clear();
    }

    public static String trimLeadingZerosWithSelectionShift(String newText, EditText priceField) {
        return trimLeadingZerosWithSelectionShift(newText, priceField, '.');
    }

    /**
     * Strips leading zeros from the integer part and moves the caret left by the number removed.
     * One digit is always kept before the delimiter, so "007.5" becomes "7.5" and "00.5" becomes
     * "0.5". A delimiter at index 0 counts as absent, and then the whole text is scanned, so
     * "0000" becomes "0". Single-character and empty input comes back unchanged.
     */
    public static String trimLeadingZerosWithSelectionShift(String newText, EditText priceField, char delim) {
        int index = newText.indexOf(delim) > 0 ? newText.indexOf(delim) : newText.length();
        int removed = 0;
        if (newText.length() > 1) {
            while (removed < index - 1 && newText.charAt(removed) == '0') {
                removed++;
            }
            if (removed > 0) {
                String newTextWithoutZeros = newText.substring(removed);
                // A caret sitting inside the removed zeros moves to the start of the text.
                priceField.setSelection(Math.max(0, priceField.getSelectionEnd() - removed));
                return newTextWithoutZeros;
            }
        }
        return newText;
    }

    protected ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Unchecked cast: the model's order data must actually be of type OT, or the error surfaces at
     * the caller's use site.
     */
    protected OT getCurrentOrder() {
        return (OT) getParamHolder().getModel().getOrderData();
    }

    protected OrderEditorDataHolder getParamHolder() {
        return dataHolder;
    }

    /**
     * Does nothing when the field is absent, which lets layouts omit optional inputs. The watcher
     * is detached for the whole update, so neither setText nor setEnabled feeds back into it.
     */
    protected void updateValue(EditText inputField, CharSequence text,
                               boolean enabled, TextWatcher priceTextWatcher) {
        if (inputField == null) {
            return;
        }
        // avoid reacting on own modification -> we do not want to trigger listener, that set text caused.
        inputField.removeTextChangedListener(priceTextWatcher);

        updateValueInField(inputField, text);

        // Then enable field if it is needed
        inputField.setEnabled(enabled);

        // Then return listeners back
        inputField.addTextChangedListener(priceTextWatcher);
    }

    // Listener

    @Override
    public void firstUpdate(OrderEditorModel model) {
        // Pushes the initial quantity state through the same callbacks used for later changes.
        // Subclasses only need to override those callbacks.
        OT order = getCurrentOrder();
        quantityChanged(order);
        quantityParamsChanged(order);
    }

    /**
     * Every listener callback below is a no-op by default, so subclasses override only the events
     * they display.
     */
    @Override
    public void quantityChanged(AbstractOrder order) {
    }

    @Override
    public void priceChanged(PriceOrder order) {
    }

    @Override
    public void directionChanged(PriceOrder order) {
    }

    @Override
    public void quantityParamsChanged(AbstractOrder order) {
    }

    @Override
    public void prospectiveCostChanged(CashOrderFieldData order) {
    }

    @Override
    public void priceParamsChanged(PriceOrder order) {
    }

    @Override
    public void cashPriceChanged(AbstractCashOrder order) {
    }

    @Override
    public void validityStateChanged(OrderEditorModel model) {
    }

    @Override
    public void commissionChanged(CashOrderFieldData order) {
    }

    @Override
    public void marginChanged(MarginOrderData order) {
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
    }

    @Override
    public void priceErrorChanged(PriceOrder order) {
    }

    @Override
    public void quantityErrorChanged(AbstractOrder order) {
    }

    @Override
    public void cashPriceErrorChanged(ValidationInfo info) {
    }

    @Override
    public void feeChanged(AbstractCashOrder order) {
    }

    @Override
    public void spendChanged(AbstractCashOrder order) {
    }

    @Override
    public void receiveChanged(AbstractCashOrder order) {
    }

    @Override
    public void totalSpendChanged(AbstractCashOrder order) {
    }

    @Override
    public void cashDirectionChanged(AbstractCashOrder order) {
    }

    @Override
    public void masterValueUpdated(AttachedOrder order) {
    }

    @Override
    public void percentOfBalanceChanged(AttachedOrder order) {
    }

    @Override
    public void percentOfBalanceErrorChanged(AttachedOrder order) {
    }

    @Override
    public void spendErrorChanged(ValidationInfo info) {
    }

    @Override
    public void receiveErrorChanged(ValidationInfo info) {
    }

    @Override
    public void attachOffsetChanged(AttachedOrder order) {
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder order) {
    }

    @Override
    public void trailValueChanged(StopOrder order) {
    }

    @Override
    public void ocoChildOrderTypeChanged(OcoOrder order, int idx) {
    }

    @Override
    public void onGlobalValidationError(ErrorTO error) {
    }

    @Override
    public void trailValueErrorChanged(StopOrder order) {
    }

    @Override
    public void plChanged(AttachedOrder order) {
    }

    @Override
    public void plErrorChanged(AttachedOrder order) {
    }

    /**
     * Returns true only if a subclass moved focus to an invalid field. By default no error is
     * focused.
     */
    public boolean focusFirstError() {
        return false;
    }

    /**
     * Data comes from the editor model through the listener callbacks, not through the generic
     * update path.
     */
    @Override
    public void setDataFromObject(OT data) {
        // not using it here;
    }

    /**
     * Returning null opts this holder out of generic object updates.
     */
    @Override
    protected OT getObjectFromUpdate(Object data) {
        return null;
    }

    /**
     * A field the user has typed into gets the formatted value as text. An empty field gets it as
     * a hint, so the user's empty input stays empty.
     */
    protected static void updateValueInField(EditText priceField, CharSequence limitPriceText) {
        if (priceField.getText().length() != 0) {
            // if price enter mode choose set new value string
            setNewValue(priceField, limitPriceText);
        } else {
            // if price format mode choose set hint
            priceField.setHint(limitPriceText);
        }
    }

    protected void setError(EditTextWrapper field, String error) {
        errorHandler.setErrorToField(field, error);
    }

    /**
     * Assumes the view is attached to a parent. The application context must be a
     * DXMarketApplication for the cast to succeed.
     */
    protected void scrollToView(View view) {
        // Ask the parent to bring the view into focus
        view.getParent().requestChildFocus(view, view);
        // Hide software keyboard if it is shown at this moment
        ((DXMarketApplication) getContext().getApplicationContext()).hideKeyboard(this.view);
    }

    public static boolean setNewValue(EditText priceField, CharSequence limitPriceText) {
        return setNewValue(priceField, limitPriceText, true);
    }

    /**
     * Sets new text to the given field.
     *
     * @param field the EditText.
     * @param text the raw value of price.
     * @param compareWithOld if true the new value will be compared with the old one
     * @return true if refreshing of text was done
     */
    public static boolean setNewValue(EditText field, CharSequence text, boolean compareWithOld) {
        // The comparison is by parsed decimal value, not by string, so "0" and "0.0" do not
        // overwrite each other and the user's formatting survives. Both unparsable strings map to
        // the same fallback value, so two different unparsable texts also compare as equal.
        String oldText = field.getText().toString();

        // Zeros (0, 0.0) and disabled text "N/A" should be treated as same value.
        // In this case text is not changed and method return false
        if (compareWithOld && (parseDecimal(oldText) == parseDecimal(text.toString()) || text.equals("N/A"))) {
            return false;
        }

        // Remember selection index before setText().
        int selectionPosition = field.getSelectionStart();
        // Set text
        field.setText(text);
        // Restore selection
        field.setSelection(Math.min(selectionPosition, text.length()));
        return true;
    }

    /**
     * Any text Decimal cannot parse maps to one fixed fallback value instead of throwing.
     */
    static long parseDecimal(String num) {
        try {
            return Decimal.parse(num);
        } catch (NumberFormatException e) {
            // value used for unparsable input
            return 32L;
        }
    }
}
