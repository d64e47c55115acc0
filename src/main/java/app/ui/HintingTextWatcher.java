package app.ui;

import android.text.Editable;
import android.widget.EditText;

/**
 * Base class for text fields with value-dependent hints.
 * Typically, hint represents value suggestion when the value itself is missing from the field.
 *
 * When the field text is not valid for the current value, the text is sanitized and
 * written back together with the hint; when the field is empty, the hint for the
 * current value is shown.
 */
public abstract class HintingTextWatcher extends TextWatcherBase {
    public final EditTextProvider editTextSource;

    public HintingTextWatcher(EditTextProvider editTextSource) {
        this.editTextSource = editTextSource;
    }

    public abstract Object currentValue();

    public abstract String hintFor(Object currentValue);

    public abstract boolean isValueValid(Object currentValue, String viewText);

    @Override
    public void afterTextChanged(Editable s) {
        // The value is read once, so the validity check and both hints see the same value.
        Object currentValue = currentValue();
        EditText editText = editTextSource.getEditText();
        String hint;
        String viewText = editText.getText().toString();

        // some text corrections
        if (!isValueValid(currentValue, viewText)) {
            // The sanitized text replaces viewText, so the emptiness check below tests the
            // corrected text.
            viewText = BaseOrderPanel.sanitizeText(viewText, editText);
            // Passing false to setTextSafely is part of how this write-back avoids re-entering the
            // watcher in a loop.
            BaseOrderPanel.setTextSafely(editText, BundleXmlUtil.pairDisplay(viewText, hintFor(currentValue)), false);
        }

        // update hint
        if (viewText.length() == 0) {
            // An empty field shows the hint for the current value in place of text.
            hint = hintFor(currentValue);
            editText.setHint(hint);
        }
    }
}
