/*
 * Abstract confirmation dialog: subclasses supply the title and body text and may override the
 * layout and button labels. Callers register ok, cancel and dismiss callbacks, and the buttons
 * look these up only when clicked. The AndDismiss variants wrap a callback so the dialog closes
 * after it runs, and the overridden dismiss() then reports to the dismiss listener.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fenvetro.dxmarket.library.R

abstract class BaseConfirmationDialogFragment : DialogFragment() {

    /**
     * Called only from dismiss() below, not from the dialog's own dismiss callback.
     */
    private var onDissmissListener: DialogInterface.OnDismissListener? = null

    /**
     * Holds a single callback, so each add call replaces the previous one.
     */
    private var onCancelListener: (() -> Unit)? = null

    private var onOkListener: (() -> Unit)? = null

    private lateinit var cancelButton: TextView

    private lateinit var okButton: TextView

    fun addDissmissListener(listener: DialogInterface.OnDismissListener) {
        onDissmissListener = listener
    }

    fun removeDissmisListener() {
        onDissmissListener = null
    }

    fun addCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    /**
     * dismiss() runs after the caller's callback, and this replaces any cancel callback set
     * earlier.
     */
    fun addCancelAndDismissListener(listener: () -> Unit) {
        addCancelListener {
            listener()
            dismiss()
        }
    }

    fun addOkListener(listener: () -> Unit) {
        onOkListener = listener
    }

    fun addOkAndDismissListener(listener: () -> Unit) {
        addOkListener {
            listener()
            dismiss()
        }
    }

    /**
     * Ok then only closes the dialog, dropping any earlier ok callback.
     */
    fun dissmissOnOk() {
        addOkAndDismissListener { }
    }

    fun dismissOnCancel() {
        addCancelAndDismissListener { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so the listener fields, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout params are ignored; onResume sizes the
        // window instead.
        val view = inflater.inflate(getLayoutId(), null)

        view.findViewById<TextView>(R.id.dialog_title).text = getTitle()
        view.findViewById<TextView>(R.id.dialog_text).text = getText()

        cancelButton = view.findViewById(R.id.cancel_button)
        cancelButton.text = getCancelButtonText()
        // Read at click time, so callbacks added after the view exists still apply; with none set,
        // a click does nothing.
        cancelButton.setOnClickListener { onCancelListener?.invoke() }

        okButton = view.findViewById(R.id.ok_button)
        okButton.text = getOkButtonText()
        okButton.setOnClickListener { onOkListener?.invoke() }

        return view
    }

    override fun onResume() {
        super.onResume()

        // 80% of screen width, e.g. 1080 px gives 864.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    override fun dismiss() {
        super.dismiss()
        onDissmissListener?.onDismiss(dialog)
    }

    protected abstract fun getTitle(): String

    protected abstract fun getText(): String

    /**
     * An override must contain dialog_title, dialog_text, cancel_button and ok_button, or
     * onCreateView fails.
     */
    protected open fun getLayoutId(): Int {
        return R.layout.generic_confirmation_dialog
    }

    protected open fun getOkButtonText(): String {
        return getString(R.string.ok)
    }

    protected open fun getCancelButtonText(): String {
        return getString(R.string.cancel)
    }

}
