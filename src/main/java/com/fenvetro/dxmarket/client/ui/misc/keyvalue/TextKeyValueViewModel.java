/*
 * Leaf node that shows a title and a value from a layout resource holding TextViews with ids title
 * and value. initView inflates the layout, finds both views, runs the initCustomViews hook and
 * applies the current context. applyCurrentValueContext adds text, pips text and colour entries on
 * top of the base visibility and weight handling.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.util.TypedKey;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public class TextKeyValueViewModel extends KeyValueViewModel {

	/**
	 * Applied only when the value view is a PipsTextView; otherwise this entry is ignored.
	 */
	public static final TypedKey<PipsText> VALUE_PIPS_TEXT = new TypedKey<>(PipsText.class);

	public static final TypedKey<CharSequence> VALUE_TEXT = new TypedKey<>(CharSequence.class);
	public static final TypedKey<CharSequence> TITLE_TEXT = new TypedKey<>(CharSequence.class);

	/**
	 * Colour ints passed straight to TextView.setTextColor.
	 */
	public static final TypedKey<Integer> VALUE_COLOR = new TypedKey<>(Integer.class);
	public static final TypedKey<Integer> TITLE_COLOR = new TypedKey<>(Integer.class);

	protected TextView titleView;
	protected TextView valueView;
	private final int resId;

	public TextKeyValueViewModel(Key key, int resId, ValueContext startValueContext) {
		super(key, startValueContext);
		this.resId = resId;
	}

	public TextKeyValueViewModel(Key key, int resId) {
		this(key, resId, ValueContext.EMPTY);
	}

	@Override
	public Key getKey() {
		return key;
	}

	@Override
	public View initView(Context context) {
		// Inflated without a parent, so layout params start unset and are created by the base
		// class if a weight is given.
		rootView = LayoutInflater.from(context).inflate(resId, null);
		titleView = (TextView) rootView.findViewById(R.id.title);
		valueView = (TextView) rootView.findViewById(R.id.value);
		// Runs after title and value are found and before the first apply, so subclasses can look
		// up extra views that their own apply override needs.
		initCustomViews();
		updateValueContext(valueContext);
		return rootView;
	}

	protected void initCustomViews() {
		//do nothing
	}

	@Override
	protected void applyCurrentValueContext() {
		super.applyCurrentValueContext();
		// VALUE_TEXT is set before VALUE_PIPS_TEXT, and each entry is applied only when present,
		// so the views keep earlier content when an update omits it.
		CharSequence valueText = valueContext.get(VALUE_TEXT);
		if (valueText != null) {
			valueView.setText(valueText);
		}
		PipsText pipsText = valueContext.get(VALUE_PIPS_TEXT);
		if (pipsText != null) {
			if (valueView instanceof PipsTextView) {
				((PipsTextView)valueView).setPipsText(pipsText);
			}
		}
		Integer valueColor = valueContext.get(VALUE_COLOR);
		if (valueColor != null) {
			valueView.setTextColor(valueColor);
		}

		CharSequence titleText = valueContext.get(TITLE_TEXT);
		if (titleText != null) {
			titleView.setText(titleText);
		}
		Integer titleColor = valueContext.get(TITLE_COLOR);
		if (titleColor != null) {
			titleView.setTextColor(titleColor);
		}
	}
}
