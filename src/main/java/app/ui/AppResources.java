/*
 * Keeps integer resource ids in public static fields, grouped by letter with numbered suffix
 * variants, for UI code to read by name. QuoteDescriptivePrice passes the three price direction
 * colors and the caption text color to Compose colorResource, so those four must name color
 * resources. The fields are not final, so an assignment from any code changes what every later
 * read sees, including the next composition of the price text.
 */
package app.ui;

/**
 * Abstract and holding only static members, so the ids are reached through the class name and
 * never through an instance.
 */
public abstract class AppResources {
    /**
     * Each uppercase group holds an unsuffixed id and the variants 0 and 1. Every value is a plain
     * literal, so changing one field leaves its neighbors as they are.
     */
    public static int resourceIdUpperA = 2131099780;
    public static int resourceIdUpperA0 = 2131100005;
    public static int resourceIdUpperA1 = 2131100296;

    public static int resourceIdUpperB = 2131099791;
    public static int resourceIdUpperB0 = 2131100010;
    public static int resourceIdUpperB1 = 2131100297;

    public static int resourceIdUpperC = 2131099794;
    public static int resourceIdUpperC0 = 2131100094;
    public static int resourceIdUpperC1 = 2131100301;

    public static int resourceIdUpperD = 2131099796;
    public static int resourceIdUpperD0 = 2131100095;
    public static int resourceIdUpperD1 = 2131100306;

    public static int resourceIdUpperE = 2131099797;
    public static int resourceIdUpperE0 = 2131100147;
    public static int resourceIdUpperE1 = 2131100308;

    public static int resourceIdUpperF = 2131099798;
    public static int resourceIdUpperF0 = 2131100156;
    public static int resourceIdUpperF1 = 2131100311;

    public static int resourceIdUpperG = 2131099799;
    public static int resourceIdUpperG0 = 2131100177;
    public static int resourceIdUpperG1 = 2131100314;

    public static int resourceIdUpperH = 2131099800;
    public static int resourceIdUpperH0 = 2131100181;
    public static int resourceIdUpperH1 = 2131100321;

    public static int resourceIdUpperI = 2131099801;
    public static int resourceIdUpperI0 = 2131100182;
    public static int resourceIdUpperI1 = 2131100323;

    public static int resourceIdUpperJ = 2131099802;
    public static int resourceIdUpperJ0 = 2131100183;
    public static int resourceIdUpperJ1 = 2131100324;

    public static int resourceIdUpperK = 2131099803;
    public static int resourceIdUpperK0 = 2131100185;
    public static int resourceIdUpperK1 = 2131100327;

    public static int resourceIdUpperL = 2131099804;
    public static int resourceIdUpperL0 = 2131100186;
    public static int resourceIdUpperL1 = 2131100328;

    public static int resourceIdUpperM = 2131099805;
    public static int resourceIdUpperM0 = 2131100187;
    public static int resourceIdUpperM1 = 2131100329;

    public static int resourceIdUpperN = 2131099806;
    public static int resourceIdUpperN0 = 2131100192;
    public static int resourceIdUpperN1 = 2131100332;

    public static int resourceIdUpperO = 2131099807;
    public static int resourceIdUpperO0 = 2131100202;
    public static int resourceIdUpperO1 = 2131100333;

    public static int resourceIdUpperP = 2131099808;
    public static int resourceIdUpperP0 = 2131100221;
    public static int resourceIdUpperP1 = 2131100344;

    public static int resourceIdUpperQ = 2131099809;
    public static int resourceIdUpperQ0 = 2131100222;
    public static int resourceIdUpperQ1 = 2131100345;

    public static int resourceIdUpperR = 2131099810;
    public static int resourceIdUpperR0 = 2131100223;
    public static int resourceIdUpperR1 = 2131100346;

    public static int resourceIdUpperS = 2131099811;
    public static int resourceIdUpperS0 = 2131100224;
    public static int resourceIdUpperS1 = 2131100347;

    public static int resourceIdUpperT = 2131099812;
    public static int resourceIdUpperT0 = 2131100227;
    public static int resourceIdUpperT1 = 2131100349;

    public static int resourceIdUpperU = 2131099813;
    public static int resourceIdUpperU0 = 2131100228;
    public static int resourceIdUpperU1 = 2131100350;

    public static int resourceIdUpperV = 2131099814;
    public static int resourceIdUpperV0 = 2131100229;
    public static int resourceIdUpperV1 = 2131100351;

    public static int resourceIdUpperW = 2131099815;
    public static int resourceIdUpperW0 = 2131100230;
    public static int resourceIdUpperW1 = 2131100354;

    public static int resourceIdUpperX = 2131099816;
    public static int resourceIdUpperX0 = 2131100231;
    public static int resourceIdUpperX1 = 2131100355;

    public static int resourceIdUpperY = 2131099817;
    public static int resourceIdUpperY0 = 2131100232;
    public static int resourceIdUpperY1 = 2131100356;

    /**
     * This is the last uppercase group. The lowercase groups below follow the same pattern but add
     * a suffix-2 field.
     */
    public static int resourceIdUpperZ = 2131099818;
    public static int resourceIdUpperZ0 = 2131100233;
    public static int resourceIdUpperZ1 = 2131100357;

    /**
     * Lowercase groups a through w each hold an unsuffixed id and the variants 0, 1 and 2, which
     * is one more variant than the uppercase groups have.
     */
    public static int resourceIdLowerA = 2131099676;
    public static int resourceIdLowerA0 = 2131099819;
    public static int resourceIdLowerA1 = 2131100234;
    /**
     * Sits in the lowercase-a group where the other lowercase groups keep their suffix-2 field.
     * QuoteDescriptivePrice uses it as the text color for the whole caption line, and the price
     * span color is drawn over it.
     */
    public static int captionTextColor = 2131100358;

    public static int resourceIdLowerB = 2131099678;
    public static int resourceIdLowerB0 = 2131099851;
    public static int resourceIdLowerB1 = 2131100235;
    public static int resourceIdLowerB2 = 2131100361;

    public static int resourceIdLowerC = 2131099680;
    public static int resourceIdLowerC0 = 2131099854;
    public static int resourceIdLowerC1 = 2131100236;
    public static int resourceIdLowerC2 = 2131100362;

    public static int resourceIdLowerD = 2131099683;
    public static int resourceIdLowerD0 = 2131099855;
    public static int resourceIdLowerD1 = 2131100237;
    public static int resourceIdLowerD2 = 2131100363;

    public static int resourceIdLowerE = 2131099685;
    public static int resourceIdLowerE0 = 2131099856;
    public static int resourceIdLowerE1 = 2131100238;
    public static int resourceIdLowerE2 = 2131100364;

    public static int resourceIdLowerF = 2131099689;
    public static int resourceIdLowerF0 = 2131099857;
    public static int resourceIdLowerF1 = 2131100239;
    public static int resourceIdLowerF2 = 2131100365;

    public static int resourceIdLowerG = 2131099697;
    public static int resourceIdLowerG0 = 2131099919;
    public static int resourceIdLowerG1 = 2131100240;
    public static int resourceIdLowerG2 = 2131100366;

    public static int resourceIdLowerH = 2131099699;
    public static int resourceIdLowerH0 = 2131099922;
    public static int resourceIdLowerH1 = 2131100241;
    public static int resourceIdLowerH2 = 2131100367;

    public static int resourceIdLowerI = 2131099700;
    public static int resourceIdLowerI0 = 2131099937;
    public static int resourceIdLowerI1 = 2131100242;
    public static int resourceIdLowerI2 = 2131100368;

    public static int resourceIdLowerJ = 2131099703;
    public static int resourceIdLowerJ0 = 2131099950;
    public static int resourceIdLowerJ1 = 2131100266;
    public static int resourceIdLowerJ2 = 2131100369;

    public static int resourceIdLowerK = 2131099733;
    public static int resourceIdLowerK0 = 2131099953;
    public static int resourceIdLowerK1 = 2131100267;
    public static int resourceIdLowerK2 = 2131100387;

    public static int resourceIdLowerL = 2131099738;
    public static int resourceIdLowerL0 = 2131099957;
    public static int resourceIdLowerL1 = 2131100270;
    public static int resourceIdLowerL2 = 2131100388;

    public static int resourceIdLowerM = 2131099739;
    public static int resourceIdLowerM0 = 2131099959;
    public static int resourceIdLowerM1 = 2131100271;
    public static int resourceIdLowerM2 = 2131100391;

    public static int resourceIdLowerN = 2131099740;
    public static int resourceIdLowerN0 = 2131099962;
    public static int resourceIdLowerN1 = 2131100272;
    public static int resourceIdLowerN2 = 2131100397;

    public static int resourceIdLowerO = 2131099741;
    public static int resourceIdLowerO0 = 2131099963;
    public static int resourceIdLowerO1 = 2131100273;
    public static int resourceIdLowerO2 = 2131100398;

    public static int resourceIdLowerP = 2131099747;
    public static int resourceIdLowerP0 = 2131099964;
    public static int resourceIdLowerP1 = 2131100274;
    public static int resourceIdLowerP2 = 2131100399;

    public static int resourceIdLowerQ = 2131099758;
    public static int resourceIdLowerQ0 = 2131099967;
    public static int resourceIdLowerQ1 = 2131100276;
    public static int resourceIdLowerQ2 = 2131100400;

    public static int resourceIdLowerR = 2131099759;
    public static int resourceIdLowerR0 = 2131099974;
    public static int resourceIdLowerR1 = 2131100277;
    public static int resourceIdLowerR2 = 2131100401;

    public static int resourceIdLowerS = 2131099766;
    public static int resourceIdLowerS0 = 2131099985;
    public static int resourceIdLowerS1 = 2131100278;
    public static int resourceIdLowerS2 = 2131100402;

    public static int resourceIdLowerT = 2131099770;
    public static int resourceIdLowerT0 = 2131099987;
    public static int resourceIdLowerT1 = 2131100279;
    public static int resourceIdLowerT2 = 2131100405;

    public static int resourceIdLowerU = 2131099772;
    public static int resourceIdLowerU0 = 2131099989;
    public static int resourceIdLowerU1 = 2131100280;
    public static int resourceIdLowerU2 = 2131100408;

    public static int resourceIdLowerV = 2131099773;
    public static int resourceIdLowerV0 = 2131099990;
    public static int resourceIdLowerV1 = 2131100281;
    public static int resourceIdLowerV2 = 2131100409;

    public static int resourceIdLowerW = 2131099774;
    public static int resourceIdLowerW0 = 2131100001;
    public static int resourceIdLowerW1 = 2131100282;
    public static int resourceIdLowerW2 = 2131100412;

    /**
     * From x onward the lowercase groups have no unsuffixed or suffix-2 field, and the three price
     * colors take the unsuffixed place for x, y and z. QuoteDescriptivePrice picks this one for
     * any direction other than UP and DOWN.
     */
    public static int priceNeutralColor = 2131099775;
    public static int resourceIdLowerX0 = 2131100002;
    public static int resourceIdLowerX1 = 2131100283;

    /**
     * QuoteDescriptivePrice chooses this when the quote direction is DOWN and applies it only to
     * the price part of the text.
     */
    public static int priceDownColor = 2131099776;
    public static int resourceIdLowerY0 = 2131100003;
    public static int resourceIdLowerY1 = 2131100284;

    /**
     * Chosen for direction UP. Because colorResource looks the id up when the text is composed, an
     * id that names no color resource fails at that point and not when this class is loaded.
     */
    public static int priceUpColor = 2131099777;
    /**
     * This is the last lowercase group. Like x and y, it keeps only suffixes 0 and 1 beside its
     * named price color.
     */
    public static int resourceIdLowerZ0 = 2131100004;
    public static int resourceIdLowerZ1 = 2131100285;
}
