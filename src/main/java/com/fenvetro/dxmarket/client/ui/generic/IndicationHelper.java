package com.fenvetro.dxmarket.client.ui.generic;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;

/**
 * Indication shown in place of a screen's content.
 */
public class IndicationHelper {

    /**
     * What a screen hands the indication: the type it shows by default, the views it hides while
     * indicating, the progress views and the message view it shows instead.
     */
    public interface IndicationDataProvider {

        IndicationType getDefaultIndicationType();

        View[] getContentViews();

        View[] getProgressViews();

        TextView getMessageView();
    }
}
