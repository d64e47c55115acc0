/*
 * A mutable holder for a risky order's confirmation details: whether confirmation was requested,
 * its text and reply, and the trade cost. Callers fill it through setters, and code in the same
 * package turns the current values into a RiskyOrderAdditionalParametersTO with asTransferObject.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.mobile.dxplatform.api.editor.RiskyOrderAdditionalParametersTO;

/**
 * <p>Holds additional parameters of a risky order and converts them to a transfer object.</p>
 */
public class RiskyOrderAdditionalParameters {
    private boolean confirmationWasRequested;
    /**
     * The text fields and the trade cost start as empty strings, so a transfer object built before
     * any setter call carries empty strings rather than null.
     */
    private String confirmationText = "";
    private String confirmationReply = "";
    /**
     * Any object is accepted, but asTransferObject calls toString on it, so it must not be null by
     * then.
     */
    private Object tradeCost = "";

    public boolean isConfirmationWasRequested() {
        return confirmationWasRequested;
    }

    public void setConfirmationWasRequested(boolean confirmationWasRequested) {
        this.confirmationWasRequested = confirmationWasRequested;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    public void setConfirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    public String getConfirmationReply() {
        return confirmationReply;
    }

    public void setConfirmationReply(String confirmationReply) {
        this.confirmationReply = confirmationReply;
    }

    public Object getTradeCost() {
        return tradeCost;
    }

    public void setTradeCost(Object tradeCost) {
        this.tradeCost = tradeCost;
    }

    RiskyOrderAdditionalParametersTO asTransferObject() {
        RiskyOrderAdditionalParametersTO object = new RiskyOrderAdditionalParametersTO();
        // The transfer object carries the flag as the text "true" or "false", not as a boolean.
        object.setConfirmationWasRequested(confirmationWasRequested ? "true" : "false");
        object.setConfirmationText(confirmationText);
        object.setConfirmationReply(confirmationReply);
        object.setTradeCost(tradeCost.toString());

        return object;
    }

}
