/*
 * Offers the navigation actions available from the study settings screen by forwarding each call
 * to the shared StudiesDirections. Every target takes the same symbol argument except openRange,
 * which takes none. The private constructor keeps the class a holder of static factories only.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.StudiesDirections;

public class StudySettingsFragmentDirections {
  private StudySettingsFragmentDirections() {
  }

  @NonNull
  public static StudiesDirections.OpenStudiesList openStudiesList(@NonNull String symbol) {
    return StudiesDirections.openStudiesList(symbol);
  }

  @NonNull
  public static StudiesDirections.OpenAddStudies openAddStudies(@NonNull String symbol) {
    return StudiesDirections.openAddStudies(symbol);
  }

  @NonNull
  public static StudiesDirections.OpenEditStudies openEditStudies(@NonNull String symbol) {
    return StudiesDirections.openEditStudies(symbol);
  }

  @NonNull
  public static StudiesDirections.OpenStudySettings openStudySettings(@NonNull String symbol) {
    return StudiesDirections.openStudySettings(symbol);
  }

  @NonNull
  public static StudiesDirections.OpenPalette openPalette(@NonNull String symbol) {
    return StudiesDirections.openPalette(symbol);
  }

  @NonNull
  public static NavDirections openRange() {
    return StudiesDirections.openRange();
  }
}
