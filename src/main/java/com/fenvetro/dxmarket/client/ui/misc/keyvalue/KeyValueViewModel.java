/*
 * Base node of a key-value view tree: it keeps a key, the current ValueContext and the root view
 * built by initView. Subclasses build their views in initView and extend applyCurrentValueContext
 * to read more typed entries. updateValueContext swaps in a new context and reapplies it.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.client.util.TypedKey;

public abstract class KeyValueViewModel {

	/**
	 * Typed keys into a ValueContext, shared by all node types; each value is fetched with its
	 * declared type.
	 */
	public static final TypedKey<Visibility> VISIBILITY = new TypedKey<>(Visibility.class);
	public static final TypedKey<Float> WEIGHT = new TypedKey<>(Float.class);
	public static final TypedKey<Float> HEIGHT = new TypedKey<>(Float.class);

	protected final Key key;
	protected ValueContext valueContext;
	protected View rootView;

	protected KeyValueViewModel(Key key, ValueContext startValueContext) {
		this.key = key;
		this.valueContext = startValueContext;
	}

	public Key getKey() {
		return key;
	}

	public abstract View initView(Context context);

	/**
	 * Must run after initView has set rootView, since applying visibility or weight writes to it.
	 */
	public void updateValueContext(ValueContext newValueContext) {
		this.valueContext = newValueContext;
		applyCurrentValueContext();
	}

	protected void applyCurrentValueContext() {
		// Absent entries are skipped, so a context holding only visibility leaves weight and other
		// view state untouched.
		Visibility visibility = valueContext.get(VISIBILITY);
		if (visibility != null) {
			rootView.setVisibility(visibility.getAndroidVisibilityValue());
		}
		Float weight = valueContext.get(WEIGHT);
		// NaN weights are ignored. A weight applies only when the root view is itself a
		// LinearLayout; it goes on the params the view has inside its parent, created as
		// wrap-content when missing.
		if (weight != null && !Float.isNaN(weight)) {
			if (rootView instanceof LinearLayout) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
				if (layoutParams == null) {
					layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				layoutParams.weight = weight;
				rootView.setLayoutParams(layoutParams);
			}
		}
	}
}
