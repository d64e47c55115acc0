/*
 * Abstract confirmation dialog whose subclasses supply the title and message, and may override the
 * layout and button labels. onCreateView inflates the layout, fills in the texts and wires both
 * buttons to the stored actions. Actions are registered through onOk/onCancel, which dismiss after
 * the listener runs, or through setOkAction/setCancelAction, which leave dismissal to the caller.
 * Clicks read the action fields at click time, so actions may be registered before or after the
 * view exists.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

abstract class ConfirmDialogFragment: DialogFragment() {
    private lateinit var okButton: TextView
    private lateinit var cancelButton: TextView
    /**
     * Called from dismiss() with the current dialog, so only dismissals made through that override
     * reach it.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * A null action makes the matching button click do nothing.
     */
    private var cancelAction: (() -> Unit)? = null
    private var okAction: (() -> Unit)? = null
    open fun getLayoutId(): Int = LayoutIds.confirmDialog
    abstract fun getTitle(): String
    abstract fun getMessage(): String
    open fun getCancelText(): String = getString(StringIds.cancel)
    open fun getOkText(): String = getString(StringIds.ok)

    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the action lambdas held in
        // fields survive recreation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), null)
        view.findViewById<TextView>(IdResources.title).text = getTitle()
        view.findViewById<TextView>(IdResources.message).text = getMessage()
        cancelButton = view.findViewById(IdResources.cancelButton)
        cancelButton.text = getCancelText()
        cancelButton.setOnClickListener { cancelAction?.invoke() }
        okButton = view.findViewById(IdResources.okButton)
        okButton.text = getOkText()
        okButton.setOnClickListener { okAction?.invoke() }
        return view
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // Sizes the window to 80% of the screen width with wrapping height (-2 is
            // WRAP_CONTENT); for example, 1080 px gives 864. This runs in onResume because the
            // dialog window exists by then.
            setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), -2)
        }
    }

    fun onCancel(listener: () -> Unit) {
        // Dismissal comes after the listener, so a listener that throws leaves the dialog open.
        setCancelAction {
            listener()
            dismiss()
        }
    }

    fun setCancelAction(listener: () -> Unit) {
        cancelAction = listener
    }

    fun onOk(listener: () -> Unit) {
        setOkAction {
            listener()
            dismiss()
        }
    }

    fun setOkAction(listener: () -> Unit) {
        okAction = listener
    }

    fun useDefaultCancel() {
        // The cancel button then only dismisses the dialog.
        onCancel(::noOp)
    }

    private fun noOp() {}
}
