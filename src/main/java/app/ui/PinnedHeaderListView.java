/*
 * Keeps an optional header view over a ListView and updates it from the adapter. The adapter must
 * also implement PinnedHeaderAdapter, because updatePinnedHeader casts getAdapter() to that type.
 * Whenever the adapter's data changes, the header is recomputed for the first visible position.
 */
package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that supports having a header view pinned at the top while scrolling.
 */
public abstract class PinnedHeaderListView extends ListView {

    public View pinnedHeaderView;

    public interface PinnedHeaderAdapter {
        int getPinnedHeaderState(int position);
        void configurePinnedHeader(View header, int position, int alpha);
        boolean shouldShowPinnedHeader();
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        pinnedHeaderView = view;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        // The adapter must be non-null, since an observer is registered on it before the base
        // class receives it; each call to setAdapter registers another observer.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updatePinnedHeader(getFirstVisiblePosition());
            }
        });

        super.setAdapter(adapter);
    }

    public void updatePinnedHeader(final int listItemPosition) {
        // Does nothing until setPinnedHeaderView has supplied a view.
        if (pinnedHeaderView != null) {
            PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) getAdapter();
            if (!adapter.shouldShowPinnedHeader()) {
                pinnedHeaderView.setVisibility(GONE);
                return;
            }

            int state = adapter.getPinnedHeaderState(listItemPosition);
            // State 0 hides the header, 1 shows it fully opaque, and 2 shows it with a computed
            // alpha; any other value leaves its visibility unchanged.
            switch (state) {
                case 0:
                    pinnedHeaderView.setVisibility(GONE);
                    break;
                case 1:
                    adapter.configurePinnedHeader(pinnedHeaderView, listItemPosition, 255);
                    pinnedHeaderView.setVisibility(VISIBLE);
                    break;
                case 2:
                    int y = 255;
                    // Fade the header while the first row pushes it up.
                    if (getChildCount() > 0) {
                        View firstView = getChildAt(0);
                        int bottom = firstView.getBottom();
                        int headerHeight = pinnedHeaderView.getHeight();

                        if (bottom < headerHeight) {
                            // Reduces to bottom * 255 / headerHeight; for example, a bottom of 30
                            // with a height of 60 gives alpha 127. When the first row's bottom is
                            // at or below the header height, alpha stays 255.
                            y = (bottom - headerHeight + headerHeight) * 255 / headerHeight;
                        }
                    }
                    adapter.configurePinnedHeader(pinnedHeaderView, listItemPosition, y);
                    pinnedHeaderView.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    public void setPinnedHeaderStateCallback(final PinnedHeaderStateCallback callback) {
        if (pinnedHeaderView != null) {
            throw null;
        }
    }

    public interface PinnedHeaderStateCallback {
    }
}
