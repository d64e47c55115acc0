/*
 * Defines a flat set of Compose colors as static final long fields. Each one is built once, during
 * class initialization, by passing a packed 32-bit ARGB number to ColorKt.Color. UI code reads
 * them either directly as static fields or, for some of them, through instance getters on the
 * INSTANCE singleton, and both routes read the same static storage. Nothing here is mutable and no
 * initializer reads another field, so the only ordering that matters is the JVM's own class
 * initialization. The JVM finishes that before any outside code can read a field or call a getter.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

/** Packed ARGB colors for the Compose UI. */
public final class ColorPalette4 {
    /**
     * Static initializers run from top to bottom, so INSTANCE is constructed while every color
     * field below it still holds 0L. The implicit constructor reads nothing, so this has no effect
     * today. Any constructor body or instance initializer that read a color would see 0L instead
     * of its real value, unless INSTANCE were declared after the colors.
     */
    public static final ColorPalette4 INSTANCE = new ColorPalette4();
    /**
     * Because the initializer calls a method, none of these fields is a compile-time constant.
     * javac does not inline them into other classes, so each reader loads the field at run time,
     * and a changed argument here reaches callers without recompiling them. The stored long is
     * what ColorKt.Color returns: the unboxed form of Compose's Color value class, not the ARGB
     * number passed in. It should not be compared with ARGB literals or masked as if its bits were
     * laid out as ARGB.
     */
    public static final long colorB = ColorKt.Color(4279190168L);
    /**
     * Many arguments repeat across fields, but each field is initialized on its own. colorB,
     * colorD, colorF and colorI all pass 4279190168L, and editing colorB alone leaves the other
     * three as they were.
     */
    public static final long colorC = ColorKt.Color(4293126137L);
    public static final long colorD = ColorKt.Color(4279190168L);
    public static final long colorE = ColorKt.Color(4293454842L);
    public static final long colorF = ColorKt.Color(4279190168L);
    /**
     * In the ARGB word, alpha is the top byte, so alpha equals the argument divided by 16777216
     * (2^24), rounded down, and the low 24 bits hold the color channels. Here 4278194520 is 255 ×
     * 16777216 + 4440. That is the same low 24 bits as colorF11's 4440, but at alpha 255 instead
     * of 0.
     */
    public static final long colorG = ColorKt.Color(4278194520L);
    public static final long colorH = ColorKt.Color(4281941088L);
    public static final long colorI = ColorKt.Color(4279190168L);
    public static final long colorJ = ColorKt.Color(4285362603L);
    /**
     * An L suffix is needed whenever an argument exceeds Integer.MAX_VALUE (2147483647); without
     * it, javac rejects the literal as too large for an int. Every suffixed argument in this list
     * is therefore at least 2^31, giving an alpha of at least 128. Every un-suffixed argument is a
     * non-negative int with an alpha of 127 or less.
     */
    public static final long colorK = ColorKt.Color(3437159415L);
    public static final long colorL = ColorKt.Color(4294374910L);
    public static final long colorM = ColorKt.Color(4294374910L);
    public static final long colorN = ColorKt.Color(3018386426L);
    public static final long colorO = ColorKt.Color(4294374910L);
    /**
     * 16777215 is 2^24 − 1, so its alpha byte is 0 while its low 24 bits are all set, the same low
     * bits as colorL2's 4294967295L. Any int argument below 16777216 likewise has alpha 0. Other
     * fields in that range include colorO4, colorJ7, colorN7, colorE10, colorF11, colorJ12,
     * colorN12, colorR12, colorU15, colorC18 and colorR18.
     */
    public static final long colorP = ColorKt.Color(16777215);
    public static final long colorQ = ColorKt.Color(4281941088L);
    public static final long colorR = ColorKt.Color(4291612387L);
    public static final long colorS = ColorKt.Color(4285362603L);
    public static final long colorT = ColorKt.Color(4279190168L);
    public static final long colorU = ColorKt.Color(4279190168L);
    public static final long colorV = ColorKt.Color(4284450270L);
    public static final long colorW = ColorKt.Color(4290364415L);
    public static final long colorX = ColorKt.Color(4283790806L);
    public static final long colorY = ColorKt.Color(4294886743L);
    public static final long colorZ = ColorKt.Color(4290126133L);
    /**
     * Declaration order decides only initialization order. Since no initializer reads another
     * field, colorA sitting after colorZ, or any reordering of these lines, changes no value.
     */
    public static final long colorA = ColorKt.Color(4282384393L);
    /**
     * colorBUpper is a separate field from colorB on the first color line and passes a different
     * argument. colorA17 passes the same 4294942366L but is initialized independently.
     */
    public static final long colorBUpper = ColorKt.Color(4294942366L);
    public static final long colorC2 = ColorKt.Color(4287758369L);
    public static final long colorD2 = ColorKt.Color(4287758369L);
    public static final long colorE2 = ColorKt.Color(4278223973L);
    public static final long colorF2 = ColorKt.Color(4278204457L);
    public static final long colorG2 = ColorKt.Color(4282770880L);
    public static final long colorH2 = ColorKt.Color(4278210876L);
    public static final long colorI2 = ColorKt.Color(4293454842L);
    public static final long colorJ2 = ColorKt.Color(4293454842L);
    public static final long colorK2 = ColorKt.Color(4291678695L);
    public static final long colorL2 = ColorKt.Color(4294967295L);
    public static final long colorM2 = ColorKt.Color(4292599537L);
    public static final long colorN2 = ColorKt.Color(4279190168L);
    public static final long colorO2 = ColorKt.Color(4293126137L);
    public static final long colorP2 = ColorKt.Color(4278223973L);
    public static final long colorQ2 = ColorKt.Color(4290510818L);
    public static final long colorR2 = ColorKt.Color(4278210876L);
    public static final long colorS2 = ColorKt.Color(4292797431L);
    public static final long colorT2 = ColorKt.Color(4294967295L);
    /**
     * Arguments from 16777216 up to 2147483647 are ints with an alpha byte from 1 to 127.
     * 520098136 is 31 × 16777216 + 4440: colorG's low 24 bits at alpha 31. colorR3 and colorP14
     * pass the same number.
     */
    public static final long colorU2 = ColorKt.Color(520098136);
    /**
     * 1627394392 is 97 × 16777216 + 4440, the same low 24 bits as colorG at alpha 97. colorX9 and
     * colorF18 repeat this argument.
     */
    public static final long colorV2 = ColorKt.Color(1627394392);
    public static final long colorW2 = ColorKt.Color(4279190168L);
    public static final long colorX2 = ColorKt.Color(4294967295L);
    public static final long colorY2 = ColorKt.Color(4290126133L);
    public static final long colorZ2 = ColorKt.Color(4287758369L);
    public static final long colorA2 = ColorKt.Color(4290126133L);
    public static final long colorB2 = ColorKt.Color(4287758369L);
    public static final long colorC3 = ColorKt.Color(4287758369L);
    public static final long colorD3 = ColorKt.Color(4279190168L);
    /**
     * 452984831 is 26 × 16777216 + 16777215, so it keeps all 24 low bits set, as in colorL2, at
     * alpha 26.
     */
    public static final long colorE3 = ColorKt.Color(452984831);
    /**
     * 2164260863 is just past Integer.MAX_VALUE, hence the L suffix. It equals 128 × 16777216 +
     * 16777215: all low bits set at alpha 128, the smallest alpha any suffixed literal can have.
     */
    public static final long colorF3 = ColorKt.Color(2164260863L);
    public static final long colorG3 = ColorKt.Color(4284450270L);
    public static final long colorH3 = ColorKt.Color(4281424817L);
    public static final long colorI3 = ColorKt.Color(4283266252L);
    public static final long colorJ3 = ColorKt.Color(4278201456L);
    public static final long colorK3 = ColorKt.Color(4278201456L);
    public static final long colorL3 = ColorKt.Color(4290126133L);
    public static final long colorM3 = ColorKt.Color(4294954444L);
    public static final long colorN3 = ColorKt.Color(4287758369L);
    public static final long colorO3 = ColorKt.Color(855642456);
    public static final long colorP3 = ColorKt.Color(4279190168L);
    public static final long colorQ3 = ColorKt.Color(352321535);
    public static final long colorR3 = ColorKt.Color(520098136);
    public static final long colorS3 = ColorKt.Color(4287758369L);
    public static final long colorT3 = ColorKt.Color(620756991);
    public static final long colorU3 = ColorKt.Color(4292797431L);
    public static final long colorV3 = ColorKt.Color(4291612387L);
    public static final long colorW3 = ColorKt.Color(4279190168L);
    public static final long colorX3 = ColorKt.Color(1292845720);
    public static final long colorY3 = ColorKt.Color(4281941088L);
    /**
     * 4278190080L is exactly 255 × 16777216, so its low 24 bits are zero and its alpha byte is
     * 255. Many later fields pass this same argument, each as its own copy.
     */
    public static final long colorZ3 = ColorKt.Color(4278190080L);
    public static final long colorA3 = ColorKt.Color(4287758369L);
    public static final long colorB3 = ColorKt.Color(4278210876L);
    public static final long colorC4 = ColorKt.Color(521093784);
    public static final long colorD4 = ColorKt.Color(336544408);
    public static final long colorE4 = ColorKt.Color(4278190080L);
    public static final long colorF4 = ColorKt.Color(171523168);
    public static final long colorG4 = ColorKt.Color(1291850072);
    public static final long colorH4 = ColorKt.Color(4278194520L);
    public static final long colorI4 = ColorKt.Color(4285362603L);
    public static final long colorJ4 = ColorKt.Color(4285362603L);
    public static final long colorK4 = ColorKt.Color(4290126133L);
    public static final long colorL4 = ColorKt.Color(4278223973L);
    public static final long colorM4 = ColorKt.Color(4294967295L);
    public static final long colorN4 = ColorKt.Color(4291612387L);
    /**
     * colorO4, colorP4 and colorQ4 share the low 24 bits 9431039. 1083172863 is 64 × 16777216 +
     * 9431039, and 4287621119 is 255 × 16777216 + 9431039, so the three differ only in alpha: 0,
     * 64 and 255.
     */
    public static final long colorO4 = ColorKt.Color(9431039);
    public static final long colorP4 = ColorKt.Color(1083172863);
    public static final long colorQ4 = ColorKt.Color(4287621119L);
    public static final long colorR4 = ColorKt.Color(4285362603L);
    public static final long colorS4 = ColorKt.Color(4294374910L);
    public static final long colorT4 = ColorKt.Color(4280263550L);
    public static final long colorU4 = ColorKt.Color(4278217809L);
    public static final long colorV4 = ColorKt.Color(4290126133L);
    public static final long colorW4 = ColorKt.Color(4281941088L);
    public static final long colorX4 = ColorKt.Color(4294661730L);
    public static final long colorY4 = ColorKt.Color(4294374910L);
    public static final long colorZ4 = ColorKt.Color(4281941088L);
    public static final long colorA4 = ColorKt.Color(620756991);
    public static final long colorB4 = ColorKt.Color(4279190168L);
    public static final long colorC5 = ColorKt.Color(4294967295L);
    public static final long colorD5 = ColorKt.Color(4279190168L);
    public static final long colorE5 = ColorKt.Color(4279190168L);
    public static final long colorF5 = ColorKt.Color(521093784);
    public static final long colorG5 = ColorKt.Color(437207704);
    public static final long colorH5 = ColorKt.Color(4287599288L);
    /**
     * 2583691263 is 153 × 16777216 + 16777215, alpha 153 with all low bits set. colorT11 repeats
     * it.
     */
    public static final long colorI5 = ColorKt.Color(2583691263L);
    public static final long colorJ5 = ColorKt.Color(4285362603L);
    public static final long colorK5 = ColorKt.Color(521093784);
    public static final long colorL5 = ColorKt.Color(521093784);
    public static final long colorM5 = ColorKt.Color(437207704);
    public static final long colorN5 = ColorKt.Color(437207704);
    public static final long colorO5 = ColorKt.Color(4294374910L);
    public static final long colorP5 = ColorKt.Color(4279190168L);
    public static final long colorQ5 = ColorKt.Color(4279190168L);
    public static final long colorR5 = ColorKt.Color(1631140960);
    public static final long colorS5 = ColorKt.Color(4293126137L);
    public static final long colorT5 = ColorKt.Color(4278194520L);
    public static final long colorU5 = ColorKt.Color(4293126137L);
    public static final long colorV5 = ColorKt.Color(4278194520L);
    public static final long colorW5 = ColorKt.Color(4279190168L);
    public static final long colorX5 = ColorKt.Color(4294967295L);
    public static final long colorY5 = ColorKt.Color(4278194520L);
    public static final long colorZ5 = ColorKt.Color(4291612387L);
    public static final long colorA6 = ColorKt.Color(4293126137L);
    public static final long colorB6 = ColorKt.Color(4291612387L);
    public static final long colorC6 = ColorKt.Color(4293126137L);
    public static final long colorD6 = ColorKt.Color(4278194520L);
    public static final long colorE6 = ColorKt.Color(4294111991L);
    /**
     * 218103808 is exactly 13 × 16777216, and colorG6's 3422552064 is exactly 204 × 16777216. Both
     * have zero low bits and differ only in alpha, 13 versus 204.
     */
    public static final long colorF6 = ColorKt.Color(218103808);
    public static final long colorG6 = ColorKt.Color(3422552064L);
    public static final long colorH6 = ColorKt.Color(4281941088L);
    public static final long colorI6 = ColorKt.Color(4279190168L);
    public static final long colorJ6 = ColorKt.Color(4294967295L);
    public static final long colorK6 = ColorKt.Color(4287599288L);
    public static final long colorL6 = ColorKt.Color(4281941088L);
    public static final long colorM6 = ColorKt.Color(4287599288L);
    public static final long colorN6 = ColorKt.Color(4287599288L);
    public static final long colorO6 = ColorKt.Color(4287599288L);
    public static final long colorP6 = ColorKt.Color(4287599288L);
    public static final long colorQ6 = ColorKt.Color(4291612387L);
    public static final long colorR6 = ColorKt.Color(4281941088L);
    public static final long colorS6 = ColorKt.Color(4281941088L);
    public static final long colorT6 = ColorKt.Color(4287823882L);
    public static final long colorU6 = ColorKt.Color(4279190168L);
    public static final long colorV6 = ColorKt.Color(4287823882L);
    public static final long colorW6 = ColorKt.Color(4294967295L);
    public static final long colorX6 = ColorKt.Color(654311423);
    public static final long colorY6 = ColorKt.Color(4279190168L);
    public static final long colorZ6 = ColorKt.Color(4287823882L);
    public static final long colorA7 = ColorKt.Color(4279190168L);
    public static final long colorB7 = ColorKt.Color(4294374910L);
    public static final long colorC7 = ColorKt.Color(4287599288L);
    public static final long colorD7 = ColorKt.Color(2063597567);
    public static final long colorE7 = ColorKt.Color(4281941088L);
    public static final long colorF7 = ColorKt.Color(4281941088L);
    /**
     * 2050571360 is 122 × 16777216 + 3751008. The same remainder appears in colorH's 4281941088L
     * after subtracting 255 × 16777216, so colorG7 is colorH's low bits at alpha 122.
     */
    public static final long colorG7 = ColorKt.Color(2050571360);
    public static final long colorH7 = ColorKt.Color(4281941088L);
    public static final long colorI7 = ColorKt.Color(4281941088L);
    public static final long colorJ7 = ColorKt.Color(14803698);
    public static final long colorK7 = ColorKt.Color(4279190168L);
    public static final long colorL7 = ColorKt.Color(4287823882L);
    public static final long colorM7 = ColorKt.Color(4292993778L);
    public static final long colorN7 = ColorKt.Color(16777215);
    public static final long colorO7 = ColorKt.Color(1640812259);
    /**
     * 1627389952 is exactly 97 × 16777216: zero low bits at alpha 97. colorC8, colorA11 and
     * colorW12 pass the same argument.
     */
    public static final long colorP7 = ColorKt.Color(1627389952);
    public static final long colorQ7 = ColorKt.Color(4287823882L);
    public static final long colorR7 = ColorKt.Color(4278190080L);
    public static final long colorS7 = ColorKt.Color(4279190168L);
    public static final long colorT7 = ColorKt.Color(4278190080L);
    public static final long colorU7 = ColorKt.Color(4281941088L);
    public static final long colorV7 = ColorKt.Color(4285362603L);
    public static final long colorW7 = ColorKt.Color(4281941088L);
    public static final long colorX7 = ColorKt.Color(4287823882L);
    public static final long colorY7 = ColorKt.Color(4279190168L);
    public static final long colorZ7 = ColorKt.Color(4279190168L);
    public static final long colorA8 = ColorKt.Color(4278210876L);
    public static final long colorB8 = ColorKt.Color(4281941088L);
    public static final long colorC8 = ColorKt.Color(1627389952);
    public static final long colorD8 = ColorKt.Color(4278190080L);
    public static final long colorE8 = ColorKt.Color(4278210876L);
    public static final long colorF8 = ColorKt.Color(4294967295L);
    public static final long colorG8 = ColorKt.Color(4294374910L);
    public static final long colorH8 = ColorKt.Color(4287599288L);
    public static final long colorI8 = ColorKt.Color(4278194520L);
    public static final long colorJ8 = ColorKt.Color(336544408);
    public static final long colorK8 = ColorKt.Color(4279190168L);
    public static final long colorL8 = ColorKt.Color(4294374910L);
    public static final long colorM8 = ColorKt.Color(4279190168L);
    public static final long colorN8 = ColorKt.Color(4279190168L);
    public static final long colorO8 = ColorKt.Color(4279190168L);
    public static final long colorP8 = ColorKt.Color(4279190168L);
    public static final long colorQ8 = ColorKt.Color(4279190168L);
    public static final long colorR8 = ColorKt.Color(4279190168L);
    public static final long colorS8 = ColorKt.Color(4279190168L);
    public static final long colorT8 = ColorKt.Color(4294967295L);
    public static final long colorU8 = ColorKt.Color(4294967295L);
    public static final long colorV8 = ColorKt.Color(4283266252L);
    public static final long colorW8 = ColorKt.Color(4294967295L);
    public static final long colorX8 = ColorKt.Color(4294967295L);
    public static final long colorY8 = ColorKt.Color(4285362603L);
    public static final long colorZ8 = ColorKt.Color(4285362603L);
    public static final long colorA9 = ColorKt.Color(4288442112L);
    public static final long colorB9 = ColorKt.Color(4279190168L);
    public static final long colorC9 = ColorKt.Color(4279190168L);
    public static final long colorD9 = ColorKt.Color(4279190168L);
    public static final long colorE9 = ColorKt.Color(4279190168L);
    public static final long colorF9 = ColorKt.Color(4294967295L);
    public static final long colorG9 = ColorKt.Color(4285362603L);
    public static final long colorH9 = ColorKt.Color(4294967295L);
    public static final long colorI9 = ColorKt.Color(4279190168L);
    public static final long colorJ9 = ColorKt.Color(4294374910L);
    public static final long colorK9 = ColorKt.Color(4278194520L);
    public static final long colorL9 = ColorKt.Color(4281941088L);
    public static final long colorM9 = ColorKt.Color(4291612387L);
    public static final long colorN9 = ColorKt.Color(4279190168L);
    public static final long colorO9 = ColorKt.Color(4279190168L);
    public static final long colorP9 = ColorKt.Color(4290386458L);
    public static final long colorQ9 = ColorKt.Color(4278194520L);
    public static final long colorR9 = ColorKt.Color(4293454842L);
    public static final long colorS9 = ColorKt.Color(4290386458L);
    public static final long colorT9 = ColorKt.Color(4279190168L);
    public static final long colorU9 = ColorKt.Color(4278190080L);
    public static final long colorV9 = ColorKt.Color(4294374910L);
    public static final long colorW9 = ColorKt.Color(4294374910L);
    public static final long colorX9 = ColorKt.Color(1627394392);
    public static final long colorY9 = ColorKt.Color(4279190168L);
    public static final long colorZ9 = ColorKt.Color(4294374910L);
    public static final long colorA10 = ColorKt.Color(4281941088L);
    public static final long colorB10 = ColorKt.Color(536870911);
    public static final long colorC10 = ColorKt.Color(4285362603L);
    public static final long colorD10 = ColorKt.Color(4279190168L);
    /**
     * 13422307 is below 16777216, so alpha is 0. colorO7's 1640812259 is 97 × 16777216 + 13422307,
     * and colorR's 4291612387 is 255 × 16777216 + 13422307. That gives one set of low bits at
     * alpha 0, 97 and 255.
     */
    public static final long colorE10 = ColorKt.Color(13422307);
    public static final long colorF10 = ColorKt.Color(4279190168L);
    public static final long colorG10 = ColorKt.Color(4292993778L);
    public static final long colorH10 = ColorKt.Color(4292993778L);
    public static final long colorI10 = ColorKt.Color(4294967295L);
    public static final long colorJ10 = ColorKt.Color(4281941088L);
    public static final long colorK10 = ColorKt.Color(4278190080L);
    public static final long colorL10 = ColorKt.Color(4281941088L);
    public static final long colorM10 = ColorKt.Color(4278194520L);
    public static final long colorN10 = ColorKt.Color(4285362603L);
    public static final long colorO10 = ColorKt.Color(4290364415L);
    /**
     * 2566914048 is exactly 153 × 16777216. It matches colorI5's alpha of 153 but has zero low
     * bits, while colorI5 has all of them set. colorG11 and colorZ11 repeat it.
     */
    public static final long colorP10 = ColorKt.Color(2566914048L);
    public static final long colorQ10 = ColorKt.Color(4287823882L);
    public static final long colorR10 = ColorKt.Color(4294967295L);
    public static final long colorS10 = ColorKt.Color(4294967295L);
    public static final long colorT10 = ColorKt.Color(4294967295L);
    public static final long colorU10 = ColorKt.Color(654311423);
    public static final long colorV10 = ColorKt.Color(4278190080L);
    public static final long colorW10 = ColorKt.Color(4294374910L);
    public static final long colorX10 = ColorKt.Color(4294962904L);
    public static final long colorY10 = ColorKt.Color(4288442112L);
    public static final long colorZ10 = ColorKt.Color(3422552064L);
    public static final long colorA11 = ColorKt.Color(1627389952);
    public static final long colorB11 = ColorKt.Color(1307110394);
    public static final long colorC11 = ColorKt.Color(4281941088L);
    public static final long colorD11 = ColorKt.Color(4294374910L);
    public static final long colorE11 = ColorKt.Color(3874024442L);
    /**
     * 4440 is the smallest argument in the list and has alpha 0. Adding 255 × 16777216 gives
     * colorG's 4278194520L, and the translucent arguments 251662680, 520098136, 1291850072 and
     * 1627394392 add 15, 31, 77 and 97 times 16777216 to it.
     */
    public static final long colorF11 = ColorKt.Color(4440);
    public static final long colorG11 = ColorKt.Color(2566914048L);
    public static final long colorH11 = ColorKt.Color(4291612387L);
    public static final long colorI11 = ColorKt.Color(4281941088L);
    public static final long colorJ11 = ColorKt.Color(4278217297L);
    public static final long colorK11 = ColorKt.Color(4284046469L);
    public static final long colorL11 = ColorKt.Color(4287765290L);
    public static final long colorM11 = ColorKt.Color(4279190168L);
    /**
     * 527266219 is 31 × 16777216 + 7172523, the low bits of colorN12 at alpha 31.
     */
    public static final long colorN11 = ColorKt.Color(527266219);
    public static final long colorO11 = ColorKt.Color(4279190168L);
    public static final long colorP11 = ColorKt.Color(4279190168L);
    public static final long colorQ11 = ColorKt.Color(4287599288L);
    public static final long colorR11 = ColorKt.Color(521093784);
    public static final long colorS11 = ColorKt.Color(437207704);
    public static final long colorT11 = ColorKt.Color(2583691263L);
    public static final long colorU11 = ColorKt.Color(4285362603L);
    public static final long colorV11 = ColorKt.Color(521093784);
    public static final long colorW11 = ColorKt.Color(336544408);
    public static final long colorX11 = ColorKt.Color(4285362603L);
    public static final long colorY11 = ColorKt.Color(4290364415L);
    public static final long colorZ11 = ColorKt.Color(2566914048L);
    public static final long colorA12 = ColorKt.Color(4294945707L);
    public static final long colorB12 = ColorKt.Color(4285071365L);
    public static final long colorC12 = ColorKt.Color(4294967295L);
    public static final long colorD12 = ColorKt.Color(4285071365L);
    public static final long colorE12 = ColorKt.Color(4290364415L);
    public static final long colorF12 = ColorKt.Color(4278194520L);
    public static final long colorG12 = ColorKt.Color(4278190080L);
    public static final long colorH12 = ColorKt.Color(4294967295L);
    /**
     * colorI12, colorJ12 and colorK12 share the low 24 bits 11936053. 4290126133 adds 255 ×
     * 16777216, 11936053 adds nothing, and 2360746293 adds 140 × 16777216. Their alphas are
     * therefore 255, 0 and 140.
     */
    public static final long colorI12 = ColorKt.Color(4290126133L);
    public static final long colorJ12 = ColorKt.Color(11936053);
    public static final long colorK12 = ColorKt.Color(2360746293L);
    public static final long colorL12 = ColorKt.Color(4290126133L);
    /**
     * colorM12, colorN12 and colorO12 repeat the pattern with the low bits 7172523. Their
     * arguments are 255, 0 and 140 times 16777216 plus 7172523.
     */
    public static final long colorM12 = ColorKt.Color(4285362603L);
    public static final long colorN12 = ColorKt.Color(7172523);
    public static final long colorO12 = ColorKt.Color(2355982763L);
    public static final long colorP12 = ColorKt.Color(4285362603L);
    /**
     * colorQ12, colorR12 and colorS12 follow it again with the low bits 33893, at alphas 255, 0
     * and 140.
     */
    public static final long colorQ12 = ColorKt.Color(4278223973L);
    public static final long colorR12 = ColorKt.Color(33893);
    public static final long colorS12 = ColorKt.Color(2348844133L);
    public static final long colorT12 = ColorKt.Color(4278223973L);
    public static final long colorU12 = ColorKt.Color(4287599288L);
    public static final long colorV12 = ColorKt.Color(4292797431L);
    public static final long colorW12 = ColorKt.Color(1627389952);
    public static final long colorX12 = ColorKt.Color(4278190080L);
    public static final long colorY12 = ColorKt.Color(4278210876L);
    public static final long colorZ12 = ColorKt.Color(4278190080L);
    public static final long colorA13 = ColorKt.Color(4278190080L);
    public static final long colorB13 = ColorKt.Color(4278190080L);
    public static final long colorC13 = ColorKt.Color(4278190080L);
    /**
     * 1720685240 is 102 × 16777216 + 9409208. colorH5's 4287599288L carries the same remainder at
     * alpha 255, so this is colorH5's low bits at alpha 102. colorN13 passes the same argument.
     */
    public static final long colorD13 = ColorKt.Color(1720685240);
    public static final long colorE13 = ColorKt.Color(4294967295L);
    public static final long colorF13 = ColorKt.Color(4279190168L);
    public static final long colorG13 = ColorKt.Color(521093784);
    public static final long colorH13 = ColorKt.Color(437207704);
    public static final long colorI13 = ColorKt.Color(521093784);
    public static final long colorJ13 = ColorKt.Color(437207704);
    public static final long colorK13 = ColorKt.Color(4294967295L);
    public static final long colorL13 = ColorKt.Color(4279190168L);
    /**
     * 251662680 is 15 × 16777216 + 4440, colorG's low bits at alpha 15. colorC14 repeats it.
     */
    public static final long colorM13 = ColorKt.Color(251662680);
    public static final long colorN13 = ColorKt.Color(1720685240);
    public static final long colorO13 = ColorKt.Color(1292845720);
    public static final long colorP13 = ColorKt.Color(4278223973L);
    public static final long colorQ13 = ColorKt.Color(4294967295L);
    public static final long colorR13 = ColorKt.Color(4278210876L);
    public static final long colorS13 = ColorKt.Color(4285362603L);
    public static final long colorT13 = ColorKt.Color(4294967295L);
    public static final long colorU13 = ColorKt.Color(4281941088L);
    public static final long colorV13 = ColorKt.Color(4288442112L);
    public static final long colorW13 = ColorKt.Color(4294967295L);
    public static final long colorX13 = ColorKt.Color(4288442112L);
    public static final long colorY13 = ColorKt.Color(4292993778L);
    public static final long colorZ13 = ColorKt.Color(4290126133L);
    public static final long colorA14 = ColorKt.Color(4294967295L);
    public static final long colorB14 = ColorKt.Color(4287758369L);
    public static final long colorC14 = ColorKt.Color(251662680);
    public static final long colorD14 = ColorKt.Color(4279190168L);
    public static final long colorE14 = ColorKt.Color(4294967295L);
    public static final long colorF14 = ColorKt.Color(865047224);
    public static final long colorG14 = ColorKt.Color(4281941088L);
    public static final long colorH14 = ColorKt.Color(4292993778L);
    public static final long colorI14 = ColorKt.Color(4279190168L);
    public static final long colorJ14 = ColorKt.Color(4279190168L);
    public static final long colorK14 = ColorKt.Color(4281941088L);
    public static final long colorL14 = ColorKt.Color(4279190168L);
    public static final long colorM14 = ColorKt.Color(4278201456L);
    public static final long colorN14 = ColorKt.Color(4278201456L);
    public static final long colorO14 = ColorKt.Color(4279190168L);
    public static final long colorP14 = ColorKt.Color(520098136);
    public static final long colorQ14 = ColorKt.Color(4292993778L);
    public static final long colorR14 = ColorKt.Color(4285174753L);
    public static final long colorS14 = ColorKt.Color(4281941088L);
    public static final long colorT14 = ColorKt.Color(4294420224L);
    public static final long colorU14 = ColorKt.Color(4278190080L);
    public static final long colorV14 = ColorKt.Color(4290126133L);
    public static final long colorW14 = ColorKt.Color(4287758369L);
    public static final long colorX14 = ColorKt.Color(4278190080L);
    public static final long colorY14 = ColorKt.Color(4294967295L);
    public static final long colorZ14 = ColorKt.Color(4278223973L);
    public static final long colorA15 = ColorKt.Color(4278190080L);
    public static final long colorB15 = ColorKt.Color(4291021025L);
    public static final long colorC15 = ColorKt.Color(4285888135L);
    public static final long colorD15 = ColorKt.Color(4290493657L);
    public static final long colorE15 = ColorKt.Color(3437159415L);
    public static final long colorF15 = ColorKt.Color(867812351);
    public static final long colorG15 = ColorKt.Color(3438736894L);
    public static final long colorH15 = ColorKt.Color(4287758369L);
    public static final long colorI15 = ColorKt.Color(4285362603L);
    public static final long colorJ15 = ColorKt.Color(4278190080L);
    public static final long colorK15 = ColorKt.Color(4278210876L);
    public static final long colorL15 = ColorKt.Color(4278190080L);
    public static final long colorM15 = ColorKt.Color(4292797431L);
    public static final long colorN15 = ColorKt.Color(4281941088L);
    public static final long colorO15 = ColorKt.Color(4291612387L);
    public static final long colorP15 = ColorKt.Color(4281941088L);
    public static final long colorQ15 = ColorKt.Color(4281941088L);
    public static final long colorR15 = ColorKt.Color(4294967295L);
    public static final long colorS15 = ColorKt.Color(4290126133L);
    /**
     * 532029749 is 31 × 16777216 + 11936053, the low bits of colorI12 and colorJ12 at alpha 31.
     */
    public static final long colorT15 = ColorKt.Color(532029749);
    public static final long colorU15 = ColorKt.Color(11936053);
    public static final long colorV15 = ColorKt.Color(4278223973L);
    /**
     * 637568101 is 38 × 16777216 + 33893, the low bits of colorQ12 and colorR12 at alpha 38.
     */
    public static final long colorW15 = ColorKt.Color(637568101);
    public static final long colorX15 = ColorKt.Color(4292797431L);
    public static final long colorY15 = ColorKt.Color(4292993778L);
    public static final long colorZ15 = ColorKt.Color(4287823882L);
    public static final long colorA16 = ColorKt.Color(4278190080L);
    public static final long colorB16 = ColorKt.Color(4279190168L);
    public static final long colorC16 = ColorKt.Color(4281941088L);
    public static final long colorD16 = ColorKt.Color(4281941088L);
    public static final long colorE16 = ColorKt.Color(4287823882L);
    public static final long colorF16 = ColorKt.Color(4279190168L);
    public static final long colorG16 = ColorKt.Color(4278210876L);
    public static final long colorH16 = ColorKt.Color(4278210876L);
    public static final long colorI16 = ColorKt.Color(3438736894L);
    public static final long colorJ16 = ColorKt.Color(4291612387L);
    public static final long colorK16 = ColorKt.Color(4281941088L);
    public static final long colorL16 = ColorKt.Color(4278190080L);
    public static final long colorM16 = ColorKt.Color(4278190080L);
    public static final long colorN16 = ColorKt.Color(4292993778L);
    public static final long colorO16 = ColorKt.Color(4281941088L);
    public static final long colorP16 = ColorKt.Color(4293454842L);
    public static final long colorQ16 = ColorKt.Color(4287758369L);
    public static final long colorR16 = ColorKt.Color(4278190080L);
    public static final long colorS16 = ColorKt.Color(4288442112L);
    public static final long colorT16 = ColorKt.Color(4287758369L);
    public static final long colorU16 = ColorKt.Color(4278210876L);
    public static final long colorV16 = ColorKt.Color(4279190168L);
    public static final long colorW16 = ColorKt.Color(4278210876L);
    public static final long colorX16 = ColorKt.Color(4294967295L);
    public static final long colorY16 = ColorKt.Color(4287758369L);
    public static final long colorZ16 = ColorKt.Color(4290126133L);
    public static final long colorA17 = ColorKt.Color(4294942366L);
    public static final long colorB17 = ColorKt.Color(4285362603L);
    public static final long colorC17 = ColorKt.Color(4281941088L);
    public static final long colorD17 = ColorKt.Color(4278210876L);
    public static final long colorE17 = ColorKt.Color(4278223973L);
    public static final long colorF17 = ColorKt.Color(4284865458L);
    public static final long colorG17 = ColorKt.Color(4294967295L);
    public static final long colorH17 = ColorKt.Color(4293454842L);
    public static final long colorI17 = ColorKt.Color(4293454842L);
    /**
     * 1711280472 is 102 × 16777216 + 4440, and colorK17's 1291850072 is 77 × 16777216 + 4440. Both
     * carry colorG's low bits, at alphas 102 and 77.
     */
    public static final long colorJ17 = ColorKt.Color(1711280472);
    public static final long colorK17 = ColorKt.Color(1291850072);
    public static final long colorL17 = ColorKt.Color(4287599288L);
    public static final long colorM17 = ColorKt.Color(4294374910L);
    public static final long colorN17 = ColorKt.Color(4281941088L);
    public static final long colorO17 = ColorKt.Color(4278190080L);
    public static final long colorP17 = ColorKt.Color(4292797431L);
    public static final long colorQ17 = ColorKt.Color(4278190080L);
    public static final long colorR17 = ColorKt.Color(4281941088L);
    public static final long colorS17 = ColorKt.Color(4287823882L);
    public static final long colorT17 = ColorKt.Color(4279190168L);
    public static final long colorU17 = ColorKt.Color(4288442112L);
    public static final long colorV17 = ColorKt.Color(4284367360L);
    public static final long colorW17 = ColorKt.Color(4278194520L);
    public static final long colorX17 = ColorKt.Color(4278190080L);
    public static final long colorY17 = ColorKt.Color(4278190080L);
    public static final long colorZ17 = ColorKt.Color(4292797431L);
    public static final long colorA18 = ColorKt.Color(4285362603L);
    /**
     * 644706731 is 38 × 16777216 + 7172523, the low bits of colorN12 at alpha 38. colorC18 on the
     * next line has the same low bits at alpha 0.
     */
    public static final long colorB18 = ColorKt.Color(644706731);
    public static final long colorC18 = ColorKt.Color(7172523);
    public static final long colorD18 = ColorKt.Color(4285362603L);
    public static final long colorE18 = ColorKt.Color(4293454842L);
    public static final long colorF18 = ColorKt.Color(1627394392);
    public static final long colorG18 = ColorKt.Color(4279190168L);
    public static final long colorH18 = ColorKt.Color(4294374910L);
    public static final long colorI18 = ColorKt.Color(4281941088L);
    public static final long colorJ18 = ColorKt.Color(4281941088L);
    public static final long colorK18 = ColorKt.Color(4287599288L);
    public static final long colorL18 = ColorKt.Color(4278190080L);
    public static final long colorM18 = ColorKt.Color(4279510904L);
    public static final long colorN18 = ColorKt.Color(4294374910L);
    public static final long colorO18 = ColorKt.Color(4294374910L);
    public static final long colorP18 = ColorKt.Color(4294962666L);
    public static final long colorQ18 = ColorKt.Color(4287823882L);
    /**
     * This is the last static assignment. Once it runs, class initialization is complete, and
     * every field and getter returns its final value.
     */
    public static final long colorR18 = ColorKt.Color(33893);

    /**
     * The getter ignores its receiver and reads the static field. Calling it on INSTANCE or on any
     * other instance returns the same value, and it returns 0L only if called before class
     * initialization has finished.
     */
    public final long getColorBUpper() {
        return colorBUpper;
    }

    /**
     * colorD2 passes the same 4287758369L as colorC2, colorZ2, colorB2 and several others. This
     * getter returns only colorD2, so changing colorC2 does not alter its result.
     */
    public final long getColorD2() {
        return colorD2;
    }

    /**
     * colorE2 passes 4278223973L, which is 255 × 16777216 + 33893: the opaque member of the
     * colorQ12, colorR12 and colorS12 family.
     */
    public final long getColorE2() {
        return colorE2;
    }

    public final long getColorF2() {
        return colorF2;
    }

    public final long getColorG2() {
        return colorG2;
    }

    /**
     * colorH2 shares its argument 4278210876L with colorR2, colorB3, colorA8 and others, but only
     * colorH2 is reachable through a getter.
     */
    public final long getColorH2() {
        return colorH2;
    }

    /**
     * colorI2, colorJ2, colorE and colorR9 all pass 4293454842L. Only colorI2 has a getter; the
     * others are read as static fields.
     */
    public final long getColorI2() {
        return colorI2;
    }

    public final long getColorK2() {
        return colorK2;
    }

    /**
     * 4294967295 is 2^32 − 1, so every bit of the ARGB word is set and alpha is 255. colorP's
     * 16777215 is smaller by exactly 255 × 16777216: the same low bits at alpha 0.
     */
    public final long getColorL2() {
        return colorL2;
    }

    public final long getColorM2() {
        return colorM2;
    }

    public final long getColorC15() {
        return colorC15;
    }

    public final long getColorD15() {
        return colorD15;
    }

    /**
     * Getters exist for only part of the fields; colorB, colorC and most others have none. Those
     * fields are reachable only as static fields, and adding a getter changes no stored value.
     */
    public final long getColorV() {
        return colorV;
    }

    public final long getColorW() {
        return colorW;
    }

    public final long getColorX() {
        return colorX;
    }

    public final long getColorY() {
        return colorY;
    }

    /**
     * colorZ passes 4290126133L, the same argument as colorI12, which is 255 × 16777216 +
     * 11936053. So colorZ is the opaque form of colorJ12's low bits.
     */
    public final long getColorZ() {
        return colorZ;
    }

    public final long getColorA() {
        return colorA;
    }

    /**
     * colorZ10 passes 3422552064, exactly 204 × 16777216, the same argument as colorG6: zero low
     * bits at alpha 204.
     */
    public final long getColorZ10() {
        return colorZ10;
    }

    public final long getColorR14() {
        return colorR14;
    }

    public final long getColorT14() {
        return colorT14;
    }

    public final long getColorV14() {
        return colorV14;
    }

    public final long getColorW14() {
        return colorW14;
    }

    /**
     * colorX14 passes 4278190080L, exactly 255 × 16777216, so its low 24 bits are zero and it is
     * fully opaque.
     */
    public final long getColorX14() {
        return colorX14;
    }

    public final long getColorY14() {
        return colorY14;
    }

    public final long getColorZ14() {
        return colorZ14;
    }

    public final long getColorA15() {
        return colorA15;
    }

    /**
     * The returned long is Compose's internal Color representation, as for every getter here. Java
     * callers should hand it back to Compose as a color rather than shift, mask or compare it
     * against ARGB numbers such as 4291021025.
     */
    public final long getColorB15() {
        return colorB15;
    }
}
