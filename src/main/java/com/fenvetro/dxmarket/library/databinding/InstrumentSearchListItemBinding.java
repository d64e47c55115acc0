/*
 * Holds typed references to the four child views of the instrument search list item layout, so
 * callers can reach them without repeated lookups. An instance comes either from one of the
 * inflate overloads, which build the layout and then hand its root to bind, or from calling bind
 * on a view the caller already has. bind resolves every child or throws. Once built, the root and
 * children stay fixed, and getRoot returns the root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class InstrumentSearchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyInList;

  @NonNull
  public final CheckBox checkboxInstrument;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView instrumentSymbol;

  private InstrumentSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyInList, @NonNull CheckBox checkboxInstrument,
      @NonNull TextView description, @NonNull TextView instrumentSymbol) {
    this.rootView = rootView;
    this.alreadyInList = alreadyInList;
    this.checkboxInstrument = checkboxInstrument;
    this.description = description;
    this.instrumentSymbol = instrumentSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build matching layout params for the root. Because
    // attachToRoot is false, inflate returns the item root itself, which is what bind needs.
    // Attaching happens explicitly below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.instrument_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentSearchListItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so a break out of the block leaves it holding the
    // identifier that could not be found. The lookups run in a fixed order and stop at the first
    // miss.
    int id;
    missingId: {
      id = R.id.already_in_list;
      TextView alreadyInList = ViewBindings.findChildViewById(rootView, id);
      if (alreadyInList == null) {
        break missingId;
      }

      id = R.id.checkbox_instrument;
      CheckBox checkboxInstrument = ViewBindings.findChildViewById(rootView, id);
      if (checkboxInstrument == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      TextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      return new InstrumentSearchListItemBinding((ConstraintLayout) rootView, alreadyInList,
          checkboxInstrument, description, instrumentSymbol);
    }
    // Example: if the description view is absent, alreadyInList and the checkbox were found, id
    // equals R.id.description, and instrumentSymbol is never searched. getResourceName turns that
    // id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
