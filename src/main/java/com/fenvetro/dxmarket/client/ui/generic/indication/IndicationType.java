package com.fenvetro.dxmarket.client.ui.generic.indication;

import android.content.res.Resources;

public interface IndicationType {

    /**
     * Resource id of the message to show for this indication.
     */
    int getMessageId();

    int getPriority();

    boolean isShowProgress();

    /**
     * The message to show for this indication; a type without one (message id 0) shows an empty
     * message.
     */
    default String getMessage(Resources resources) {
        return getMessageId() != 0 ? resources.getString(getMessageId()) : "";
    }

}
