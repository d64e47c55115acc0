/*
 * Adapts NamedItem values for HintingTextWatcher: hintFor shows the item's name, and isValueValid
 * accepts text the item contains. Both casts assume every item is a NamedItem.
 */
package app.ui;

public abstract class ItemAdapter extends HintingTextWatcher {
	public ItemAdapter(EditTextProvider editText) {
		super(editText);
	}

	public String nameOf(NamedItem item) {
		return item.name();
	}

	public boolean matches(NamedItem item, String query) {
		return item.containsText(query);
	}

	@Override
	public String hintFor(Object item) {
		return nameOf((NamedItem) item);
	}

	@Override
	public boolean isValueValid(Object item, String text) {
		return matches((NamedItem) item, text);
	}
}
