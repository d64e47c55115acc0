/*
 * Computes the value ranges a chart drawer scales by, for a window of bars in a chart data source:
 * the price range, the volume range and one range per non-overlaying study. A caller sets the
 * optional portfolio source and the zoom and indicator flags, then calls setIndexRange, which
 * clears and rebuilds every range; the getters only read what that call left behind. The indexes
 * of the highest high and lowest low are found separately and lazily, over the whole source rather
 * than the window.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;

import java.util.ArrayList;

/**
 * Information about chart data - high and low prices, high and low volume, indexes etc.
 * It is given to the chart drawer.
 */
public class DrawChartContext {

    private final ChartDataSource source;
    private PortfolioDataSource portfolioDataSource;
    /**
     * One range per non-overlaying study, in study order, so an index here counts only those
     * studies; it stays null when setIndexRange meets none.
     */
    private ArrayList<ValueRange> studyRanges;
    private ValueRange priceRange = new ValueRange();
    private VolumeRange volumeRange = new VolumeRange();
    /**
     * The window is half-open, from firstIndex up to but not including lastIndex; both stay -1
     * until setIndexRange runs.
     */
    private int firstIndex = -1;
    private int lastIndex = -1;
    /**
     * -1 marks these as not yet computed; setIndexRange does not reset them.
     */
    private int highIndex = -1;
    private int lowIndex = -1;
    /**
     * Both flags only take effect at the next setIndexRange call.
     */
    private boolean respectCurrentZoom = true;
    private boolean respectIndicators = true;

    public DrawChartContext(ChartDataSource source) {
        this.source = source;
    }

    public void setPortfolioDataSource(PortfolioDataSource portfolioDataSource) {
        this.portfolioDataSource = portfolioDataSource;
    }

    /**
     * Returns whether the value differed from the old one; the ranges themselves are not
     * recomputed here.
     */
    public boolean setRespectCurrentZoom(boolean respectCurrentZoom) {
        boolean isChanged = respectCurrentZoom != this.respectCurrentZoom;
        this.respectCurrentZoom = respectCurrentZoom;
        return isChanged;
    }

    public void setRespectIndicators(boolean respectIndicators) {
        this.respectIndicators = respectIndicators;
    }

    public void setIndexRange(int firstIndex, int lastIndex) {
        // lastIndex may equal source.size() because it is exclusive; an empty window (firstIndex
        // == lastIndex) is accepted and falls through to the defaults further down.
        if (firstIndex < 0 || lastIndex < firstIndex || lastIndex > source.size()) {
            throw new IllegalArgumentException();
        }

        studyRanges = null;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        double lowPrice = Double.POSITIVE_INFINITY;
        double highPrice = Double.NEGATIVE_INFINITY;
        // The low volume starts at 0 rather than infinity, so the volume range always reaches down
        // to zero unless a volume-scale overlay plots a negative value.
        double lowVolume = 0.0;
        double highVolume = Double.NEGATIVE_INFINITY;
        for (int idx = firstIndex; idx < lastIndex; idx++) {
            if (source.getHigh(idx) > highPrice) {
                highPrice = source.getHigh(idx);
            }
            if (source.getLow(idx) < lowPrice) {
                lowPrice = source.getLow(idx);
            }
            if (source.getVolume(idx) > highVolume) {
                highVolume = source.getVolume(idx);
            }
        }

        // Portfolio item prices widen the price range only when the current zoom is not respected.
        if (portfolioDataSource != null && !respectCurrentZoom) {
            int slSize = portfolioDataSource.getSize();
            double value;
            for (int i = 0; i < slSize; i++) {
                value = portfolioDataSource.getItem(i).getPrice();
                if (value > highPrice) {
                    highPrice = value;
                } else if (value < lowPrice) {
                    lowPrice = value;
                }
            }
        }

        double oscillatorLowValue = Double.POSITIVE_INFINITY;
        double oscillatorHighValue = Double.NEGATIVE_INFINITY;
        // With respectIndicators false no study is scanned and studyRanges stays null.
        for (int i = 0; i < source.getStudyCount() && respectIndicators; i++) {
            ChartStudyData studyData = source.getStudyWithIndex(i);
            for (int plotIndex = 0, numPlots = studyData.getPlotCount(); plotIndex < numPlots; ++plotIndex) {
                for (int idx = firstIndex; idx < lastIndex; idx++) {
                    double value = studyData.getPlotValue(plotIndex, idx);

                    // study scale 2 puts an overlaying study on the volume range
                    if (studyData.isOverlaying() && studyData.getStudyScale() != 2) {
                        if (value > highPrice) {
                            highPrice = value;
                        }
                        if (value < lowPrice) {
                            lowPrice = value;
                        }
                    } else if (studyData.isOverlaying() && studyData.getStudyScale() == 2) {
                        if (value > highVolume) {
                            highVolume = value;
                        }
                        if (value < lowVolume) {
                            lowVolume = value;
                        }
                    } else if (!studyData.isOverlaying()) {
                        if (value > oscillatorHighValue) {
                            oscillatorHighValue = value;
                        }
                        if (value < oscillatorLowValue) {
                            oscillatorLowValue = value;
                        }
                    }

                }
            }
            if (!studyData.isOverlaying()) {
                if (studyRanges == null) {
                    studyRanges = new ArrayList<ValueRange>(source.getStudyCount());
                }
                ValueRange range = new ValueRange();
                // A study with no values in the window gets the range 0 to 0; NaN values never win
                // a comparison and are ignored. If the high end is still infinite, which happens
                // only when plot values themselves are infinite, both ends become positive
                // infinity.
                if (Double.POSITIVE_INFINITY == oscillatorLowValue) {
                    oscillatorLowValue = 0;
                }
                if (Double.NEGATIVE_INFINITY == oscillatorHighValue) {
                    oscillatorHighValue = oscillatorLowValue;
                }
                if (Double.isInfinite(oscillatorHighValue)) {
                    oscillatorLowValue = Double.POSITIVE_INFINITY;
                    oscillatorHighValue = Double.POSITIVE_INFINITY;
                }
                range.setRange(oscillatorLowValue, oscillatorHighValue);
                studyRanges.add(range);
                oscillatorLowValue = Double.POSITIVE_INFINITY;
                oscillatorHighValue = Double.NEGATIVE_INFINITY;
            }
        }

        // With an empty window and nothing else to widen it, the price range becomes 0 to 1.
        if (lowPrice == Double.POSITIVE_INFINITY) {
            lowPrice = 0;
        }
        if (highPrice == Double.NEGATIVE_INFINITY) {
            highPrice = lowPrice + 1;
        }

        if (lowPrice == highPrice) {
            // widen a flat range by a step matching the number of significant decimals
            double fr = Math.floor(lowPrice);
            double nz = lowPrice;
            // Example: a flat 5.0 breaks at once and widens by 2 to 3..7; 1.5 loops once to a step
            // of 0.2, giving 1.3..1.7; 1.25 loops twice to 0.02, giving 1.23..1.27, and the
            // last_nz > 0.1 test keeps the step from going finer than 0.02.
            double last_nz = 2;
            while (last_nz > 0.1) {
                double nfr = nz - fr;
                if (nfr > 0.000001) {
                    nz = nfr * 10;
                    fr = Math.floor(nz);
                    last_nz /= 10;
                } else {
                    break;
                }
            }
            lowPrice -= last_nz;
            highPrice += last_nz;
        }
        // With no bars and no volume-scale overlays the volume range collapses to lowVolume at
        // both ends.
        if (highVolume == Double.NEGATIVE_INFINITY)
            highVolume = lowVolume;
        priceRange.setRange(lowPrice, highPrice);

        volumeRange.setRange(lowVolume, highVolume);
    }

    public ChartDataSource dataSource() {
        return source;
    }

    public PortfolioDataSource getPortfolioDataSource() {
        return portfolioDataSource;
    }

    /**
     * The index counts non-overlaying studies only; the list is null when none was seen, so call
     * getStudyRangeCount first.
     */
    public ValueRange getStudyRange(int index) {
        return studyRanges.get(index);
    }

    public int getStudyRangeCount() {
        return studyRanges == null ? 0 : studyRanges.size();
    }

    public int firstIndex() {
        return firstIndex;
    }

    public int lastIndex() {
        return lastIndex;
    }

    /**
     * Computed on first use and cached; with an empty source the index stays -1 and the scan
     * reruns on every call.
     */
    public int highIndex() {
        if (highIndex == - 1)
            calcHiLoIndices();
        return highIndex;
    }

    public int lowIndex() {
        if (lowIndex == - 1)
            calcHiLoIndices();
        return lowIndex;
    }

    public ValueRange getPriceRange() {
        return priceRange;
    }

    public VolumeRange getVolumeRange() {
        return volumeRange;
    }

    /**
     * Scans every bar of the source, not the current window; on ties the earliest bar wins because
     * only a strictly greater high or lower low replaces the current one.
     */
    private void calcHiLoIndices() {
        int size = source.size();
        double high = Double.NEGATIVE_INFINITY;
        double low = Double.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            if (source.getHigh(i) > high) {
                high = source.getHigh(i);
                highIndex = i;
            }
            if (source.getLow(i) < low) {
                low = source.getLow(i);
                lowIndex = i;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DrawChartContext that = (DrawChartContext)o;

        // Only the two ranges are compared, so contexts over different sources or windows are
        // equal when their ranges match.
        if (priceRange != null ? !priceRange.equals(that.priceRange) : that.priceRange != null) return false;
        if (volumeRange != null ? !volumeRange.equals(that.volumeRange) : that.volumeRange != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two ranges as equals, so equal contexts get equal hashes.
        int result = priceRange != null ? priceRange.hashCode() : 0;
        result = 31 * result + (volumeRange != null ? volumeRange.hashCode() : 0);
        return result;
    }
}
