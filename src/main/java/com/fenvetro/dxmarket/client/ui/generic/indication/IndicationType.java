package com.fenvetro.dxmarket.client.ui.generic.indication;

public interface IndicationType {

    /**
     * Resource id of the message to show for this indication.
     */
    int getMessageId();

    int getPriority();

    boolean isShowProgress();

}
