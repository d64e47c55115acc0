/*
 * Holds twenty-four static int layout resource identifiers under letter names. The fields are
 * public and not final, so any code can reassign them, and readers get the current value instead
 * of a constant inlined at compile time.
 */
package app.ui;

public abstract class LayoutResIds {
   public static int layoutResA = 2131492917;
   public static int layoutResB = 2131492918;
   public static int layoutResC = 2131492919;
   public static int layoutResD = 2131492920;
   public static int layoutResE = 2131492921;
   /**
    * The values are not contiguous and jump between groups, so no identifier can be computed from
    * another by offset.
    */
   public static int layoutResF = 2131492928;
   public static int layoutResG = 2131492929;
   public static int layoutResH = 2131492930;
   public static int layoutResI = 2131492983;
   public static int layoutResJ = 2131492984;
   public static int layoutResK = 2131492985;
   public static int layoutResL = 2131492987;
   public static int layoutResM = 2131492988;
   public static int layoutResN = 2131492989;
   public static int layoutResO = 2131493007;
   public static int layoutResP = 2131493008;
   public static int layoutResQ = 2131493010;
   public static int layoutResR = 2131493012;
   public static int layoutResS = 2131493015;
   public static int layoutResT = 2131493016;
   public static int layoutResU = 2131493017;
   public static int layoutResV = 2131493018;
   public static int layoutResW = 2131493021;
   public static int layoutResX = 2131493022;
}
