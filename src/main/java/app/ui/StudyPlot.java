/*
 * Read-only description of a plot: name, int color, line width and plot type.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

public interface StudyPlot {
    String getName();
    int getColor();
    int getLineWidth();
    StudyPlotTypeEnum getType();
}
