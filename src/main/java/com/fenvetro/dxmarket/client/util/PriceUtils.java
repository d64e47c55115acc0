package com.fenvetro.dxmarket.client.util;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class PriceUtils {

  /**
   * Splits decimal number to three parts - fixPrice, restPrice and tailPrice:
   * <li>fixPrice part contains big-endian digits of number that are greater than desired</li>
   * <li>restPrice part contains desired number of little-endian digits</li>
   * <li>tailPrice part contains remaining little-endian digits of number</li>
   *
   * @param number  number to split into parts
   * @param desiredNumberOfDigits  number of digits after decimal point
   * @return three-element array: fixPrice, restPrice and tailPrice parts
   */
  public static String[] split(long number, int desiredNumberOfDigits) {
    // For example, desiredNumberOfDigits = 3 with "1.23456" gives fixPrice "1.2", restPrice "34"
    // and tailPrice "56".
    String str = Decimal.toString(number);
    int precision = Decimal.getPrecision(number);
    final boolean notNumber = Decimal.isNaN(number);
    final boolean infinite = Decimal.isInfinite(number);
    // NaN and infinity are returned whole as fixPrice.
    if (notNumber || infinite) {
      return new String[]{str, "", ""};
    }
    final int lastIndex = str.length() - 1;
    if (desiredNumberOfDigits > precision) {
      // When the value has exactly one digit fewer than desired, its last character becomes
      // restPrice; with any greater shortfall the whole string is fixPrice.
      if (desiredNumberOfDigits - precision == 1 && str.length() > 0 ) {
        return new String[]{str.substring(0, lastIndex), str.substring(lastIndex), ""};
      } else {
        return new String[]{str, "", ""};
      }
    }

    int dot = str.indexOf('.');
    final boolean isFloat = dot >= 0;
    int integral = isFloat ? dot : lastIndex;

    // Have tail price part
    final boolean haveTailPrice = precision > desiredNumberOfDigits;

    final int IDEOGRAPHIC_SPACE = 2;
    final int SPACE = 1;

    // With fewer than two decimals the two highlighted characters would run into the dot, so the
    // boundary moves one further left and restPrice takes three characters, the dot included.
    final boolean isSmall = isFloat && desiredNumberOfDigits < IDEOGRAPHIC_SPACE;
    int mainPriceBoundary = integral + desiredNumberOfDigits - (isSmall ? IDEOGRAPHIC_SPACE : SPACE);
    // Clamped at zero so that short strings do not make substring throw.
    int start = Math.max(mainPriceBoundary, 0);
    String fixPrice = str.substring(0, start);

    final boolean haveIdeographicSpace = isSmall && desiredNumberOfDigits > 0;

    int restPriceEnd = mainPriceBoundary + (haveIdeographicSpace ? SPACE + IDEOGRAPHIC_SPACE : IDEOGRAPHIC_SPACE );
    String restPrice = str.substring(start, restPriceEnd);
    String tailPrice = haveTailPrice ? str.substring(restPriceEnd) : "";
    return new String[] {fixPrice, restPrice, tailPrice};
  }


  public static class OffsetUtils {

    public static long pipsToOffset(double pips, int pipCount, int precision) {
      // Shifts pips to price units: for example, 15 pips with pipCount 4 gives 0.0015.
      double offsetValue = pips * Math.pow(0.1, pipCount);
      return Decimal.compose(offsetValue, precision, precision);
    }

    public static long offsetAsPips(double offsetValue, int pipCount, int precision) {
      // Reverse of pipsToOffset: for example, 0.0015 with pipCount 4 gives 15, kept at precision
      // minus pipCount digits.
      offsetValue *= Math.pow(10, pipCount);
      return Decimal.compose(offsetValue, precision - pipCount, precision - pipCount);
    }

    public static long offsetAsPips(double offsetValue, InstrumentTO instrument) {
      return offsetAsPips(offsetValue, instrument.getPipCount(), instrument.getPrecision());
    }

    public static long offsetAsPips(long offsetValue, int pipCount, int precision) {
      return offsetAsPips(Decimal.toDouble(offsetValue), pipCount, precision);
    }

    public static long offsetAsPips(long offsetValue, InstrumentTO instrument) {
      return offsetAsPips(offsetValue, instrument.getPipCount(), instrument.getPrecision());
    }
  }

}
