/*
 * Built-in indication kinds, each fixed with a priority, a flag and a string resource id for its
 * message. The flag is stored in dismissible but returned by isShowProgress, so DEFAULT and
 * POSITION_CLOSE_LOADING report true there and the two error kinds report false.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication;

import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.library.R;

public enum DefaultIndicationTypes implements IndicationType {

    DEFAULT(1, true, R.string.loading),
    POSITION_CLOSE_LOADING(2, true, R.string.loading),
    NO_CONNECTION_ERROR(50, false, R.string.no_connection),
    SERVER_ERROR(50, false, 0);

    public final int priority;
    public final boolean dismissible;
    public final int messageId;

    DefaultIndicationTypes(int priority, boolean dismissible, @StringRes int messageId) {
        this.priority = priority;
        this.dismissible = dismissible;
        this.messageId = messageId;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isShowProgress() {
        return dismissible;
    }

    @StringRes
    @Override
    public int getMessageId() {
        return messageId;
    }

    /**
     * Returns a fresh array in declaration order on each call, so a caller can change it without
     * touching other callers.
     */
    public static DefaultIndicationTypes[] allTypes() {
        return new DefaultIndicationTypes[] {
                DEFAULT,
                POSITION_CLOSE_LOADING,
                NO_CONNECTION_ERROR,
                SERVER_ERROR
        };
    }
}
