/*
 * Shows a grid of palette colors for one plot of the current study and lets the user pick one,
 * storing the choice in ChartDataHolder as the selected plot color index. On creation the selected
 * index is set to the palette index of the plot's current color. The adapter marks the cell whose
 * adapter position equals the selected index. A tap stores the tapped position as the new index
 * and rebinds only the old and new cells. The grid has as many columns as the palette's width and
 * width × height cells in all.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.SingleColorAdapter;
import com.fenvetro.dxmarket.client.ui.generic.SimpleViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.recycler.RecyclerItemClickListener;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;

public class StudyColorPaletteViewHolder extends SimpleViewHolder {
    private final RecyclerView colorPalette;
    private final ChartDataHolder dataHolder;
    private final int defaultPlotColorIndex;

    public StudyColorPaletteViewHolder(Context context, View rootView, final ChartDataHolder chartDataHolder,
                                       UIEventListener eventListener) {
        super(context, rootView, eventListener);

        dataHolder = chartDataHolder;

        DefaultRectangleChartPalette palette = new DefaultRectangleChartPalette();

        // Takes the plot at the holder's selected plot index from the current indicator's study
        // description as the source of the starting color.
        StudyPlotTO defaultPlot = (StudyPlotTO) chartDataHolder.getIndicator().getStudyDescription()
                .getPlots()
                .get(chartDataHolder.getSelectedPlotIndex());
        // Converts the plot's stored color code into a palette color and then into that color's
        // index within the palette.
        defaultPlotColorIndex = palette.getColorIndex(palette.getColorByCode(defaultPlot.getColor()));

        // Seeds the selection before any cell is bound, so the first bind already marks the plot's
        // current color.
        chartDataHolder.setSelectedStudyPlotColorIndex(defaultPlotColorIndex);

        colorPalette = (RecyclerView) rootView.findViewById(R.id.plot_color_picker);
        colorPalette.setHasFixedSize(true);
        colorPalette.setAdapter(new ColorPaletteAdapter(palette));
        colorPalette.setLayoutManager(new GridLayoutManager(context, palette.width()));

        // Pads every cell by the same dimension on all four sides, so neighbouring cells end up
        // two offsets apart.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int offset = getContext().getResources().getDimensionPixelOffset(
                    R.dimen.study_plot_color_item_offset);

                outRect.set(offset, offset, offset, offset);
            }
        };
        colorPalette.addItemDecoration(itemDecoration);

        // The click position is stored directly as the color index, which matches how
        // onBindViewHolder compares the selected index against the adapter position.
        RecyclerItemClickListener clickListener = new RecyclerItemClickListener(context,
                (view, position) -> {
                    int oldIndex = chartDataHolder.getSelectedPlotColorIndex();

                    chartDataHolder.setSelectedStudyPlotColorIndex(position);

                    // Rebinding just the previous and the new cell moves the marks; tapping the
                    // already selected cell rebinds that one cell twice.
                    colorPalette.getAdapter().notifyItemChanged(oldIndex);
                    colorPalette.getAdapter().notifyItemChanged(position);
                });
        colorPalette.addOnItemTouchListener(clickListener);
    }

    private class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ViewHolder> {
        private final DefaultRectangleChartPalette palette;
        private final LayoutInflater inflater = LayoutInflater.from(getContext());

        public ColorPaletteAdapter(DefaultRectangleChartPalette palette) {
            this.palette = palette;
            // Stable ids come from getItemId, which maps each position to a composed palette color
            // index.
            this.setHasStableIds(true);
        }

        @NonNull
        @Override
        public ColorPaletteAdapter.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup viewGroup, int viewType) {

            View item = inflater.inflate(
                    R.layout.study_plot_color_item,
                    viewGroup,
                    false);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull ColorPaletteAdapter.ViewHolder holder, int position) {
            // Casts the item id back to int and uses it as a color code for the palette lookup.
            holder.colorView.setAdapter(new SingleColorAdapter(palette.getColorByCode((int) getItemId(position))));
            // The default marker and the check mark both appear only on the cell whose position
            // equals the selected index and are hidden on every other cell.
            UIUtils.setVisible(holder.defaultColorView,
                    dataHolder.getSelectedPlotColorIndex() == position);
            UIUtils.setVisible(holder.checkView,
                    dataHolder.getSelectedPlotColorIndex() == position);
        }

        @Override
        public long getItemId(int position) {
            return palette.composeColorIndex(position);
        }

        @Override
        public int getItemCount() {
            // One cell per palette slot, width columns times height rows.
            return palette.width() * palette.height();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final MultiColorView colorView;
            private final View defaultColorView;
            private final ImageView checkView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                colorView = itemView.findViewById(R.id.study_plot_item_color);
                defaultColorView = itemView.findViewById(R.id.study_plot_item_default);
                checkView = itemView.findViewById(R.id.study_plot_item_current);
            }
        }

    }
}
