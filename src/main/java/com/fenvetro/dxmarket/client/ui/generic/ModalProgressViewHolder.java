/*
 * Shows indications as a cancelable modal ProgressDialog, or as a long toast when no progress is
 * needed, and reports cancellation to an OnModalProgressCanceledListener. With the cancel message
 * enabled, the first Back press only shows a "press again" toast, and a later press falls through
 * to the dialog's own handling. DefaultPerformerListener turns a cancellation into a
 * CloseFragmentEvent fired on a given performer.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.Toast;

import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.library.R;

public class ModalProgressViewHolder implements IndicationHolder.IndicationViewProvider {

    public static class DefaultPerformerListener implements OnModalProgressCanceledListener {
        private final UIEventPerformer performer;

        public DefaultPerformerListener(UIEventPerformer performer) {
            this.performer = performer;
        }

        @Override
        public void onModalProgressCanceled() {
            // The listener instance is used as the event source, and the flag is passed as false.
            performer.fireEvent(new CloseFragmentEvent(ModalProgressViewHolder.DefaultPerformerListener.this, false));
        }
    };

    public static interface OnModalProgressCanceledListener {
        void onModalProgressCanceled();
    }

    private final ProgressDialog dialog;

    public ModalProgressViewHolder(Context context, OnModalProgressCanceledListener onCanceledListener) {
        this(context,onCanceledListener,true);
    }

    private boolean triedToCancel = false;

    public ModalProgressViewHolder(Context context, final OnModalProgressCanceledListener onCanceledListener, boolean showCancelMessage) {
        dialog = new ProgressDialog(context) {
            @Override
            public void onStart() {
                super.onStart();
                // Progress is reset each time the dialog starts, so a reused dialog never shows an
                // old value.
                setProgress(0);
            }
        };
        dialog.setCancelable(true);
        if (showCancelMessage) {
            // For the first Back key event, the listener shows the toast and returns true to
            // consume it. After that, triedToCancel is true, so Back events return false and go to
            // the dialog's normal handling.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (!triedToCancel) {
                        triedToCancel = true;
                        Toast.makeText(context, context.getString(R.string.message_press_again), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
                return false;
            });
        }
        dialog.setOnCancelListener(dialog -> {
            // Resets the flag so the next time the dialog is shown, the first Back press warns
            // again.
            triedToCancel = false;
            if (onCanceledListener != null) {
                onCanceledListener.onModalProgressCanceled();
            }
        });
    }

    public ProgressDialog getDialog() {
        return dialog;
    }

    @Override
    public void showIndication(String message, boolean showProgress) {
        if (showProgress) {
            dialog.setMessage(message);
            dialog.show();
        } else {
            // For non-progress indications the message is shown as a toast, and any visible dialog
            // is dismissed.
            Toast.makeText(dialog.getContext(), message, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    @Override
    public void hideIndication() {
        dialog.dismiss();
    }

}
