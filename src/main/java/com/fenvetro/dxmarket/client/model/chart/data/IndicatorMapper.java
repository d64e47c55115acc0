/*
 * Static-only helper: map calls factory.create once per name, so a repeated name gives two
 * separate studies, and a null list throws at size().
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored indicator names into studies, in order.
 */
public final class IndicatorMapper {
    private IndicatorMapper() {
    }

    public static List<Study> map(List<String> metas, IndicatorFactory factory) {
        List<Study> studies = new ArrayList<>(metas.size());
        for (String meta : metas) {
            studies.add(factory.create(meta));
        }
        return studies;
    }
}
