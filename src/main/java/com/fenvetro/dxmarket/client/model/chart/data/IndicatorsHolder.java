/*
 * Keeps the ordered list of chart indicators, capped at maxIndicatorsCount, together with a single
 * edit slot. edit hands out a copy of one entry and records its index; commit puts the edited
 * study back at that index and clears the slot. commit, add and remove each notify through
 * doUpdate, which calls the update listener first and then the params listener. load replaces the
 * list without notifying anyone.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for client-side indicators description <br />
 */
public class IndicatorsHolder {
    
    private List<Study> indicators = new ArrayList<Study>();
    private int maxIndicatorsCount = 10;
    /**
     * -1 means no study is being edited.
     */
    private int editIndex = -1;
    private final IndicatorHolderUpdateListener updateListener;
    private final ChartParamsListener listener;

    public IndicatorsHolder(IndicatorHolderUpdateListener updateListener, ChartParamsListener listener) {
        this.updateListener = updateListener;
        this.listener = listener;
    }
    
    public List<Study> getIndicators() {
        // A new list is returned each time, so callers can reorder or clear it without affecting
        // the holder; the Study objects inside are shared.
        return new ArrayList<Study>(indicators);
    }

    public Study edit(int index) {
        editIndex = index;
        // The copy keeps edits off the stored entry until commit.
        return new Study(indicators.get(index));
    }
    
    public boolean isInEditMode() {
        return editIndex >= 0;
    }
    
    public int getEditIndex() {
        return editIndex;
    }

    public void commit(Study indicator) {
        // Without an active edit the indicator is dropped. Either way, the edit slot is cleared
        // afterwards.
        if (editIndex >= 0) {
            indicator.getStudyDescription().makeReadOnly();
            // Removing and then inserting at the same index replaces the entry while keeping its
            // position.
            indicators.remove(editIndex);
            indicators.add(editIndex, indicator);
            doUpdate();
        }
        editIndex = -1;
    }

    public boolean isEnabled(int index) {
        return indicators.get(index).isEnabled();
    }

    private void doUpdate() {
        updateListener.indicatorHolderDataUpdated();
        listener.indicatorsChanged();
    }

    public void add(Study indicator) {
        // At the cap the call returns silently and notifies no one.
        if (!isMoreIndicatorsAllowed()) {
            return;
        }
        indicator.getStudyDescription().makeReadOnly();
        indicators.add(indicator);
        doUpdate();
    }

    public void remove(int index) {
        indicators.remove(index);
        doUpdate();
    }

    public void removeAtEditIndex() {
        if (editIndex < 0) {
            return;
        }
        // remove fires the listeners before editIndex is reset, so during that notification
        // isInEditMode still returns true.
        remove(editIndex);
        editIndex = -1;
    }

    void save(ChartParamsSerializer serializer) {
        serializer.saveIndicators(indicators);
        serializer.saveEditIndicatorIndex(String.valueOf(editIndex));
    }

    void load(ChartParamsSerializer serializer) {
        try {
            // Any exception from loadIndicators leaves an empty list.
            indicators = serializer.loadIndicators();
        } catch (Exception e) {
            indicators = new ArrayList<Study>();
        }
        // Integer.parseInt throws NumberFormatException if the stored text is not an integer.
        editIndex = Integer.parseInt(serializer.loadEditIndicatorIndex("-1"));
    }

    public boolean isMoreIndicatorsAllowed() {
        return indicators.size() < maxIndicatorsCount;
    }
    
    public int getMaxIndicatorsCount() {
        return maxIndicatorsCount;
    }

    public void setMaxIndicatorsCount(int maxIndicatorsCount) {
        // Lowering the cap below the current size keeps every existing entry and only blocks add
        // until enough are removed.
        this.maxIndicatorsCount = maxIndicatorsCount;
    }

}
