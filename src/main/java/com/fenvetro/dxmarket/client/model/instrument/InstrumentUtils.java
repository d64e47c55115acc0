package com.fenvetro.dxmarket.client.model.instrument;

import com.fenvetro.pipestone.common.api.Decimal;

public class InstrumentUtils {
  
  /**
   * A routine implementation of getting leverage ratio of an instrument
   * using continued fraction approximation.
   * @param ratio value
   * @return Decimal string with a ratio
   */
  public static String getLeverageRatio(long ratio) {
    double x = Decimal.toDouble(ratio);
    double x0 = x;
    double a, h, k, h1 = 1, h2 = 0, k1 = 0, k2 = 1;
    int n = 0;
    do {
      a = Math.floor(x);
      h = a * h1 + h2;
      k = a * k1 + k2;
      h2 = h1;
      h1 = h;
      k2 = k1;
      k1 = k;
      x = 1 / (x - a);
    } while (Math.abs(x0 - h / k) > 0.000001 * x0); 
    // n is always 0, so numerator and denominator are formatted as integers.
    return Decimal.toString(Decimal.compose(h, 0, n)) + ":" + Decimal.toString(Decimal.compose(k, 0, n));
  }
}
