/*
 * Gives typed access to the chart layout: a LinearLayout root holding a ChartView, four CardView
 * buttons with their value views, and the indication and noData layouts. Both inflate overloads
 * end in bind, which resolves eleven children in a fixed order. The root is cast once and reused
 * as chartLayout. The holder is built only when every lookup succeeds; otherwise bind throws with
 * the resource name of the first id that failed.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.details.ChartView;
import com.fenvetro.dxmarket.library.R;

public final class ChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; its type is the ChartView from the quote details UI package.
   */
  @NonNull
  public final ChartView chart;

  /**
   * Same object as rootView; the layout's root serves as the chart container.
   */
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final CardView chartPeriodButton;

  @NonNull
  public final TextView chartPeriodValue;

  @NonNull
  public final CardView chartPortfolioButton;

  @NonNull
  public final ImageView chartPortfolioValue;

  @NonNull
  public final CardView chartStudiesButton;

  @NonNull
  public final ImageView chartStudiesValue;

  @NonNull
  public final CardView chartTypeButton;

  @NonNull
  public final ImageView chartTypeValue;

  @NonNull
  public final LinearLayout indication;

  @NonNull
  public final LinearLayout noData;

  private ChartBinding(@NonNull LinearLayout rootView, @NonNull ChartView chart,
      @NonNull LinearLayout chartLayout, @NonNull CardView chartPeriodButton,
      @NonNull TextView chartPeriodValue, @NonNull CardView chartPortfolioButton,
      @NonNull ImageView chartPortfolioValue, @NonNull CardView chartStudiesButton,
      @NonNull ImageView chartStudiesValue, @NonNull CardView chartTypeButton,
      @NonNull ImageView chartTypeValue, @NonNull LinearLayout indication,
      @NonNull LinearLayout noData) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.chartPeriodButton = chartPeriodButton;
    this.chartPeriodValue = chartPeriodValue;
    this.chartPortfolioButton = chartPortfolioButton;
    this.chartPortfolioValue = chartPortfolioValue;
    this.chartStudiesButton = chartStudiesButton;
    this.chartStudiesValue = chartStudiesValue;
    this.chartTypeButton = chartTypeButton;
    this.chartTypeValue = chartTypeValue;
    this.indication = indication;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root itself, which bind casts; passing
    // true to the inflater would return the parent instead and break that cast.
    View root = inflater.inflate(R.layout.chart, parent, false);
    // Manual attach: a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to try, so after any break id names the exact view
    // that was missing.
    missingId: {
      id = R.id.chart;
      // Looked up first, so a layout lacking the chart is reported by this id even if other views
      // are also missing.
      ChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Cast after the chart lookup: a root that is not a LinearLayout throws ClassCastException
      // only once chart has been found, and before the remaining ids are checked.
      LinearLayout chartLayout = (LinearLayout) rootView;

      id = R.id.chart_period_button;
      // Each found view is cast to its field type on assignment, so an id that is present on a
      // view of the wrong type throws ClassCastException instead of breaking out.
      CardView chartPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (chartPeriodButton == null) {
        break missingId;
      }

      id = R.id.chart_period_value;
      TextView chartPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (chartPeriodValue == null) {
        break missingId;
      }

      id = R.id.chart_portfolio_button;
      CardView chartPortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (chartPortfolioButton == null) {
        break missingId;
      }

      id = R.id.chart_portfolio_value;
      // Value views are looked up separately from their buttons, so a button present without its
      // value still fails, naming the value's id.
      ImageView chartPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (chartPortfolioValue == null) {
        break missingId;
      }

      id = R.id.chart_studies_button;
      CardView chartStudiesButton = ViewBindings.findChildViewById(rootView, id);
      if (chartStudiesButton == null) {
        break missingId;
      }

      id = R.id.chart_studies_value;
      ImageView chartStudiesValue = ViewBindings.findChildViewById(rootView, id);
      if (chartStudiesValue == null) {
        break missingId;
      }

      id = R.id.chart_type_button;
      CardView chartTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeButton == null) {
        break missingId;
      }

      id = R.id.chart_type_value;
      ImageView chartTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeValue == null) {
        break missingId;
      }

      // The last two lookups come after all buttons; if both chart_type_value and no_data were
      // absent, the message would name chart_type_value.
      id = R.id.indication;
      LinearLayout indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, and several share a type: swapping
      // chartPeriodButton and chartTypeButton, both CardView, would still compile but bind the
      // wrong views.
      return new ChartBinding((LinearLayout) rootView, chart, chartLayout, chartPeriodButton,
          chartPeriodValue, chartPortfolioButton, chartPortfolioValue, chartStudiesButton,
          chartStudiesValue, chartTypeButton, chartTypeValue, indication, noData);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
