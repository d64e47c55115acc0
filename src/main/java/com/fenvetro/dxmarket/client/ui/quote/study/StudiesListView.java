package com.fenvetro.dxmarket.client.ui.quote.study;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.list.data.ListDataContainer;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudyListItemViewHolder;
import com.fenvetro.dxmarket.library.R;

import java.util.Collections;
import java.util.List;

/**
 * The list of a chart's studies (laid out as study_list_view): one study_list_item row a study,
 * bound by StudyListItemViewHolder against the chart data holder; the rows' events go out through
 * this view's performer.
 */
public class StudiesListView extends ListView implements UIEventPerformerHolder, UIEventListener {

    private final UIEventPerformer performer = new FifoUIEventPerformer();
    private final StudiesListViewAdapter adapter = new StudiesListViewAdapter();
    private ChartDataHolder chartDataHolder;

    public StudiesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setChartDataHolder(ChartDataHolder chartDataHolder) {
        this.chartDataHolder = chartDataHolder;
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    /**
     * A row's event goes on to this view's listeners (the performers keep listeners weakly, so the
     * rows hold this view, not a lambda).
     */
    @Override
    public boolean onEvent(UIEvent event) {
        return performer.forwardEvent(this, event);
    }

    @Override
    public StudiesListViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rows are StudyListItemViewHolders kept as the row views' tags; each is told its position
     * before it is bound.
     */
    public class StudiesListViewAdapter extends BaseAdapter {
        private List<Study> items = Collections.emptyList();

        public void setListDataContainer(ListDataContainer<Study> container) {
            items = container.getItemList();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Study getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            StudyListItemViewHolder holder;
            if (row == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.study_list_item, parent, false);
                holder = new StudyListItemViewHolder(getContext(), row, StudiesListView.this, chartDataHolder);
                row.setTag(holder);
            } else {
                holder = (StudyListItemViewHolder) row.getTag();
            }
            holder.setCurrentIndex(position);
            holder.setDataFromObject(getItem(position));
            return row;
        }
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
