/*
 * Base controller that wraps subclass content in a shared indication layout and hands its views to
 * an IndicationHelper through IndicationDataProvider. createView inflates indication_controller,
 * sets the subclass background and adds the subclass content into content_container. The view
 * getters then look up ids in getView(), so they return usable views only once that view exists.
 * Events reach eventProcessor first and the parent controller only when it declines.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationTypes;
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;
import com.fenvetro.dxmarket.library.R;

public abstract class IndicationViewController extends ViewController implements IndicationHelper.IndicationDataProvider {
    /**
     * Overrides nothing, so each process call falls to handleUnhandled and returns false, and
     * every event passes on to super.onEvent.
     */
    public final DefaultUIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
    };

    /**
     * Defaults name one view each; subclasses change the set by overriding getListItemIds or
     * getIndicatorIds, not these fields.
     */
    public final int[] listItemIds = {R.id.content_container};
    public final int[] indicatorIds = {R.id.indicator};

    public IndicationViewController(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // applied.
        View view = inflater.inflate(R.layout.indication_controller, null);

        view.setBackgroundResource(getBackgroundResource());

        ViewGroup contentLayout = view.findViewById(R.id.content_container);
        contentLayout.addView(createContentView(inflater));
        return view;
    }

    public abstract int getBackgroundResource();

    public abstract View createContentView(LayoutInflater inflater);

    @Override
    public boolean onEvent(UIEvent event) {
        // Short-circuits: super.onEvent runs only when the processor returns false.
        return event.processBy(eventProcessor) || super.onEvent(event);
    }

    public int[] getIndicatorIds() {
        return indicatorIds;
    }

    @Override
    public final View[] getProgressViews() {
        // Builds one entry per id in id order; findViewById gives null for an id missing from the
        // tree, so entries can be null.
        int[] ids = getIndicatorIds();
        View[] sources = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View listItemView = getView()
                    .findViewById(ids[i]);
            sources[i] = listItemView;
        }
        return sources;
    }

    public int[] getListItemIds() {
        return listItemIds;
    }

    @Override
    public final View[] getContentViews() {
        int[] ids = getListItemIds();
        View[] sources = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View listItemView = (getView())
                    .findViewById(ids[i]);
            sources[i] = listItemView;
        }
        return sources;
    }

    @Override
    public IndicationType getDefaultIndicationType() {
        return DefaultIndicationTypes.DEFAULT;
    }

    public IndicationHelper getIndicationHelper() {
        // Null by default, which makes showIndication and hideIndication do nothing until a
        // subclass returns a helper.
        return null;
    }

    public int getTextViewId() {
        return R.id.indication_text;
    }

    @Override
    public final TextView getMessageView() {
        return getView().findViewById(getTextViewId());
    }

    public void showIndication() {
        IndicationHelper indicationHelper = getIndicationHelper();
        if (indicationHelper != null) {
            indicationHelper.show();
        }
    }

    public void hideIndication() {
        IndicationHelper indicationHelper = getIndicationHelper();
        if (indicationHelper != null) {
            indicationHelper.hide();
        }
    }
}
