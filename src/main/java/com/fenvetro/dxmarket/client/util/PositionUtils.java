/*
 * Static helpers that match a position by account id, code and symbol. They also turn a quantity
 * into a side label and a colour, using the sign of Decimal.compare(quantity, 1L) to pick neutral,
 * long or short.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class PositionUtils {

  /**
   * Takes the three keys from other and delegates, so other's account key and instrument must not
   * be null.
   */
  public static boolean equals(PositionTO self, PositionTO other) {
    return equals(
        self,
        other.getAccountKey().getId(),
        other.getCode(),
        other.getInstrument().getSymbol());
  }

  public static boolean equals(PositionTO self, int accountId, String positionCode, String symbol) {
    // Code and symbol are compared with equals on self's values, and the account id with ==.
    return self.getCode().equals(positionCode) && self.getInstrument().getSymbol().equals(symbol) && self.getAccountKey().getId() == accountId;
  }

  public static String getSideString(Context context, long quantity) {
    int side = Decimal.compare(quantity, 1L);
    // A zero comparison picks neutral, a positive one long and a negative one short.
    int id = side == 0 ? R.string.position_details_neutral :
        side > 0 ? R.string.position_details_long :
            R.string.position_details_short;
    return context.getResources().getString(id);
  }

  public static int getSideColor(Context context, long quantity) {
    // By default, long uses the tile positive text colour and short the tile negative one.
    return getSideColor(context, quantity, R.color.tile_positive_text, R.color.tile_negative_text);
  }

  public static int getSideColor(Context context, long quantity, int buyColorRes, int sellColorRes) {
    int side = Decimal.compare(quantity, 1L);
    // Callers can replace only the long and short colours; the neutral colour is fixed.
    int id = side == 0 ? R.color.tile_neutral_text :
        side > 0 ? buyColorRes : sellColorRes;
    return ContextCompat.getColor(context, id);
  }
}
