package com.fenvetro.dxmarket.client.ui.quote.study;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * The list of a chart's studies (laid out as study_list_view). Only the click event for now; the
 * list's adapter and data holder come with the study screens.
 */
public class StudiesListView extends ListView {

    public StudiesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tap on a study's info area: the study and its index in the list.
     */
    public static class StudyListItemClickedEvent extends AbstractUIEvent {
        public final Study study;
        public final int index;

        public StudyListItemClickedEvent(Object source, Study study, int index) {
            super(source);
            this.study = study;
            this.index = index;
        }

        @Override
        public boolean processBy(UIEventProcessor processor) {
            return processor.process(this);
        }
    }
}
