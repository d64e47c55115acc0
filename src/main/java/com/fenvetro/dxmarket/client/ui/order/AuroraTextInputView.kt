/*
 * Wraps a Compose AuroraTextInput in a classic Android view, with an EditText facade (value) so
 * older view code can read and set text and selection, toggle enabled and register TextWatchers.
 * The field's content lives in Compose state: a TextFieldValue for Text input or a
 * NumberFieldValue for Number input, and textFieldValue routes reads and writes to one of them by
 * inputType. The label comes from infoTextView, whose setText rebuilds an upper-cased
 * AnnotatedString with its digit run colored separately. init reads colors, input type and label
 * text from the FrameEditTextWithInfo styled attributes. Compose focus changes are forwarded to
 * the listeners of both this view and the facade, and focus is cleared whenever the soft keyboard
 * closes.
 */
package com.fenvetro.dxmarket.client.ui.order

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.utils.input.NumberFieldValue
import com.fenvetro.aurora.mobile.android.presentation.utils.input.getValue
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraTextInput
import com.fenvetro.aurora.mobile.android.presentation.views.input.defaultAuroraInputColors
import com.fenvetro.aurora.mobile.android.presentation.views.input.defaultAuroraInputSpecs
import com.fenvetro.aurora.mobile.android.presentation.views.input.defaultAuroraInputStyles
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard
import com.fenvetro.aurora.mobile.android.presentation.views.utils.keyboardAsState
import com.fenvetro.dxmarket.library.R
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview

class AuroraTextInputView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Kept here because setOnFocusChangeListener is overridden; it is invoked from Compose focus
     * events in onFocusChange.
     */
    private var onFocusChangeListener: OnFocusChangeListener? = null

    /**
     * Holds the content when inputType is Text; as snapshot state, every write recomposes Content.
     */
    private var textTypeFieldValue by mutableStateOf(TextFieldValue())

    /**
     * onChanged marks the field touched only for a non-blank value other than "0": typing "0"
     * leaves isTouched false, while "0.5" sets it. isTouched is never reset, and registered
     * watchers receive only afterTextChanged, each with a fresh Editable.
     */
    private val numberTypeFieldValue by mutableStateOf(
        value = NumberFieldValue(
            onChanged = { value ->
                if (value.isNotBlank() && value != "0") {
                    isTouched = true
                }

                valueChangedListeners.forEach {
                    it.afterTextChanged(Editable.Factory.getInstance().newEditable(value))
                }
            }
        )
    )

    /**
     * Set from attributes in init. Changing it later switches which state textFieldValue reads and
     * writes, and the other state keeps its old content.
     */
    var inputType = InputType.Number
    internal var label by mutableStateOf(AnnotatedString(""))

    /**
     * Acts as a holder for the label text: every setText, whether from init, setInfo or a caller
     * of getInfo, rebuilds label.
     */
    private val infoTextView = object : AppCompatTextView(context) {
        override fun setText(text: CharSequence?, type: BufferType?) {
            super.setText(text, type)
            label = annotatedLabel(text?.toString().orEmpty())
        }
    }

    /**
     * Evaluated on each read, so it follows the inputType read from the styled attributes in
     * init.
     */
    private val keyboardOptions get() = when (inputType) {
        InputType.Number -> KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal)
        InputType.Text -> KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text)
    }

    /**
     * Gates error display in Content, so errorState shows only after a meaningful number has been
     * entered.
     */
    private var isTouched by mutableStateOf(false)
    internal var isComponentEnabled by mutableStateOf(true)
    /**
     * Watchers added through the facade land here rather than in the EditText's own list; null
     * watchers are ignored.
     */
    internal val valueChangedListeners = mutableListOf<TextWatcher>()

    var value: EditText = object : EditText(context) {

        // Old text input view functional wrapper

        override fun addTextChangedListener(watcher: TextWatcher?) {
            watcher?.let {
                valueChangedListeners.add(it)
            }
        }

        override fun removeTextChangedListener(watcher: TextWatcher?) {
            watcher?.let {
                valueChangedListeners.remove(it)
            }
        }

        override fun getSelectionStart(): Int {
            return textFieldValue.selection.start
        }

        override fun getSelectionEnd(): Int {
            return textFieldValue.selection.end
        }

        override fun getText(): Editable {
            // Returns a new Editable copy on each call, so edits to it never reach the field; text
            // has to be written through setText.
            return textFieldValue.text.let(Editable.Factory.getInstance()::newEditable)
        }

        override fun setText(text: CharSequence?, type: BufferType?) {
            // Copies the current value so that only the text is replaced; the BufferType argument
            // is ignored.
            textFieldValue = textFieldValue.copy(text = text?.toString().orEmpty())
        }

        override fun setEnabled(enabled: Boolean) {
            // Calls super so the View's own enabled flag stays in sync, while the Compose state
            // drives how the field looks.
            super.setEnabled(enabled)
            isComponentEnabled = enabled
        }

        // A single index gives a collapsed selection, meaning a cursor at that position.
        override fun setSelection(index: Int) {
            setSelection(index, index)
        }

        override fun setSelection(start: Int, stop: Int) {
            textFieldValue = textFieldValue.copy(selection = TextRange(start, stop))
        }

        override fun setInputType(type: Int) {}
    }

    var errorState by mutableStateOf(false)
    var errorText by mutableStateOf<String?>(null)

    private val labelColor: Color
    private val labelNumberColor: Color

    /**
     * Has no backing field. For Number, the imported getValue delegate reads the
     * NumberFieldValue's current TextFieldValue, and writes go through update; for Text, the state
     * is read and written directly.
     */
    private var textFieldValue: TextFieldValue
        get() = when (inputType) {
            InputType.Number -> {
                val v by numberTypeFieldValue
                v
            }
            InputType.Text -> textTypeFieldValue
        }
        set(value) {
            when (inputType) {
                InputType.Number -> numberTypeFieldValue.update(value)
                InputType.Text -> textTypeFieldValue = value
            }
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FrameEditTextWithInfo,
            defStyleAttr,
            0
        )
        with(typedArray) {
            labelColor = getLabelColor()
            labelNumberColor = getLabelNumberColor()
            // The integer attribute is used as an enum ordinal: 0 or an absent attribute gives
            // Number, and 1 gives Text.
            inputType = getInputType()

            // Must come after both colors are assigned, because assigning through infoTextView
            // triggers annotatedLabel, which reads labelColor and labelNumberColor.
            infoTextView.text = getLabelText()
        }

        typedArray.recycle()
    }

    /**
     * The listener is stored rather than handed to View, so it fires only from Compose focus
     * callbacks.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        onFocusChangeListener = l
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return onFocusChangeListener
    }

    @Composable
    override fun Content() {
        AuroraTheme {
            AuroraTextInput(
                value = textFieldValue,
                onValueChange = { textFieldValue = it },
                label = label,
                modifier = Modifier
                    .onFocusChanged(::onFocusChange),
                enabled = isComponentEnabled,
                isError = errorState && isTouched,
                error = errorText?.let(::AnnotatedString),
                keyboardOptions = keyboardOptions,
                styles = defaultAuroraInputStyles().copy(
                    colors = defaultAuroraInputColors().copy(
                        border = colorResource(id = R.color.input_border_default)
                    ),
                    specs = defaultAuroraInputSpecs().copy(
                        borderWidth = 1.dp,
                        borderWidthFocused = 1.dp
                    )
                )
            )

            ClearFocusOnKeyboardClosed()
        }
    }

    /**
     * Goes through infoTextView so the label is rebuilt by its setText override.
     */
    fun setInfo(text: CharSequence) {
        infoTextView.text = text
    }

    fun getInfo(): TextView = infoTextView

    enum class InputType { Number, Text }

    /**
     * LaunchedEffect restarts on each keyboard state change. On Closed it clears focus, which runs
     * onFocusChange with hasFocus false, so both focus listeners hear that the field lost focus.
     */
    @Composable
    private fun ClearFocusOnKeyboardClosed(
        manager: FocusManager = LocalFocusManager.current
    ) {
        val state by keyboardAsState()
        LaunchedEffect(state) {
            if (state == Keyboard.Closed) {
                manager.clearFocus()
            }
        }
    }

    private fun onFocusChange(state: FocusState) {
        // Counts as focused when either the field itself or one of its children holds focus; each
        // listener receives its own view as the source.
        val hasFocus = state.hasFocus || state.isFocused
        onFocusChangeListener?.onFocusChange(this@AuroraTextInputView, hasFocus)
        value.onFocusChangeListener?.onFocusChange(value, hasFocus)
    }

    /**
     * Upper-cases the text and colors the span from the first digit to the last digit inclusive
     * with labelNumberColor, with the text before and after it in labelColor. "From 1 to 5 lots"
     * becomes "FROM 1 TO 5 LOTS": the digits sit at indexes 5 and 10, so the number span is "1 TO
     * 5", and splitting gives "FROM " and " LOTS".
     */
    private fun annotatedLabel(text: String) = AnnotatedString.Builder().apply {
        val labelText = text.toUpperCase(LocaleList.current)
        
        // Searching for the indexes of the first and the last digit in a string
        val labelTextCharSequence: CharSequence = labelText
        val startIndex = labelTextCharSequence.indexOfFirst { it.isDigit() }
        val endIndex = labelTextCharSequence.indexOfLast { it.isDigit() }

        // Both indexes are -1 exactly when there is no digit, and then the whole label uses
        // labelColor.
        if (startIndex == -1 || endIndex == -1) {
            withStyle(
                style = SpanStyle(color = labelColor, fontWeight = FontWeight.Medium),
                block = { append(labelText) }
            )
            return@apply
        }
        val number = labelText.substring(startIndex..endIndex)
        val result = labelTextCharSequence.split(number)

        val first = result.getOrNull(0)
        val second = result.getOrNull(1)

        first?.let {
            withStyle(
                style = SpanStyle(color = labelColor, fontWeight = FontWeight.Medium),
                block = { append(it) }
            )
        }

        withStyle(
            style = SpanStyle(color = labelNumberColor, fontWeight = FontWeight.Medium),
            block = { append(number) }
        )

        second?.let {
            withStyle(
                style = SpanStyle(color = labelColor, fontWeight = FontWeight.Medium),
                block = { append(it) }
            )
        }
    }.toAnnotatedString()

    /**
     * Uses the color state list's default color, or Color.Unspecified when the attribute is
     * absent.
     */
    private fun TypedArray.getColor(index: Int): Color {
        return getColorStateList(index)?.let { Color(it.defaultColor) } ?: Color.Unspecified
    }

    private fun TypedArray.getLabelColor(): Color {
        return getColor(R.styleable.FrameEditTextWithInfo_info_text_default_color)
    }

    private fun TypedArray.getLabelNumberColor(): Color {
        return getColor(R.styleable.FrameEditTextWithInfo_info_text_default_color)
    }

    private fun TypedArray.getLabelText(): CharSequence {
        // A missing attribute gives an empty label.
        return getText(R.styleable.FrameEditTextWithInfo_info_text) ?: ""
    }

    private fun TypedArray.getInputType(): InputType {
        return InputType.values()[getInteger(R.styleable.FrameEditTextWithInfo_inputType, 0)]
    }
}

/**
 * Renders the view inside Compose through AndroidView with no AttributeSet, so the preview shows
 * Number input with an empty label.
 */
@DayNightPreview
@Composable
fun AuroraTextInputViewPreview() {
    AuroraTheme {
        AndroidView({
            AuroraTextInputView(it)
        })
    }
}
