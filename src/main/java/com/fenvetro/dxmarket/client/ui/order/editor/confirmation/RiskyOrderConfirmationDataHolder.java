/*
 * Holds the state of a risky order confirmation, sharing it between the dialog, its view
 * controller and its view holder. Most values are read from and written to the additional
 * parameters of the current order editor model, so they stay with the order. The mismatched words
 * from the last validation are kept only here. Only changes to the mismatched words and to the
 * typed reply notify listeners, under the names in Keys.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.RiskyOrderAdditionalParameters;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.validation.ValidationToken;

import java.util.List;

public class RiskyOrderConfirmationDataHolder extends DataHolder {

    /**
     * Result of the last validation; null until validate runs for the first time.
     */
    private List<ValidationToken> mismatchedWords;
    private OrderEditorModel model;
    /**
     * Taken from the model in setModel; every getter and setter below other than the mismatched
     * words needs setModel to have been called first.
     */
    private RiskyOrderAdditionalParameters parameters;

    public RiskyOrderConfirmationDataHolder(DXMarketApplication application) {
        super(application);
    }

    public OrderEditorModel getModel() {
        return model;
    }

    public void setModel(OrderEditorModel model) {
        this.model = model;
        // Assumes the model's parameters holder is a BaseOrderEditorParameters; any other holder
        // throws a ClassCastException here.
        this.parameters = ((BaseOrderEditorParameters) model.getParametersHolder()).getAdditionalParameters();
    }

    public List<ValidationToken> getMismatchedWords() {
        return mismatchedWords;
    }

    public void setMismatchedWords(List<ValidationToken> mismatchedWords) {
        this.mismatchedWords = mismatchedWords;
        // Listeners react to this name by showing the error and highlighting the words.
        dataChanged(Keys.MISMATCHED_WORDS);
    }

    public boolean isConfirmationWasRequested() {
        return parameters.isConfirmationWasRequested();
    }

    public void setConfirmationWasRequested(boolean confirmationWasRequested) {
        parameters.setConfirmationWasRequested(confirmationWasRequested);
    }

    public String getConfirmationText() {
        return parameters.getConfirmationText();
    }

    public void setConfirmationText(String confirmationText) {
        parameters.setConfirmationText(confirmationText);
    }

    public String getConfirmationReply() {
        return parameters.getConfirmationReply();
    }

    public void setConfirmationReply(String confirmationReply) {
        parameters.setConfirmationReply(confirmationReply);
        // Fired on every keystroke through the view holder's text watcher.
        dataChanged(Keys.CONFIRMATION_REPLY);
    }

    public Object getTradeCost() {
        return parameters.getTradeCost();
    }

    public void setTradeCost(Object tradeCost) {
        parameters.setTradeCost(tradeCost);
    }

    /**
     * Data names passed to dataChanged; listeners compare event names against these constants.
     */
    public interface Keys {

        String MISMATCHED_WORDS = ".mismatchedWords";
        String CONFIRMATION_REPLY = ".confirmationReply";
    }
}
