/*
 * Scrolling list of years for a date picker. It fills an adapter with one row per year in the
 * controller's range, marks the controller's current year with a circular indicator, and keeps
 * that row scrolled into view. It registers itself as the controller's listener, so refresh,
 * called through that interface, re-renders the rows and re-centres the list. A tap moves the
 * indicator, clears the controller's selection and passes the tapped year to setMode.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

import java.util.ArrayList;
import java.util.List;

public class YearPickerView extends ListView implements AdapterView.OnItemClickListener, DatePickerEvents.Listener {
    public final CalendarPicker controller;
    public YearAdapter adapter;
    public final int itemHeight;
    public final int itemSize;
    /**
     * The row currently drawn as selected; both clicks and getView, for the row matching the
     * current year, assign it.
     */
    public TextViewWithCircularIndicator selectedIndicator;

    public YearPickerView(Context context, CalendarPicker controller) {
        super(context);
        this.controller = controller;
        controller.registerListener(this);

        ViewGroup.LayoutParams frame = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(frame);
        Resources res = context.getResources();
        // itemSize sets the fading edge and, together with itemHeight, the scroll offset; for
        // example, an itemSize of 120 gives a 40 px fading edge.
        itemHeight = res.getDimensionPixelOffset(DimenIds.sizeSmall);
        itemSize = res.getDimensionPixelOffset(DimenIds.sizeMax);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(itemSize / 3);
        // The adapter must exist before refresh, because refresh notifies it and derives a row
        // index from the controller.
        setupAdapter(context, controller);
        setOnItemClickListener(this);
        setSelector(new StateListDrawable());
        setDividerHeight(0);
        refresh();
    }

    public final void setupAdapter(Context context, CalendarPicker controller) {
        List<String> years = new ArrayList<>();
        // The range runs inclusively from getMaxYear up to getWeekStart; bounds of 1900 and 2100
        // give 201 rows, and an upper bound below the lower gives none.
        for (int year = controller.getMaxYear(); year <= controller.getWeekStart(); year++) {
            years.add(String.format("%d", year));
        }
        adapter = new YearAdapter(context, controller.getHighlighter(), LayoutIds.yearItem, years);
        setAdapter(adapter);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();

        // The row index is the year's offset from the first listed year: year 2024 with a first
        // year of 1900 gives row 124.
        int currYearIndex = controller.getMonthFormat().year - controller.getMaxYear();
        scrollToPosition(currYearIndex);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Scroll events report index 0 as both the from and to values, replacing what ListView
        // filled in.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            event.setFromIndex(0);
            event.setToIndex(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.clearSelection();

        TextViewWithCircularIndicator clickedView = (TextViewWithCircularIndicator) view;
        if (clickedView != null) {
            // Only a tap on a different row turns the old indicator off and the new one on, and
            // each changed view requests layout so that it redraws.
            if (clickedView != selectedIndicator) {
                if (selectedIndicator != null) {
                    selectedIndicator.b(false);
                    selectedIndicator.requestLayout();
                }
                clickedView.b(true);
                clickedView.requestLayout();
                selectedIndicator = clickedView;
            }
            controller.setMode(parseYear(clickedView));
            // Rebinding lets getView re-mark every visible row against the controller's current
            // year.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the row's text as an int; text that is not numeric throws NumberFormatException.
     */
    public static int parseYear(TextView yearLabel) {
        return Integer.valueOf(yearLabel.getText().toString());
    }

    public class YearAdapter extends ArrayAdapter<String> {
        public final ColorResolver model;

        public YearAdapter(Context context, ColorResolver model, int resource,
                           List<String> objects) {
            super(context, resource, objects);
            this.model = model;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextViewWithCircularIndicator v = (TextViewWithCircularIndicator) super.getView(position, convertView, parent);
            v.d(
                    model.getColor(ColorIds.textColor),
                    model.getColor(ColorIds.accentColor),
                    model.getColor(ColorIds.accentColorDark),
                    model.getColor(ColorIds.highlightColor)
            );
            v.requestLayout();

            // Recycled rows are re-marked on every bind, so an old highlight never stays on a
            // reused view, and the matching row becomes selectedIndicator.
            boolean selected = controller.getMonthFormat().year == parseYear(v);
            v.b(selected);
            if (selected) {
                selectedIndicator = v;
            }

            return v;
        }
    }

    public int getFirstPositionOffset() {
        View firstChild = getChildAt(0);
        if (firstChild == null) {
            return 0; // The list is empty.
        }
        int firstChildTop = firstChild.getTop();
        return firstChildTop;
    }

    public void scrollToPosition(int position) {
        // itemHeight 40 and itemSize 120 give offset 40.
        int offset = itemSize / 2 - itemHeight / 2;
        scrollToPositionWithOffset(position, offset);
    }

    public void scrollToPositionWithOffset(final int position, final int offset) {
        // Posting defers the selection to a later UI-thread pass, so a call made from the
        // constructor takes effect once the view is attached and can lay out its rows.
        post(
                () -> {
                    setSelectionFromTop(position, offset);
                    requestLayout();
                });
    }
}
