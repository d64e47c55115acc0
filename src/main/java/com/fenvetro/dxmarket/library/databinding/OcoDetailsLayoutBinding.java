/*
 * Holds typed references to the views of the oco_details_layout layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout from
 * R.layout.oco_details_layout and hands the new root to bind, or by calling bind directly on a
 * view it already has. bind checks ten required ids in a fixed order and throws on the first one
 * it can't find. The constructor is private and runs only after every check passes, so any
 * instance has every field set. The include3 entry is wrapped in its own DetailsChartHeaderBinding
 * rather than kept as a plain view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout;
import com.fenvetro.dxmarket.library.R;

public final class OcoDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expirationTitle;

  @NonNull
  public final TextView expirationValue;

  /**
   * Wraps the include3 view in its own binding, so the header's child views are reached through
   * this object's fields instead of through include3 itself.
   */
  @NonNull
  public final DetailsChartHeaderBinding include3;

  @NonNull
  public final KeyValueLayout keyValues;

  @NonNull
  public final DynamicContentBlocksView ocoOrder1;

  @NonNull
  public final TextView ocoOrder1Id;

  @NonNull
  public final TextView ocoOrder1Status;

  @NonNull
  public final DynamicContentBlocksView ocoOrder2;

  @NonNull
  public final TextView ocoOrder2Id;

  @NonNull
  public final TextView ocoOrder2Status;

  private OcoDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expirationTitle, @NonNull TextView expirationValue,
      @NonNull DetailsChartHeaderBinding include3, @NonNull KeyValueLayout keyValues,
      @NonNull DynamicContentBlocksView ocoOrder1, @NonNull TextView ocoOrder1Id,
      @NonNull TextView ocoOrder1Status, @NonNull DynamicContentBlocksView ocoOrder2,
      @NonNull TextView ocoOrder2Id, @NonNull TextView ocoOrder2Status) {
    this.rootView = rootView;
    this.expirationTitle = expirationTitle;
    this.expirationValue = expirationValue;
    this.include3 = include3;
    this.keyValues = keyValues;
    this.ocoOrder1 = ocoOrder1;
    this.ocoOrder1Id = ocoOrder1Id;
    this.ocoOrder1Status = ocoOrder1Status;
    this.ocoOrder2 = ocoOrder2;
    this.ocoOrder2Id = ocoOrder2Id;
    this.ocoOrder2Status = ocoOrder2Status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it; attaching is
    // left to the step below, so both cases go through the same bind path. With attachToParent
    // true and a null parent, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.oco_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcoDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.expiration_title;
      TextView expirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (expirationTitle == null) {
        break missingId;
      }

      id = R.id.expiration_value;
      TextView expirationValue = ViewBindings.findChildViewById(rootView, id);
      if (expirationValue == null) {
        break missingId;
      }

      id = R.id.include3;
      // Looked up as a plain View because DetailsChartHeaderBinding.bind handles the included
      // layout on the next step, and that call can itself throw if the header lacks its own views.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      DetailsChartHeaderBinding binding_include3 = DetailsChartHeaderBinding.bind(include3);

      id = R.id.key_values;
      KeyValueLayout keyValues = ViewBindings.findChildViewById(rootView, id);
      if (keyValues == null) {
        break missingId;
      }

      id = R.id.oco_order_1;
      DynamicContentBlocksView ocoOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1 == null) {
        break missingId;
      }

      id = R.id.oco_order_1_id;
      TextView ocoOrder1Id = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1Id == null) {
        break missingId;
      }

      id = R.id.oco_order_1_status;
      TextView ocoOrder1Status = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1Status == null) {
        break missingId;
      }

      id = R.id.oco_order_2;
      DynamicContentBlocksView ocoOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2 == null) {
        break missingId;
      }

      id = R.id.oco_order_2_id;
      TextView ocoOrder2Id = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2Id == null) {
        break missingId;
      }

      id = R.id.oco_order_2_status;
      TextView ocoOrder2Status = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2Status == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a bind call on a view of another
      // type that still holds all ten ids fails here with a ClassCastException.
      return new OcoDetailsLayoutBinding((ConstraintLayout) rootView, expirationTitle,
          expirationValue, binding_include3, keyValues, ocoOrder1, ocoOrder1Id, ocoOrder1Status,
          ocoOrder2, ocoOrder2Id, ocoOrder2Status);
    }
    // id still holds the last id tried. If, say, key_values and oco_order_2 are both absent,
    // key_values is checked first, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
