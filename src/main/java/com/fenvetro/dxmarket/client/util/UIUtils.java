/*
 * Static view helpers: a single-instance Yes/No confirmation dialog, rectangle normalisation that
 * orders the corners and makes the bottom exclusive, dip-to-pixel conversion, and visibility
 * toggles that report whether they changed anything.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.library.R;

public final class UIUtils {

  /**
   * Non-null while a dialog opened by showConfirmationDialog is showing; its dismiss listener sets
   * it back to null.
   */
  private static AlertDialog mConfirmDialog;

  public static void showConfirmationDialog(Context context, int text, Runnable action) {
    // A request made while a dialog is open is dropped, not queued.
    if (mConfirmDialog != null) {
      return;
    }
    // The dismiss listener resets the guard, so closing the dialog in any way lets the next one
    // show.
    mConfirmDialog = createConfirmationDialog(context, text, action,
        dialog -> mConfirmDialog = null);
    mConfirmDialog.show();
  }

  public static AlertDialog createConfirmationDialog(Context context, int text, Runnable action,
      DialogInterface.OnDismissListener dismissListener) {
    Context themedContext = new ContextThemeWrapper(context, R.style.DXAlertDialogStyle);
    AlertDialog dialog = new AlertDialog.Builder(themedContext)
        .setTitle(R.string.confirm)
        .setMessage(text)
        .setPositiveButton(R.string.yes, (dialog1, which) -> {
          // Yes dismisses the dialog first and then runs the action, while No only dismisses it.
          dialog1.dismiss();
          action.run();
        }).setNegativeButton(R.string.no,
            (dialog12, which) -> dialog12.dismiss()).create();
    dialog.setOnDismissListener(dismissListener);
    return dialog;
  }

  public static Rect updateRect(Rect rect, int left, int top, int right, int bottom) {
    // Compute borders of a rectangle so that it is well-defined
    // (the issue: xMin can be > xMax): choose min and max from left and right instead
    int xMin = left(left, right);
    int yMin = top(top, bottom);
    int xMax = right(left, right);
    // the bottom coordinate is exclusive -> +1
    int yMax = bottom(top, bottom) + 1;
    // For left 10, right 4, top 8 and bottom 2, the rect becomes (4, 2, 10, 9).
    rect.set(xMin, yMin, xMax, yMax);
    return rect;
  }

  public static RectF updateRect(RectF rect, int left, int top, int right, int bottom) {
    // Compute borders of a rectangle so that it is well-defined
    // (the issue: xMin can be > xMax): choose min and max from left and right instead
    // the bottom coordinate is exclusive -> +1
    rect.set(left(left, right), top(top, bottom), right(left, right), bottom(top, bottom) + 1);
    return rect;
  }

  private static int top(int top, int bottom) {
    return Math.min(top, bottom);
  }

  private static int left(int left, int right) {
    return Math.min(left, right);
  }

  private static int bottom(int top, int bottom) {
    return Math.max(top, bottom);
  }

  private static int right(int left, int right) {
    return Math.max(left, right);
  }

  public static float dipToPixels(Context context, float dip) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
  }

  public static int dipToIntPixels(Context context, float dip) {
    // Rounds half up, but a non-zero dip that rounds to 0 pixels still gives 1. For example, 0.2
    // dip at density 1 gives 0.7, which casts to 0 and is returned as 1. Only a dip of exactly 0
    // gives 0.
    return (int) (dipToPixels(context, dip) + 0.5f) != 0 ? (int) (dipToPixels(context, dip) + 0.5f)
        : (dip == 0) ? 0 : 1;
  }

  public static boolean hide(View view) {
    // Returns true only when it changed the visibility. A null view, or one that is already GONE
    // or INVISIBLE, gives false.
    if (view != null && view.getVisibility() == View.VISIBLE) {
      view.setVisibility(View.GONE);
      return true;
    }
    return false;
  }

  public static boolean show(View view) {
    // Makes a GONE or INVISIBLE view visible; a null view or one already visible gives false.
    if (view != null && view.getVisibility() != View.VISIBLE) {
      view.setVisibility(View.VISIBLE);
      return true;
    }
    return false;
  }

  public static boolean setVisible(View view, boolean visible) {
    return visible ? show(view) : hide(view);
  }

}
