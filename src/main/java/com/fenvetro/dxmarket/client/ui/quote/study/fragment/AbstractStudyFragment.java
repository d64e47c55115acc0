/*
 * Base for study screens that tie incoming UI events to the chart's instrument. Once the view is
 * created it records the instrument symbol from the shared ChartDataHolder as the data-holder
 * owner. Every later study event gets that owner written into it, and an error-notification event
 * also shows a snackbar, before the event continues to the parent handler. On resume it configures
 * the toolbar from this fragment.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.extensions.FragmentExtKtKt;
import com.fenvetro.dxmarket.client.ui.generic.details.ViewControllerFragment;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarErrorMessage;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.event.AbstractStudyEvent;

public abstract class AbstractStudyFragment extends ViewControllerFragment {
    /**
     * Supplied by the subclass constructor and read in onViewCreated for the instrument's symbol.
     */
    private final ChartDataHolder chartDataHolder;
    /**
     * Null until onViewCreated runs, so a study event handled before then receives a null owner.
     */
    private String dataHolderOwner;
    /**
     * Key string equal to the "symbol" argument that the study Args classes read and write.
     */
    public static final String SYMBOL = "symbol";

    protected AbstractStudyFragment(ChartDataHolder chartDataHolder) {
        this.chartDataHolder = chartDataHolder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-read each time the view is created, so it follows the instrument in the holder's
        // current params.
        this.dataHolderOwner = chartDataHolder.getParams().getInstrument().getSymbol();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A study screen shows the activity's toolbar with its title and its controller's menu.
        FragmentExtKtKt.setToolbarConfiguration(this, this);
    }

    @Override
    public boolean onEvent(@NonNull UIEvent event) {
        // The owner is set before super.onEvent, so downstream handlers already see it.
        if(event instanceof AbstractStudyEvent){
            ((AbstractStudyEvent) event).setDataHoldersOwner(dataHolderOwner);
        }
        // A separate if rather than an else, so an event matching both types gets both treatments.
        // Either way the event still reaches super.onEvent, whose result is returned.
        if(event instanceof ShowErrorNotificationEvent){
            FragmentExtKtKt.showNotification(this,
                    new SnackbarErrorMessage(((ShowErrorNotificationEvent)event).getContainer()));
        }
        return super.onEvent(event);
    }
}
