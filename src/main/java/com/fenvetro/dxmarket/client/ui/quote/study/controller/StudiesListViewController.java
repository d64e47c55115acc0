/*
 * Shows the chart's studies with an on/off switch for each and offers menu items that open the add
 * and edit screens. Switch events change a study through the IndicatorsHolder's edit and commit,
 * and the MENU_ADD and MENU_EDIT ids run the openAddStudies and openEditStudies callbacks. Each
 * onStart refreshes the list from the holder, shows the loading indication and subscribes
 * studiesListener to the client's studies feed. The listener hides the indication on update or
 * close, and onStop removes the listener, so onStart and onStop are expected to alternate.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder;
import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringResourceProvider;
import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudiesListViewHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudyDisplaySettingsViewHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.studies.StudiesRequest;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyProvider;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

/**
 * The chart's studies (list mode): each row's switch turns its study on or off, the two display
 * switches show studies and their legend; the menu opens the add and edit screens. The server's
 * studies are loaded behind the loading indicator on each start; a load the server refuses is told
 * through the notifier.
 */
public class StudiesListViewController extends IndicationViewController {

    /**
     * These item ids are shared by onPrepareOptionsMenu and onOptionsItemSelected, so the two
     * values must stay different.
     */
    private static final int MENU_ADD = 1;
    private static final int MENU_EDIT = 2;

    private final ChartDataHolder chartDataHolder;
    private final Runnable openAddStudies;
    private final Runnable openEditStudies;
    private final NotificationSender notifier;
    private final IndicationHelper indicationHelper;
    /**
     * Assigned in onStart and read in onStop, so onStop relies on a preceding onStart.
     */
    private Feed<StudiesRequest, ListTO<StudyDescriptionTO>> studies;
    private StudiesListViewHolder listViewHolder;
    private StudyDisplaySettingsViewHolder displaySettingsViewHolder;

    private final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean process(StudySettingCheckedChangedEvent event) {
            IndicatorsHolder indicators = chartDataHolder.getParams().getIndicatorsHolder();
            int index = event.getSettingIndex();
            // A negative index is ignored, and a study already in the requested state is neither
            // edited nor committed. Both cases still return true, so the event goes no further.
            if (index < 0 || indicators.isEnabled(index) == event.isChecked()) {
                return true;
            }
            // A study is switched through the holder's edit and commit, so the chart hears of it.
            Study study = indicators.edit(index);
            study.setEnabled(event.isChecked());
            indicators.commit(study);
            return true;
        }
    };

    /**
     * The studies' arrival ends the indication; an error the server closes the feed with is shown
     * as the error's text, its title and message alike.
     */
    private final FeedListener<StudiesRequest, ListTO<StudyDescriptionTO>> studiesListener = new FeedListener.Template<StudiesRequest, ListTO<StudyDescriptionTO>>() {
        @Override
        public void onUpdated(Feed<StudiesRequest, ListTO<StudyDescriptionTO>> feed) {
            hideIndication();
        }

        @Override
        public void onClosed(Feed<StudiesRequest, ListTO<StudyDescriptionTO>> feed, ErrorTO error) {
            hideIndication();
            // A close with ErrorTO.DEFAULT only ends the indication. Any other error is turned
            // into text through the app resources and sent to the notifier.
            if (!ErrorTO.DEFAULT.equals(error)) {
                String message = ErrorStringResourceProvider.getErrorString(getContext().getResources(), error);
                notifier.error(message, message, null);
            }
        }
    };

    public StudiesListViewController(Context context, ChartDataHolder chartDataHolder, NotificationSender notifier,
                                     Runnable openAddStudies, Runnable openEditStudies) {
        super(context);
        this.chartDataHolder = chartDataHolder;
        this.notifier = notifier;
        this.openAddStudies = openAddStudies;
        this.openEditStudies = openEditStudies;
        // Built once with this controller, and getIndicationHelper returns this same instance on
        // every call.
        this.indicationHelper = new IndicationHelper(context, this);
    }

    @Override
    public int getBackgroundResource() {
        return R.color.app_bg;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.study_list_layout, null);
        // Both view holders bind to the same inflated layout and share the ChartDataHolder.
        listViewHolder = new StudiesListViewHolder(getContext(), view, this, chartDataHolder);
        displaySettingsViewHolder = new StudyDisplaySettingsViewHolder(getContext(), view, this, chartDataHolder);
        return view;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return event.processBy(eventProcessor) || super.onEvent(event);
    }

    @Override
    protected void onStart() {
        // The list may have changed on the add and edit screens.
        listViewHolder.setDataFromObject(chartDataHolder.getParams().getIndicatorsHolder().getIndicators());

        // The indication is shown before subscribing, so if the listener is called during
        // subscribe, the indication is already up for it to hide.
        showIndication();
        // The feed is fetched again on each start from the client of the app's auth scope, keyed
        // by StudyProvider.INSTANCE and the name "studies".
        studies = getApp().getAuthScope().getClientModel().getClient().getFeed(new FeedId<>(StudyProvider.INSTANCE, "studies"));
        studies.subscribe(new StudiesRequest(), studiesListener);
    }

    @Override
    public IndicationHelper getIndicationHelper() {
        return indicationHelper;
    }

    @Override
    protected void onStop() {
        // Only the listener goes; the subscription stays, so the next start is answered at once.
        studies.removeListener(studiesListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps repeated calls from adding the two items twice.
        menu.clear();
        menu.add(Menu.NONE, MENU_ADD, Menu.NONE, R.string.studies_add_title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.studies_edit_title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled. Any other id returns false, so that item is
        // left to other handlers.
        if (item.getItemId() == MENU_ADD) {
            openAddStudies.run();
            return true;
        }
        if (item.getItemId() == MENU_EDIT) {
            openEditStudies.run();
            return true;
        }
        return false;
    }
}
