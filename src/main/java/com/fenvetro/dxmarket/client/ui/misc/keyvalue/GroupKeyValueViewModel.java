/*
 * Composite node of the key-value view tree: it holds child view models and builds a LinearLayout
 * from a layout resource, filled with each child's view in list order. Orientation and divider
 * mode are converted to their Android values on that layout. The group's own value context is then
 * applied to the layout like any other node's. KeyValueLayoutAdapter walks getChildren to find
 * nodes by key.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.library.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupKeyValueViewModel extends KeyValueViewModel {

	protected final int layoutId;
	protected final Orientation orientation;
	protected final List<KeyValueViewModel> children;
	protected final DividerMode dividerMode;

	public GroupKeyValueViewModel(Key key, int layoutId, Orientation orientation, DividerMode dividerMode,
								  ValueContext valueContext, List<KeyValueViewModel> children) {
		super(key, valueContext);
		this.layoutId = layoutId;
		this.orientation = orientation;
		this.dividerMode = dividerMode;
		this.children = children;
	}

	public GroupKeyValueViewModel(Key key, int layoutId, Orientation orientation, DividerMode dividerMode,
								  ValueContext valueContext, KeyValueViewModel... viewModels) {
		// Arrays.asList gives a fixed-size list backed by the varargs array, so children cannot be
		// added or removed afterwards.
		this(key, layoutId, orientation, dividerMode, valueContext, Arrays.asList(viewModels));
	}

	public static GroupKeyValueViewModel createDefaultHorizontalGroupKeyValueViewModel(Key key,
																					   DividerMode dividerMode,
																					   KeyValueViewModel... viewModels) {
		// Default groups start with ValueContext.EMPTY, so their context must be replaced through
		// updateValueContext rather than changed with set.
		return new GroupKeyValueViewModel(key,
				R.layout.group_key_value_view_model_horizontal_default, Orientation.HORIZONTAL,
				dividerMode, ValueContext.EMPTY, viewModels);
	}

	public static GroupKeyValueViewModel createDefaultVerticalGroupKeyValueViewModel(Key key,
																					 DividerMode dividerMode,
																					 KeyValueViewModel... viewModels) {
		return new GroupKeyValueViewModel(key,
				R.layout.group_key_value_view_model_vertical_default, Orientation.VERTICAL,
				dividerMode, ValueContext.EMPTY, viewModels);
	}

	public List<KeyValueViewModel> getChildren() {
		// Read-only view over the same list; it reflects the children but rejects changes.
		return Collections.unmodifiableList(children);
	}

	@Override
	public Key getKey() {
		return key;
	}

	@Override
	public View initView(Context context) {
		// Inflated with no parent, so the resource's root must be a LinearLayout, and its layout
		// params stay unset until it is added somewhere.
		LinearLayout rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, null);
		rootLayout.setShowDividers(dividerMode.getAndroidValue());
		rootLayout.setOrientation(orientation.getAndroidOrientationValue());
		for (int i = 0; i < children.size(); i++) {
			KeyValueViewModel viewModel = children.get(i);
			// Each child builds its view first; a child whose root is a LinearLayout and whose
			// context holds weight 0.5 gets LinearLayout params that addView keeps, so two such
			// cells split the row's spare width equally.
			addView(rootLayout, viewModel.initView(context));
		}
		this.rootView = rootLayout;
		// rootView must be set before this call, because applying visibility or weight writes to
		// it.
		updateValueContext(valueContext);
		return rootView;
	}

	/**
	 * Overridable step that attaches each child view; the default appends it at the end.
	 */
	protected void addView(LinearLayout rootLayout,
						   View view) {
		rootLayout.addView(view);
	}
}
