package com.fenvetro.dxmarket.client.ui.misc;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that maintains a header pinned to the top of the list. The
 * pinned header can be pushed up and dissolved as needed.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * Adapter interface.  The list adapter must implement this interface.
     */
    public interface PinnedHeaderAdapter {

        /**
         * Pinned header state: don't show the header.
         */
        int PINNED_HEADER_GONE = 0;

        /**
         * Pinned header state: show the header at the top of the list.
         */
        int PINNED_HEADER_VISIBLE = 1;

        /**
         * Pinned header state: show the header.  If the header extends beyond
         * the bottom of the first shown element, push it up and clip.
         */
        int PINNED_HEADER_PUSHED_UP = 2;

        /**
         * Returns the desired pinned header state for the given position.
         * The view will call this method every time the pinned header changes
         * in order to determine which state it needs to be in.
         */
        int getPinnedHeaderState(int position);

        /**
         * Configures the pinned header view to match the first visible list item.
         */
        void configurePinnedHeader(View header, int position, int alpha);

        /**
         * Returns true if headers are currently pinned. Pinned headers decrease the
         * total number of visible items.
         */
        boolean isShowHeaders();
    }


    /**
     * Lets a host position the header view; shift(y) takes zero or a negative offset.
     */
    interface PinnedHeaderStateCallback {

        /**
         * Sets the pinned header view.
         */
        void setPinnedHeaderView(View v);

        /**
         * Pushes the pinned header up, if necessary, to reflect direction of upward scrolling
         */
        void shift(int y);
    }


    private static final int MAX_ALPHA = 255;

    private View mHeaderView;
    private PinnedHeaderStateCallback mCallback;

    public PinnedHeaderListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Passes an already set header view right away so the order of the two setters does not
     * matter.
     */
    void setPinnedHeaderStateCallback(PinnedHeaderStateCallback callback) {
        this.mCallback = callback;
        if (mHeaderView != null) {
            mCallback.setPinnedHeaderView(mHeaderView);
        }
    }

    public void setPinnedHeaderView(View view) {
        this.mHeaderView = view;
        if (mCallback != null) {
            mCallback.setPinnedHeaderView(view);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Reconfigures the header when the data changes; a null adapter throws here, before it
        // reaches the superclass.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                configureHeaderView(getFirstVisiblePosition());
            }
        });
        super.setAdapter(adapter);
    }

    /**
     * Creates, binds data to and configures the pinned header view.
     */
    public void configureHeaderView(int position) {
        if (mHeaderView == null) {
            return;
        }

        // The adapter must implement PinnedHeaderAdapter, or this cast throws.
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) getAdapter();
        if (!adapter.isShowHeaders()) {
            mHeaderView.setVisibility(View.GONE);
            return;
        }

        int state = adapter.getPinnedHeaderState(position);
        switch (state) {
        case PinnedHeaderAdapter.PINNED_HEADER_GONE: {
            mHeaderView.setVisibility(View.GONE);
            break;
        }

        case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE: {
            adapter.configurePinnedHeader(mHeaderView, position, MAX_ALPHA);
            if (mCallback != null) {
                mCallback.shift(0);
            }
            mHeaderView.setVisibility(View.VISIBLE);
            break;
        }

        case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP: {
            View firstView = getChildAt(0);
            int y = 0;
            int alpha = MAX_ALPHA;
            if (firstView != null) {
                int bottom = firstView.getBottom();
                int headerHeight = mHeaderView.getHeight();
                // The header is pushed up only when the first row's bottom is above the header's
                // height.
                if (bottom < headerHeight) {
                    y = (bottom - headerHeight);
                    // Fades in proportion to the visible part. For example, a header 100 high with
                    // bottom 40 gives y = -60 and alpha = 255 * 40 / 100 = 102.
                    alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
                }
            }

            adapter.configurePinnedHeader(mHeaderView, position, alpha);
            if (mCallback != null) {
                mCallback.shift(y);
            }

            mHeaderView.setVisibility(View.VISIBLE);
            break;
        }
        }
    }
}
