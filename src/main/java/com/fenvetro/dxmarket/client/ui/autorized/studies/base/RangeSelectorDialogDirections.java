/*
 * Offers the studies navigation actions from the range selector dialog, passing each call to the
 * factory of the same name on StudiesDirections. The set of actions and their arguments match
 * PaletteConfirmationDialogDirections: a symbol for four of them, a plot name for openPalette, and
 * none for openRange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.StudiesDirections;

public class RangeSelectorDialogDirections {
  /**
   * Private so that only the static methods are used.
   */
  private RangeSelectorDialogDirections() {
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
  public static StudiesDirections.OpenPalette openPalette(@NonNull String plotName) {
    return StudiesDirections.openPalette(plotName);
  }

  @NonNull
  public static NavDirections openRange() {
    return StudiesDirections.openRange();
  }
}
