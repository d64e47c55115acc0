/*
 * Supplies view holders for a selectable list of study range strings. The selection callback goes
 * to ConfirmationAdapter, and each new row is a StudyRangeViewHolder wrapping a freshly inflated
 * ChartPeriodItemBinding.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

import org.jetbrains.annotations.NotNull;

import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the study range list; each row is a ChartPeriodItemBinding showing one range string.
 */
public final class StudyRangeAdapter extends ConfirmationAdapter<StudyRangeViewHolder.StudyRangeItem> {

    public StudyRangeAdapter(@NotNull Function1<? super StudyRangeViewHolder.StudyRangeItem, Unit> onItemSelected) {
        super(onItemSelected);
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
    }

    @NotNull
    @Override
    public StudyRangeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against parent with attachToParent false gives the row the parent's layout
        // params without adding it to the parent yet.
        ChartPeriodItemBinding binding = ChartPeriodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new StudyRangeViewHolder(binding);
    }
}
