package com.fenvetro.dxmarket.client.ui.generic;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;

/**
 * Indication shown in place of a screen's content.
 */
public class IndicationHelper {

    private final Context context;
    private final IndicationDataProvider provider;

    public IndicationHelper(Context context, IndicationDataProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * Hides the content views and shows the progress views (if the default type shows progress)
     * and the type's message in their place.
     */
    public void show() {
        IndicationType type = provider.getDefaultIndicationType();
        setVisible(provider.getContentViews(), false);
        setVisible(provider.getProgressViews(), type.isShowProgress());
        TextView message = provider.getMessageView();
        message.setText(type.getMessage(context.getResources()));
        message.setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisible(provider.getContentViews(), true);
        setVisible(provider.getProgressViews(), false);
        provider.getMessageView().setVisibility(View.GONE);
    }

    private static void setVisible(View[] views, boolean visible) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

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
