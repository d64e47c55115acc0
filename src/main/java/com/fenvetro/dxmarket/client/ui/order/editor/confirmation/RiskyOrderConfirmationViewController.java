package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation.IgnoringPunctuationTokenizer;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation.RiskyOrderConfirmationValidator;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation.ValidationToken;
import com.fenvetro.dxmarket.library.R;

import java.util.List;

/**
 * Controller for the risky order confirmation content: it supplies the layout and view holder,
 * feeds in the model's validation details on start, and checks the typed reply. validate compares
 * the confirmation text with the reply through a shared validator and stores the mismatched words
 * in the confirmation data holder, which notifies the view holder so it can mark them. The dialog
 * calls validate before issuing the order.
 */
public class RiskyOrderConfirmationViewController extends AbstractOrderEntryConfirmationViewController {

    private final OrderEditorDataHolder orderEditorDataHolder;

    private final RiskyOrderConfirmationDataHolder riskyOrderConfirmationDataHolder;

    /**
     * Static, so one validator and tokenizer is shared by every instance of this controller.
     */
    private static final RiskyOrderConfirmationValidator VALIDATOR = new RiskyOrderConfirmationValidator(new IgnoringPunctuationTokenizer());

    public RiskyOrderConfirmationViewController(Context context, OrderEditorDataHolder orderEditorDataHolder,
                                                RiskyOrderConfirmationDataHolder riskyOrderConfirmationDataHolder)
    {
        super(context);
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.riskyOrderConfirmationDataHolder = riskyOrderConfirmationDataHolder;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the view holder with current validation details each time the controller
        // starts, so the warning text matches the latest order state.
        doUpdate();
    }

    protected void doUpdate() {
        // The view holder accepts an OrderValidationDetailsTO in getObjectFromUpdate and builds
        // the warning text from its warning parameters.
        dataChangedImpl(getModel().getValidationDetails());
    }

    @Override
    protected GenericViewHolder[] newViewHolders(View view) {
        return new GenericViewHolder[]{ new RiskyOrderConfirmationViewHolder(getContext(), view,  this,
                orderEditorDataHolder, riskyOrderConfirmationDataHolder) };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.risky_order_confirmation_dialog;
    }

    /**
     * Read from the editor data holder each time, so a model replaced in the holder is picked up.
     */
    protected OrderEditorModel getModel() {
        return orderEditorDataHolder.getModel();
    }

    public boolean validate() {
        String confirmationText = riskyOrderConfirmationDataHolder.getConfirmationText();
        String confirmationReplay = riskyOrderConfirmationDataHolder.getConfirmationReply();
        // The reply comes from the data holder, which the view holder's text watcher keeps up to
        // date as the user types.
        List<ValidationToken> mismatchedWords = VALIDATOR.validate(confirmationText, confirmationReplay);
        // Storing the list fires the mismatched-words change event before the result is returned.
        riskyOrderConfirmationDataHolder.setMismatchedWords(mismatchedWords);
        // An empty list means the reply matched the text and the order may be issued.
        return riskyOrderConfirmationDataHolder.getMismatchedWords().isEmpty();
    }
}
