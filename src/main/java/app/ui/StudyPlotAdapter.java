/*
 * Presents a study description's plots as a count and as per-index colors, turning each plot's
 * color value into an int through the color resolver.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;

public class StudyPlotAdapter implements PlotColorSource {
    public final StudyDescriptionTO studyDescription;
    public final ColorResolver colorResolver;

    public StudyPlotAdapter(StudyDescriptionTO studyDescription, ColorResolver colorResolver) {
        this.studyDescription = studyDescription;
        this.colorResolver = colorResolver;
    }

    @Override
    public int getPlotCount() {
        return studyDescription.getPlots().size();
    }

    @Override
    public int getPlotColor(int index) {
        // The index must be between 0 and getPlotCount() - 1. The plot list is read again on each
        // call rather than cached.
        StudyPlotTO studyPlotTO = (StudyPlotTO) studyDescription.getPlots().get(index);
        return colorResolver.resolve(studyPlotTO.getColor());
    }
}
