/*
 * RecyclerView adapter that shows InstrumentItem rows and reports row clicks and check-button
 * changes to two callbacks given at construction. setData replaces the list and triggers a full
 * rebind. onCreateViewHolder inflates an InstrumentRowBinding per row, and bindItem fills it and
 * attaches listeners. Those listeners look up the item by the position captured at bind time,
 * reading the items list as it stands when the event fires.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class InstrumentAdapter extends RecyclerView.Adapter {
public final Function1 onItemClicked;
public final Function2 onInstrumentChecked;
/**
 * The adapter's own list; setData copies into it, so later changes to the caller's list are not
 * seen.
 */
public final ArrayList<InstrumentItem> items;

public InstrumentAdapter(Function1 onItemClicked, Function2 onInstrumentChecked) {
super();
Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
Intrinsics.checkNotNullParameter(onInstrumentChecked, "onInstrumentChecked");
this.onItemClicked = onItemClicked;
this.onInstrumentChecked = onInstrumentChecked;
this.items = new ArrayList<>();
}

public final void setData(List<InstrumentItem> list) {
Intrinsics.checkNotNullParameter(list, "data");
// Clearing first replaces the contents instead of appending; notifyDataSetChanged then rebinds
// every row.
this.items.clear();
this.items.addAll(list);
notifyDataSetChanged();
}

@Override
public int getItemCount() {
return this.items.size();
}

@Override
public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
this.bindItem((InstrumentViewHolder) viewHolder, i);
}

public void bindItem(InstrumentViewHolder holder, int i) {
Intrinsics.checkNotNullParameter(holder, "holder");
InstrumentItem item = this.items.get(i);
NullChecks.checkValue(item, "get(...)");
holder.bind(item);
// Both listeners capture the bind position i, not the holder's live position; each bind replaces
// the listeners, so a recycled holder drops the previous row's.
holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, i, view));
holder.getBinding().checkButton.setOnCheckedChangeListener((button, z) -> onItemChecked(this, i, button, z));
}

@Override
public InstrumentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
Intrinsics.checkNotNullParameter(viewGroup, "parent");
InstrumentRowBinding binding = InstrumentRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
NullChecks.checkValue(binding, "inflate(...)");
return new InstrumentViewHolder(binding);
}

public static final void onItemClick(InstrumentAdapter instrumentAdapter, int i, View view) {
Function1 callback = instrumentAdapter.onItemClicked;
InstrumentItem item = instrumentAdapter.items.get(i);
NullChecks.checkValue(item, "get(...)");
callback.invoke(item);
}

public static final void onItemChecked(InstrumentAdapter instrumentAdapter, int i, CompoundButton compoundButton, boolean z) {
Function2 callback = instrumentAdapter.onInstrumentChecked;
InstrumentItem item = instrumentAdapter.items.get(i);
NullChecks.checkValue(item, "get(...)");
callback.invoke(item, Boolean.valueOf(z));
}
}
