package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

import org.jetbrains.annotations.NotNull;

import app.ui.Checks;
import app.ui.InstrumentItemBinding;
import app.ui.OneArgFunction;

/**
 * Adapter for the study range list; each row is an InstrumentItemBinding showing one range string.
 */
public final class StudyRangeAdapter extends ConfirmationAdapter<StudyRangeViewHolder, StudyRangeViewHolder.StudyRangeItem> {

    public StudyRangeAdapter(@NotNull OneArgFunction onItemSelected) {
        super(onItemSelected);
        Checks.requireParameter(onItemSelected, "onItemSelected");
    }

    @NotNull
    @Override
    public StudyRangeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Checks.requireParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
        // would add it twice.
        InstrumentItemBinding binding = InstrumentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Checks.requireValue(binding, "inflate(...)");
        return new StudyRangeViewHolder(binding);
    }
}
