package com.fenvetro.dxmarket.client.model.chart;

/**
 * The area filled between two plots of a study; no study here provides one yet.
 */
public interface IStudyCloudTO {
}
