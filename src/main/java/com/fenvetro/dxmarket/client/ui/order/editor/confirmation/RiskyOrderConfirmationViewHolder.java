/*
 * Binds the risky order confirmation layout: it shows the warning text the user must retype,
 * records each edit as the confirmation reply, and marks mismatched words after validation. Every
 * data holder access goes through getDataHolder, which first attaches the current editor model so
 * the parameters it writes belong to that order. When validation stores new mismatched words, the
 * holder's change event reaches onEvent, which sets the input error and recolours the words in the
 * reply. setDataFromObject writes the warning text, trade cost and a requested flag back into the
 * order's parameters.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation.ValidationToken;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.RiskyOrderWarningParamsTO;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class RiskyOrderConfirmationViewHolder extends GenericViewHolder<OrderValidationDetailsTO> {

    private TextView confirmationTextView;
    private TextInputLayout confirmationInput;
    private EditText editText;

    private final RiskyOrderConfirmationDataHolder riskyOrderConfirmationDataHolder;
    private final OrderEditorDataHolder orderEditorDataHolder;

    public RiskyOrderConfirmationViewHolder(Context context, View rootView, UIEventListener eventListener,
                                            OrderEditorDataHolder orderEditorDataHolder,
                                            RiskyOrderConfirmationDataHolder riskyOrderConfirmationDataHolder)
    {
        super(context, rootView, eventListener);
        this.riskyOrderConfirmationDataHolder = riskyOrderConfirmationDataHolder;
        this.orderEditorDataHolder = orderEditorDataHolder;
        // Registers before the input fields are set up, so changes made during setup already reach
        // this holder.
        getDataHolder().addListener(RiskyOrderConfirmationViewHolder.this);
        initInputFields(rootView);
    }

    private RiskyOrderConfirmationDataHolder getDataHolder() {
        // Re-attaching the model on every call keeps the parameters pointing at the editor's
        // current model rather than one from an earlier call.
        riskyOrderConfirmationDataHolder.setModel(orderEditorDataHolder.getModel());
        return riskyOrderConfirmationDataHolder;
    }

    private void initInputFields(View rootView) {
        confirmationTextView = (TextView) rootView.findViewById(R.id.confirmation_text_view);
        confirmationInput = (TextInputLayout) rootView.findViewById(R.id.confirmation_text_input);
        editText = confirmationInput.getEditText();

        // Copies each edit into the data holder, which also fires a reply change event.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getDataHolder().setConfirmationReply(s.toString());
            }
        });

        // Set after the watcher is added, so the stored reply is reset to an empty string for each
        // new view holder instead of keeping an earlier one.
        editText.setText("");
    }

    private void highlightMismatchedWords(){
        // Builds from the stored reply, which matches the edit text because the watcher copies
        // every change.
        SpannableString string = new SpannableString(getDataHolder().getConfirmationReply());
        SpannableHelper helper  = SpannableHelper.forSource(string);
        List<ValidationToken> mismatchedWords = riskyOrderConfirmationDataHolder.getMismatchedWords();
        // Null before the first validation; then the reply is shown without colouring.
        if (mismatchedWords != null) {
            for (ValidationToken mismatchedWord : mismatchedWords) {
                // Each token carries its word and position, so a repeated word is coloured only at
                // the occurrence that did not match.
                helper.setTextColor(mismatchedWord.getWord(), mismatchedWord.getPosition(), getColor(R.color.tile_negative_text));
            }
        }
        // This triggers the text watcher again and stores the same reply; that fires only a reply
        // change, which onEvent does not act on, so there is no loop.
        editText.setText(string);
    }

    @Override
    public boolean onEvent(UIEvent event) {
        if (event instanceof DataHolderChangedEvent) {
            // The error text is set on every mismatched-words change; the dialog is dismissed when
            // validation succeeds.
            if (((DataHolderChangedEvent) event).getDataName().equals(RiskyOrderConfirmationDataHolder.Keys.MISMATCHED_WORDS)) {
                confirmationInput.setError(getString(R.string.risky_order_confirmation_error));
                highlightMismatchedWords();
            }
            // Every data holder change is consumed here, including reply changes that need no view
            // update.
            return true;
        }
        return super.onEvent(event);
    }

    @Override
    public void setDataFromObject(OrderValidationDetailsTO object) {
        RiskyOrderWarningParamsTO riskyOrderWarningParams = object.getWarningParams();
        String confirmationText;
        // The warning parameters choose between two fixed texts, and the chosen text is also what
        // the reply is validated against.
        if (riskyOrderWarningParams.isConvenient()) {
            confirmationText = getString(R.string.risky_order_confirmation_text_convenient);
        } else {
            confirmationText = getString(R.string.risky_order_confirmation_text_no_convenient);
        }
        confirmationTextView.setText(confirmationText);
        // Records in the order's parameters that confirmation was asked for, along with the text
        // shown and the trade cost.
        getDataHolder().setConfirmationWasRequested(true);
        getDataHolder().setConfirmationText(confirmationText);
        getDataHolder().setTradeCost(riskyOrderWarningParams.getTradeCost());
    }

    @Override
    protected OrderValidationDetailsTO getObjectFromUpdate(Object update) {
        if (update instanceof OrderValidationDetailsTO) {
            return (OrderValidationDetailsTO) update;
        }
        // Other update types are left to the parent's conversion.
        return super.getObjectFromUpdate(update);
    }
}
