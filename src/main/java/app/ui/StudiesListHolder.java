/*
 * View holder that shows a chart's list of studies, or an empty view when there are none. It reads
 * studies from the chart view model on creation, or when an update carries no list, and pushes
 * lists from bindData or setStudies into the adapter. In study mode 0 the list view's height is
 * set to the measured sum of its rows.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;

import java.util.List;

public class StudiesListHolder extends BaseView {

    public final StudiesListView studiesList;
    public final View emptyView;
    public final ChartStudyViewModel chartDataHolder;

    public StudiesListHolder(Context context, View root, Visitor visitor, ChartStudyViewModel chartViewModelData) {
        super(context, root, visitor);
        chartDataHolder = chartViewModelData;
        // Resets the view model's tag to an empty string before the list is wired to it.
        chartDataHolder.setTag("");

        emptyView = root.findViewById(IdResources.studies_empty);
        studiesList = (StudiesListView) root.findViewById(IdResources.studies_list);
        studiesList.setChartDataHolder(chartDataHolder);
        studiesList.getPerformer().register(this);

        // only modes 0 and 1 load the studies right away
        final int mode = chartDataHolder.getStudyItemMode();
        if (0 == mode || 1 == mode) {
            reloadStudies();
        }
    }

    public final void showStudies(final List studies) {
        if (emptyView != null) {
            // The empty view is hidden when studies exist and shown when the list is empty; it is
            // optional in the layout, hence the null check.
            ViewUtils.setGone(emptyView, !studies.isEmpty());
        }
        studiesList.getAdapter().setItems(new StudyItems(studies));
        // Only mode 0 sizes the list to its content; other modes keep the layout's own height.
        if (0 == chartDataHolder.getStudyItemMode()) {
            updateListHeight();
        }
    }

    @Override
    public void bindData(Object data) {
        setStudies((List) data);
    }

    public final void updateListHeight() {
        final StudiesAdapter adapter = studiesList.getAdapter();
        // AT_MOST bounded by the list's current width, which is 0 before the list has been laid
        // out.
        final int desiredWidth = View.MeasureSpec.makeMeasureSpec(studiesList.getWidth(), View.MeasureSpec.AT_MOST);
        View item = null;
        int totalHeight = 0;

        for (int i = 0, n = adapter.getCount(); i < n; i++) {
            // Passes the previous row back as convertView so the adapter can reuse one view for
            // every measurement.
            item = adapter.getView(i, item, studiesList);
            // The first row gets explicit layout params before measuring; a reused view keeps them
            // for later rows.
            if (i == 0) {
                final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                item.setLayoutParams(params);
            }
            item.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        final ViewGroup.LayoutParams listLayoutParams = studiesList.getLayoutParams();
        // Adds one divider per row; for example 3 rows of 40px with 1px dividers gives 123px.
        listLayoutParams.height = totalHeight + studiesList.getDividerHeight() * adapter.getCount();
        studiesList.setLayoutParams(listLayoutParams);
        studiesList.requestLayout();
    }

    public final void reloadStudies() {
        final List studies = chartDataHolder.getChart().getStudySet().getItems();
        showStudies(studies);
    }

    public void setStudies(final List list) {
        showStudies(list);
    }

    @Override
    public List setDataFromUpdate(Object data) {
        // Returns the list only when data is a List; null data returns null, and other data
        // reloads from the chart and also returns null.
        List list = null;
        if (data != null) {
            if (data instanceof List) {
                list = (List) data;
            } else {
                // Any non-list update triggers a fresh read from the chart's study set.
                reloadStudies();
            }
        }
        return list;
    }
}
