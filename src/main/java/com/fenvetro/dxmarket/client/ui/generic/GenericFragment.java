/*
 * Base fragment that wraps a subclass's view in a shared layout and exposes that layout's content,
 * progress and message views to the indication helper through its data-provider interface. It also
 * supplies default toolbar settings, with the title taken from getActionBarTitleId. A FIFO event
 * performer routes UI events: incoming events are forwarded through it, and the hosting activity
 * is added as a listener if it implements UIEventListener. On each resume, the fragment forwards
 * options-menu and action-bar invalidation events through the same performer.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.InvalidateActionBarEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationTypes;
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration;
import com.fenvetro.dxmarket.library.R;

public abstract class GenericFragment extends ElevatedToolbarFragment implements UIEventPerformerHolder, UIEventListener,
        IndicationHelper.IndicationDataProvider, ToolbarConfiguration {

    private static final String ACTIVITY_AS_LISTENER = "activity_as_listener";

    /**
     * By default the content views are the container that holds the subclass's view, so hiding the
     * content hides the whole subclass layout.
     */
    private final int[] contentIds = new int[]{R.id.generic_fragment_content};
    private final int[] progressIds = new int[]{R.id.generic_fragment_progress};

    private final FifoUIEventPerformer performer = new FifoUIEventPerformer();

    /**
     * Override this method if you want some custom progress view
     *
     * @return set of progress views that should appear if progress is in progress
     */
    @NonNull
    protected int[] getProgressViewIds() {
        return progressIds;
    }

    /**
     * Override together with getProgressViewIds to change which views are swapped while an
     * indication is shown.
     */
    @NonNull
    protected int[] getContentViewIds() {
        return contentIds;
    }

    @Override
    public IndicationType getDefaultIndicationType() {
        return DefaultIndicationTypes.DEFAULT;
    }

    protected int getMessageViewId() {
        return R.id.generic_fragment_message;
    }

    @Override
    public final View[] getContentViews() {
        // Looks each id up in getView(), so this works only after onCreateView has returned a
        // view; an id missing from the layout leaves a null entry in the array.
        int[] ids = getContentViewIds();
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = getView().findViewById(ids[i]);
        }
        return views;
    }

    @Override
    public final View[] getProgressViews() {
        int[] ids = getProgressViewIds();
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = getView().findViewById(ids[i]);
        }
        return views;
    }

    @Override
    public final TextView getMessageView() {
        return getView().findViewById(getMessageViewId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        // The activity is registered only if it implements UIEventListener; otherwise events
        // forwarded through this performer do not reach the activity.
        if (activity instanceof UIEventListener) {
            getPerformer().addListener((UIEventListener)activity);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Requests options-menu callbacks for every subclass, which the menu invalidation fired in
        // onResume relies on.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared layout is inflated without a parent, and the subclass view from
        // onCreateViewImpl is then added into its content container, so the progress and message
        // views sit beside it.
        View rootView = inflater.inflate(R.layout.generic_fragment, null);
        ViewGroup contentContainer = rootView.findViewById(R.id.generic_fragment_content);
        contentContainer.addView(onCreateViewImpl(inflater, contentContainer, savedInstanceState));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, so the menu and the action bar are rebuilt whenever this fragment
        // comes back to the front.
        getPerformer().forwardEvent(this, new InvalidateOptionsMenuEvent(this));
        getPerformer().forwardEvent(this, new InvalidateActionBarEvent(this));
    }

    /**
     * Subclasses override this to provide the view placed inside the generic content container.
     */
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public CharSequence getToolbarTitle() {
        // An id of 0 or less means no title and yields an empty string; any positive id is
        // resolved as a string resource.
        return getActionBarTitleId() > 0 ? getString(getActionBarTitleId()) : "";
    }

    @Override
    public Drawable getUpIndicator(Context context) {
        return null;
    }

    @Override
    public Drawable getLogo(Context context) {
        return null;
    }

    @Override
    public View getCustomToolbarView(Context context) {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isUseToolbarLogo() {
        return false;
    }

    @Override
    public boolean isShowCustomToolbarView() {
        return false;
    }

    @Override
    public Drawable getBackground(Context context) {
        return ContextCompat.getDrawable(context, R.color.modal_toolbar_bg);
    }

    protected DXMarketApplication getApp() {
        Activity activity = getActivity();
        // Returns null while the fragment has no activity, for example before attach or after
        // detach.
        if (activity == null) {
            return null;
        }

        return (DXMarketApplication)activity.getApplicationContext();
    }

    protected abstract @StringRes int getActionBarTitleId();

    @Override
    public boolean onEvent(UIEvent event) {
        return performer.forwardEvent(this, event);
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    public boolean equalsToEventSource(Object object) {
        return getClass().equals(object);
    }
}
