package com.fenvetro.dxmarket.client.model.heatmap;

import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapParameterDataTO;
import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapParametersEnum;
import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapResponseTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;

/**
 * This class contains utilities to represent {@link HeatMapResponseTO} to UI application.
 */
public class HeatMapHelper {

  /**
   * Returns the @from color if w == 0.0f and returns the @to color if w == 1.0f. If w is in
   * interval (0.0f, 1.0f), then the desired value will be weighted average of @from and @to color.
   *
   * @param from the first color value
   * @param to the second color value
   * @param w weight of the blending
   * @return the blended opaque color (alpha 0xFF), where each color component in range 0-255
   */
  public static int getHexColorValue(int from, int to, float w) {
    // Each channel is masked and shifted down to 0-255 before blending; for from=0x000000,
    // to=0xFF0000 and w=0.5 red lerps to 127.5 and truncates to 127.
    int r = ((int)lerp((from & 0x00FF0000) >> 16, (to & 0x00FF0000) >> 16, w)) << 16;
    int g = ((int)lerp((from & 0x0000FF00) >> 8, (to & 0x0000FF00) >> 8, w)) << 8;
    int b = (int)lerp(from & 0x000000FF, to & 0x000000FF, w);

    // The input alpha bytes are dropped and replaced with 0xFF; no carry between channels is
    // possible because each blended channel stays within 0-255 while w is in [0, 1].
    return 0xFF000000 + r + g + b;
  }

  /**
   * Calculate all the cellRects for heatMap hierarchy.
   *
   * @param parameterData
   *            the data which came from Dxplatform
   * @return cell rects which have all fields prepared and just need to be drawn on canvas.
   */
  public static ArrayList getLayoutRects(HeatMapParameterDataTO parameterData) {
    LongListTO values = parameterData.getValues();
    double total = Decimal.toDouble(parameterData.getTotal());

    ArrayList cellRects = new ArrayList();
    int j = 0;
    double columnSum = 0.0;
    double maxRatio = Double.MAX_VALUE;
    double oy = 0.0;
    // For each box in values
    for (int i = 0; i < values.size(); i++) {
      double value = Decimal.toDouble(values.getLong(i));
      // Values are converted to fractions of total, so all boxes together span 1.0; a zero total
      // makes every fraction infinite or NaN.
      columnSum += getPerc(total, value);

      // w is the width of the current column
      double w = columnSum / 1.0;

      float containerAspectRatio = 0.0f;
      // This is the average aspect ratio of the boxes j..i if they shared one column of width w; a
      // column is grown only while this average keeps falling.
      for (int k = j; k <= i; k++) {
        double value2 = Decimal.toDouble(values.getLong(k));
        containerAspectRatio += w / (getPerc(total, value2) / w);
      }
      containerAspectRatio /= i - j + 1;
      double aspectRatio = containerAspectRatio;

      // The negated comparison also closes the column when the ratio is NaN, not only when it has
      // grown.
      if (!(aspectRatio <= maxRatio)) {
        // The average aspect ratio got worse: close the column without the current box
        double h = 0.0;
        for (int k = j; k <= i - 1; k++) {
          double value2 = Decimal.toDouble(values.getLong(k));
          h += getPerc(total, value2);
        }
        h /= 1.0;

        // Lay out all the rectangles for current column
        double ox = 0.0;
        // This loop advances j itself, so after the loop j already equals i and the later
        // assignment only restates it.
        for (; j <= i - 1; j++) {
          double value2 = Decimal.toDouble(values.getLong(j));
          w = getPerc(total, value2) / h;
          cellRects.add(HeatMapRect.createIOSStyle((float)ox, (float)oy, (float)w, (float)h));
          ox += w;
        }

        // Add new column
        oy += h;

        // Set up for the next column
        j = i;
        // The current box i starts the new column, so its fraction seeds columnSum for that
        // column.
        columnSum = getPerc(total, value);
        maxRatio = Double.MAX_VALUE;
      } else {
        // Stay on this column
        maxRatio = aspectRatio;
      }
    }

    // Lay out the remaining boxes as the last column
    boolean isListEnded = cellRects.size() != values.size();
    if (isListEnded) {
      double modRes = 0.0;
      for (int k = j; k < values.size(); k++) {
        double value = Decimal.toDouble(values.getLong(k));
        modRes += getPerc(total, value);
      }
      double h = modRes;
      h /= 1.0;
      double ox = 0.0;
      for (; j < values.size(); j++) {
        double value = Decimal.toDouble(values.getLong(j));
        // Widths in the last column are divided by its height, so they sum to 1.0 across the row.
        double w = getPerc(total, value) / h;
        cellRects.add(HeatMapRect.createIOSStyle((float)ox, (float)oy, (float)w, (float)h));
        ox += w;
      }
    }

    return cellRects;
  }

  /**
   * Calculate all the cellColors in hex format for heatMap hierarchy.
   *
   * @param parameterData
   *            the data which came from Dxplatform
   * @return next cell color which has all fields prepared and just needed to be drawn on canvas.
   */
  public static LongListTO getColors(HeatMapParameterDataTO parameterData, int colorScaleAvg, int colorScaleUp, int colorScaleDown) {
    LongListTO values = parameterData.getValues();
    LongListTO result = new LongListTO();

    double minimum = Decimal.toDouble(parameterData.getMinimum());
    double maximum = Decimal.toDouble(parameterData.getMaximum());

    // The midpoint of minimum and maximum maps to colorScaleAvg; values below blend from
    // colorScaleDown and values above blend toward colorScaleUp.
    double colorAvg = (minimum + maximum) / 2.0;
    long colorAvgD = Decimal.compose(colorAvg);

    for (int i = 0; i < values.size(); i++) {
      long value = values.getLong(i);
      double curValue = Decimal.toDouble(value);
      int resColor = 0;

      // The cases assume Decimal.compare returns exactly -1, 0 or 1; any other result leaves
      // resColor as 0.
      int trichotomy = Decimal.compare(value, colorAvgD);
      switch (trichotomy) {
        case -1:
          // Requested value less than middle value.
          resColor = getHexColorValue(colorScaleDown, colorScaleAvg, (float)((curValue - minimum) / (colorAvg - minimum)));
          break;
        case 0:
          // Requested value equal middle value.
          resColor = colorScaleAvg;
          break;
        case 1:
          // Requested value more than middle value.
          resColor = getHexColorValue(colorScaleAvg, colorScaleUp, (float)((curValue - colorAvg) / (maximum - colorAvg)));
          break;
      }

      result.addLong(resColor);
    }

    return result;
  }

  /**
   * Returns the parameter which represents the size of cells in heatMap.
   *
   * @param response the heat map response to parse
   * @return the size parameter data or empty data if response contains less than two heat map data objects.
   * @see HeatMapParameterDataTO#EMPTY
   */
  public static HeatMapParameterDataTO getSizeParameter(HeatMapResponseTO response) {
    ListTO<HeatMapParameterDataTO> elements = response.getData();
    // Size exists only when there are at least two entries; a single entry is treated as the color
    // parameter only.
    return elements.size() > 1 ? elements.get(0) : HeatMapParameterDataTO.DEFAULT;
  }

  /**
   * Returns the parameter which represents the color scale for each cell in heatMap.
   * <p>
   * If the response contains only one heat map data object, that object is returned.
   *
   * @param response if contains less than one heat map data objects will return empty data.
   * @return the color parameter data or empty data if no such parameter exists.
   * @see HeatMapParameterDataTO#EMPTY
   */
  public static HeatMapParameterDataTO getColorParameter(HeatMapResponseTO response) {
    ListTO<HeatMapParameterDataTO> elements = response.getData();
    // With two or more entries the second one is the color parameter; with one entry that entry is
    // used; with none, EMPTY is returned.
    return elements.size() > 1 ? elements.get(1) : (elements.size() > 0 ? elements.get(0) : HeatMapParameterDataTO.DEFAULT);
  }

  /**
   * A simple helper to return list of size and colour parameters.
   * If size parameter is null it will be skipped.
   *
   * @param sizeParameter as is
   * @param colorParameter as is
   * @return parameter list
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static ListTO getParameterList(HeatMapParametersEnum sizeParameter, HeatMapParametersEnum colorParameter) {
    ListTO parameters = new ListTO();
    // The order of entries in the list matters: size comes first when present, matching the index
    // rules in getSizeParameter and getColorParameter.
    if (sizeParameter != null) {
      parameters.add(sizeParameter);
    }
    parameters.add(colorParameter);
    return parameters;
  }

  private static float getPerc(double sumOfColumnsWidth, double width) {
    // This computes width / sum as a fraction; for example, 25 of 200 gives 0.125.
    double percent = sumOfColumnsWidth / 100.0;
    return (float)(width / percent / 100.0);
  }

  private static float lerp(float from, float to, float weight){ 
    return from * (1.0f - weight) + to * weight; 
  } 
}
