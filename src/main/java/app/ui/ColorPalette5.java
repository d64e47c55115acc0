/*
 * Holds a fixed palette of Compose colors as public static final long fields. Each field is set
 * once, during class initialization, by passing a packed 32-bit alpha-red-green-blue literal to
 * ColorKt.Color. Nothing changes after that, so the instance in shared carries no state of its
 * own. Its three accessor methods just return three of the static fields. Every other color is
 * reached only as a public static field. Many fields are built from the same literal, so they hold
 * equal values, but each is a separate constant that is edited on its own.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color constants for the Compose UI, stored as packed color values.
 */
public final class ColorPalette5 {
    /**
     * Declared ahead of shared, so its initializer runs first. Java runs static field initializers
     * in source order, and an initializer that read a later field would see 0 at that point. No
     * initializer in this class reads another field, so the order does not change any stored
     * value. colorLower_h, colorLower_q and many later fields use the same argument, so they
     * compare equal with == on the long value. Changing this literal still changes only this
     * field.
     */
    public static final long colorLower_e2 = ColorKt.Color(4281941088L);

    /**
     * The shared instance is the usual way to reach the three getters at the bottom, because they
     * are instance methods, not static ones. The class has no instance fields, and its implicit
     * public constructor does nothing, so any other instance would behave the same. The instance
     * is built before most color fields are set. That does no harm, because construction reads
     * none of them.
     */
    public static final ColorPalette5 shared = new ColorPalette5();
    /**
     * An argument at or above 2147483648 is larger than Integer.MAX_VALUE (2147483647), so Java
     * needs the L suffix, and the call resolves to the long overload of ColorKt.Color. Compose
     * reads the low 32 bits as four bytes, from high to low: alpha, red, green and blue. For an
     * example argument of 2147483648, the alpha byte is 2147483648 / 16777216 = 128. The same
     * literal appears in dozens of later fields, starting with colorLower_d, colorLower_f and
     * colorLower_i.
     */
    public static final long colorLower_b = ColorKt.Color(4279190168L);
    public static final long colorLower_c = ColorKt.Color(4293126137L);
    public static final long colorLower_d = ColorKt.Color(4279190168L);
    /**
     * Same argument as colorUpper_I, colorUpper_J, colorLower_r3, colorUpper_P6, colorLower_h7,
     * colorLower_i7 and colorUpper_E7. Each of these calls ColorKt.Color on its own, so editing
     * this literal leaves the others as they are.
     */
    public static final long colorLower_e = ColorKt.Color(4293454842L);
    public static final long colorLower_f = ColorKt.Color(4279190168L);
    /**
     * Shares its argument with colorUpper_H0, colorLower_t1, colorLower_v1, colorLower_y1,
     * colorUpper_D1, colorUpper_I2, colorLower_k3, colorLower_q3, colorUpper_M3, colorUpper_F4 and
     * colorLower_w7. Code that compares one of these to another with == gets true only while their
     * literals stay identical.
     */
    public static final long colorLower_g = ColorKt.Color(4278194520L);
    public static final long colorLower_h = ColorKt.Color(4281941088L);
    public static final long colorLower_i = ColorKt.Color(4279190168L);
    public static final long colorLower_j = ColorKt.Color(4285362603L);
    /**
     * The literal is above Integer.MAX_VALUE, so it needs the L suffix and uses the long overload.
     * colorLower_e6 is built from the same literal.
     */
    public static final long colorLower_k = ColorKt.Color(3437159415L);
    public static final long colorLower_l = ColorKt.Color(4294374910L);
    public static final long colorLower_m = ColorKt.Color(4294374910L);
    public static final long colorLower_n = ColorKt.Color(3018386426L);
    public static final long colorLower_o = ColorKt.Color(4294374910L);
    /**
     * With no L suffix, the literal fits in an int, so Java picks the int overload of
     * ColorKt.Color. That overload reads the same alpha-red-green-blue layout from its 32 bits.
     * Any non-negative int is below 2147483648, so an int argument's top alpha byte is at most
     * 127, which is less than half of the full 255. The same holds for every field below whose
     * literal has no L suffix. colorLower_n2 uses this same argument.
     */
    public static final long colorLower_p = ColorKt.Color(16777215);
    public static final long colorLower_q = ColorKt.Color(4281941088L);
    public static final long colorLower_r = ColorKt.Color(4291612387L);
    public static final long colorLower_s = ColorKt.Color(4285362603L);
    public static final long colorLower_t = ColorKt.Color(4279190168L);
    public static final long colorLower_u = ColorKt.Color(4279190168L);
    public static final long colorLower_v = ColorKt.Color(4284450270L);
    public static final long colorLower_w = ColorKt.Color(4290364415L);
    public static final long colorLower_x = ColorKt.Color(4283790806L);
    public static final long colorLower_y = ColorKt.Color(4294886743L);
    public static final long colorLower_z = ColorKt.Color(4290126133L);
    public static final long colorUpper_A = ColorKt.Color(4282384393L);
    public static final long colorUpper_B = ColorKt.Color(4294942366L);
    public static final long colorUpper_C = ColorKt.Color(4287758369L);
    public static final long colorUpper_D = ColorKt.Color(4287758369L);
    public static final long colorUpper_E = ColorKt.Color(4278223973L);
    public static final long colorUpper_F = ColorKt.Color(4278204457L);
    public static final long colorUpper_G = ColorKt.Color(4282770880L);
    public static final long colorUpper_H = ColorKt.Color(4278210876L);
    public static final long colorUpper_I = ColorKt.Color(4293454842L);
    public static final long colorUpper_J = ColorKt.Color(4293454842L);
    public static final long colorUpper_K = ColorKt.Color(4291678695L);
    /**
     * The largest literal in the class, shared by about thirty fields. These include colorUpper_T,
     * colorUpper_X, colorLower_c1, colorLower_x1, colorUpper_J1, colorUpper_W1, colorUpper_F2,
     * colorLower_f3, colorUpper_C4, colorLower_e5, colorLower_r6 and colorLower_g7. A larger
     * literal would need more than the 32 bits the packed layout reads.
     */
    public static final long colorUpper_L = ColorKt.Color(4294967295L);
    public static final long colorUpper_M = ColorKt.Color(4292599537L);
    public static final long colorUpper_N = ColorKt.Color(4279190168L);
    public static final long colorUpper_O = ColorKt.Color(4293126137L);
    public static final long colorUpper_P = ColorKt.Color(4278223973L);
    public static final long colorUpper_Q = ColorKt.Color(4290510818L);
    public static final long colorUpper_R = ColorKt.Color(4278210876L);
    public static final long colorUpper_S = ColorKt.Color(4292797431L);
    public static final long colorUpper_T = ColorKt.Color(4294967295L);
    /**
     * Takes the int overload. colorLower_r0 and colorUpper_P5 repeat the same argument, so the
     * three are equal but independent.
     */
    public static final long colorUpper_U = ColorKt.Color(520098136);
    /**
     * Takes the int overload. colorLower_x3 and colorUpper_F7 are built from the same literal.
     */
    public static final long colorUpper_V = ColorKt.Color(1627394392);
    public static final long colorUpper_W = ColorKt.Color(4279190168L);
    public static final long colorUpper_X = ColorKt.Color(4294967295L);
    public static final long colorUpper_Y = ColorKt.Color(4290126133L);
    public static final long colorUpper_Z = ColorKt.Color(4287758369L);
    public static final long colorLower_a0 = ColorKt.Color(4290126133L);
    public static final long colorLower_b0 = ColorKt.Color(4287758369L);
    public static final long colorLower_c0 = ColorKt.Color(4287758369L);
    public static final long colorLower_d0 = ColorKt.Color(4279190168L);
    /**
     * Takes the int overload. No other field in the class uses this literal.
     */
    public static final long colorLower_e0 = ColorKt.Color(452984831);
    public static final long colorLower_f0 = ColorKt.Color(2164260863L);
    public static final long colorLower_g0 = ColorKt.Color(4284450270L);
    public static final long colorLower_h0 = ColorKt.Color(4281424817L);
    public static final long colorLower_i0 = ColorKt.Color(4283266252L);
    public static final long colorLower_j0 = ColorKt.Color(4278201456L);
    public static final long colorLower_k0 = ColorKt.Color(4278201456L);
    public static final long colorLower_l0 = ColorKt.Color(4290126133L);
    public static final long colorLower_m0 = ColorKt.Color(4294954444L);
    public static final long colorLower_n0 = ColorKt.Color(4287758369L);
    /**
     * Takes the int overload. No other field in the class uses this literal.
     */
    public static final long colorLower_o0 = ColorKt.Color(855642456);
    public static final long colorLower_p0 = ColorKt.Color(4279190168L);
    public static final long colorLower_q0 = ColorKt.Color(352321535);
    public static final long colorLower_r0 = ColorKt.Color(520098136);
    public static final long colorLower_s0 = ColorKt.Color(4287758369L);
    public static final long colorLower_t0 = ColorKt.Color(620756991);
    public static final long colorLower_u0 = ColorKt.Color(4292797431L);
    public static final long colorLower_v0 = ColorKt.Color(4291612387L);
    public static final long colorLower_w0 = ColorKt.Color(4279190168L);
    public static final long colorLower_x0 = ColorKt.Color(1292845720);
    public static final long colorLower_y0 = ColorKt.Color(4281941088L);
    /**
     * Shared by more than twenty-five fields, among them colorUpper_E0, colorLower_r2,
     * colorLower_t2, colorUpper_D2, colorUpper_K3, colorLower_u3, colorLower_a5 through
     * colorLower_c5, colorLower_a6, colorUpper_L6, colorLower_o7 and colorUpper_L7.
     */
    public static final long colorLower_z0 = ColorKt.Color(4278190080L);
    public static final long colorUpper_A0 = ColorKt.Color(4287758369L);
    public static final long colorUpper_B0 = ColorKt.Color(4278210876L);
    /**
     * Takes the int overload. The same argument sets colorLower_f1, colorLower_k1, colorLower_l1,
     * colorLower_r4, colorLower_v4, colorLower_g5 and colorLower_i5.
     */
    public static final long colorUpper_C0 = ColorKt.Color(521093784);
    /**
     * Takes the int overload. colorUpper_J2 and colorLower_w4 share this argument.
     */
    public static final long colorUpper_D0 = ColorKt.Color(336544408);
    public static final long colorUpper_E0 = ColorKt.Color(4278190080L);
    public static final long colorUpper_F0 = ColorKt.Color(171523168);
    /**
     * Takes the int overload. colorLower_k7 uses the same literal.
     */
    public static final long colorUpper_G0 = ColorKt.Color(1291850072);
    public static final long colorUpper_H0 = ColorKt.Color(4278194520L);
    public static final long colorUpper_I0 = ColorKt.Color(4285362603L);
    public static final long colorUpper_J0 = ColorKt.Color(4285362603L);
    public static final long colorUpper_K0 = ColorKt.Color(4290126133L);
    public static final long colorUpper_L0 = ColorKt.Color(4278223973L);
    public static final long colorUpper_M0 = ColorKt.Color(4294967295L);
    public static final long colorUpper_N0 = ColorKt.Color(4291612387L);
    /**
     * Takes the int overload. This literal appears nowhere else in the class.
     */
    public static final long colorUpper_O0 = ColorKt.Color(9431039);
    /**
     * Takes the int overload. This literal appears nowhere else in the class.
     */
    public static final long colorUpper_P0 = ColorKt.Color(1083172863);
    public static final long colorUpper_Q0 = ColorKt.Color(4287621119L);
    public static final long colorUpper_R0 = ColorKt.Color(4285362603L);
    public static final long colorUpper_S0 = ColorKt.Color(4294374910L);
    public static final long colorUpper_T0 = ColorKt.Color(4280263550L);
    public static final long colorUpper_U0 = ColorKt.Color(4278217809L);
    public static final long colorUpper_V0 = ColorKt.Color(4290126133L);
    public static final long colorUpper_W0 = ColorKt.Color(4281941088L);
    public static final long colorUpper_X0 = ColorKt.Color(4294661730L);
    public static final long colorUpper_Y0 = ColorKt.Color(4294374910L);
    public static final long colorUpper_Z0 = ColorKt.Color(4281941088L);
    /**
     * Takes the int overload. colorLower_t0 is built from the same literal, so the two compare
     * equal.
     */
    public static final long colorLower_a1 = ColorKt.Color(620756991);
    public static final long colorLower_b1 = ColorKt.Color(4279190168L);
    public static final long colorLower_c1 = ColorKt.Color(4294967295L);
    public static final long colorLower_d1 = ColorKt.Color(4279190168L);
    public static final long colorLower_e1 = ColorKt.Color(4279190168L);
    public static final long colorLower_f1 = ColorKt.Color(521093784);
    /**
     * Takes the int overload. colorLower_m1, colorLower_n1, colorLower_s4, colorLower_h5 and
     * colorLower_j5 use this argument too. In several places a field from this group sits right
     * after one from the colorUpper_C0 group.
     */
    public static final long colorLower_g1 = ColorKt.Color(437207704);
    public static final long colorLower_h1 = ColorKt.Color(4287599288L);
    /**
     * Above Integer.MAX_VALUE, so it carries the L suffix. colorLower_t4 repeats the argument.
     */
    public static final long colorLower_i1 = ColorKt.Color(2583691263L);
    public static final long colorLower_j1 = ColorKt.Color(4285362603L);
    public static final long colorLower_k1 = ColorKt.Color(521093784);
    public static final long colorLower_l1 = ColorKt.Color(521093784);
    public static final long colorLower_m1 = ColorKt.Color(437207704);
    public static final long colorLower_n1 = ColorKt.Color(437207704);
    public static final long colorLower_o1 = ColorKt.Color(4294374910L);
    public static final long colorLower_p1 = ColorKt.Color(4279190168L);
    public static final long colorLower_q1 = ColorKt.Color(4279190168L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_r1 = ColorKt.Color(1631140960);
    public static final long colorLower_s1 = ColorKt.Color(4293126137L);
    public static final long colorLower_t1 = ColorKt.Color(4278194520L);
    public static final long colorLower_u1 = ColorKt.Color(4293126137L);
    public static final long colorLower_v1 = ColorKt.Color(4278194520L);
    public static final long colorLower_w1 = ColorKt.Color(4279190168L);
    public static final long colorLower_x1 = ColorKt.Color(4294967295L);
    public static final long colorLower_y1 = ColorKt.Color(4278194520L);
    public static final long colorLower_z1 = ColorKt.Color(4291612387L);
    public static final long colorUpper_A1 = ColorKt.Color(4293126137L);
    public static final long colorUpper_B1 = ColorKt.Color(4291612387L);
    public static final long colorUpper_C1 = ColorKt.Color(4293126137L);
    public static final long colorUpper_D1 = ColorKt.Color(4278194520L);
    public static final long colorUpper_E1 = ColorKt.Color(4294111991L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorUpper_F1 = ColorKt.Color(218103808);
    /**
     * Long overload, because the literal is above Integer.MAX_VALUE. colorUpper_Z3 shares the
     * argument.
     */
    public static final long colorUpper_G1 = ColorKt.Color(3422552064L);
    public static final long colorUpper_H1 = ColorKt.Color(4281941088L);
    public static final long colorUpper_I1 = ColorKt.Color(4279190168L);
    public static final long colorUpper_J1 = ColorKt.Color(4294967295L);
    public static final long colorUpper_K1 = ColorKt.Color(4287599288L);
    public static final long colorUpper_L1 = ColorKt.Color(4281941088L);
    public static final long colorUpper_M1 = ColorKt.Color(4287599288L);
    public static final long colorUpper_N1 = ColorKt.Color(4287599288L);
    public static final long colorUpper_O1 = ColorKt.Color(4287599288L);
    public static final long colorUpper_P1 = ColorKt.Color(4287599288L);
    public static final long colorUpper_Q1 = ColorKt.Color(4291612387L);
    public static final long colorUpper_R1 = ColorKt.Color(4281941088L);
    public static final long colorUpper_S1 = ColorKt.Color(4281941088L);
    public static final long colorUpper_T1 = ColorKt.Color(4287823882L);
    public static final long colorUpper_U1 = ColorKt.Color(4279190168L);
    public static final long colorUpper_V1 = ColorKt.Color(4287823882L);
    public static final long colorUpper_W1 = ColorKt.Color(4294967295L);
    /**
     * Takes the int overload. colorUpper_U3 uses the same literal.
     */
    public static final long colorUpper_X1 = ColorKt.Color(654311423);
    public static final long colorUpper_Y1 = ColorKt.Color(4279190168L);
    public static final long colorUpper_Z1 = ColorKt.Color(4287823882L);
    public static final long colorLower_a2 = ColorKt.Color(4279190168L);
    public static final long colorLower_b2 = ColorKt.Color(4294374910L);
    public static final long colorLower_c2 = ColorKt.Color(4287599288L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_d2 = ColorKt.Color(2063597567);
    public static final long colorLower_f2 = ColorKt.Color(4281941088L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_g2 = ColorKt.Color(2050571360);
    public static final long colorLower_h2 = ColorKt.Color(4281941088L);
    public static final long colorLower_i2 = ColorKt.Color(4281941088L);
    /**
     * Takes the int overload. The argument is below 16777216, so its top byte is 0. The literal is
     * used only here.
     */
    public static final long colorLower_j2 = ColorKt.Color(14803698);
    public static final long colorLower_k2 = ColorKt.Color(4279190168L);
    public static final long colorLower_l2 = ColorKt.Color(4287823882L);
    public static final long colorLower_m2 = ColorKt.Color(4292993778L);
    public static final long colorLower_n2 = ColorKt.Color(16777215);
    public static final long colorLower_o2 = ColorKt.Color(1640812259);
    /**
     * Takes the int overload. colorUpper_C2, colorLower_a4 and colorUpper_W4 share this argument.
     */
    public static final long colorLower_p2 = ColorKt.Color(1627389952);
    public static final long colorLower_q2 = ColorKt.Color(4287823882L);
    public static final long colorLower_r2 = ColorKt.Color(4278190080L);
    public static final long colorLower_s2 = ColorKt.Color(4279190168L);
    public static final long colorLower_t2 = ColorKt.Color(4278190080L);
    public static final long colorLower_u2 = ColorKt.Color(4281941088L);
    public static final long colorLower_v2 = ColorKt.Color(4285362603L);
    public static final long colorLower_w2 = ColorKt.Color(4281941088L);
    public static final long colorLower_x2 = ColorKt.Color(4287823882L);
    public static final long colorLower_y2 = ColorKt.Color(4279190168L);
    public static final long colorLower_z2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_A2 = ColorKt.Color(4278210876L);
    public static final long colorUpper_B2 = ColorKt.Color(4281941088L);
    public static final long colorUpper_C2 = ColorKt.Color(1627389952);
    public static final long colorUpper_D2 = ColorKt.Color(4278190080L);
    public static final long colorUpper_E2 = ColorKt.Color(4278210876L);
    public static final long colorUpper_F2 = ColorKt.Color(4294967295L);
    public static final long colorUpper_G2 = ColorKt.Color(4294374910L);
    public static final long colorUpper_H2 = ColorKt.Color(4287599288L);
    public static final long colorUpper_I2 = ColorKt.Color(4278194520L);
    public static final long colorUpper_J2 = ColorKt.Color(336544408);
    public static final long colorUpper_K2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_L2 = ColorKt.Color(4294374910L);
    public static final long colorUpper_M2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_N2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_O2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_P2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_Q2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_R2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_S2 = ColorKt.Color(4279190168L);
    public static final long colorUpper_T2 = ColorKt.Color(4294967295L);
    public static final long colorUpper_U2 = ColorKt.Color(4294967295L);
    public static final long colorUpper_V2 = ColorKt.Color(4283266252L);
    public static final long colorUpper_W2 = ColorKt.Color(4294967295L);
    public static final long colorUpper_X2 = ColorKt.Color(4294967295L);
    public static final long colorUpper_Y2 = ColorKt.Color(4285362603L);
    public static final long colorUpper_Z2 = ColorKt.Color(4285362603L);
    /**
     * Shared with colorUpper_Y3, colorLower_v5, colorLower_x5, colorUpper_S6 and colorLower_u7.
     */
    public static final long colorLower_a3 = ColorKt.Color(4288442112L);
    public static final long colorLower_b3 = ColorKt.Color(4279190168L);
    public static final long colorLower_c3 = ColorKt.Color(4279190168L);
    public static final long colorLower_d3 = ColorKt.Color(4279190168L);
    public static final long colorLower_e3 = ColorKt.Color(4279190168L);
    public static final long colorLower_f3 = ColorKt.Color(4294967295L);
    public static final long colorLower_g3 = ColorKt.Color(4285362603L);
    public static final long colorLower_h3 = ColorKt.Color(4294967295L);
    public static final long colorLower_i3 = ColorKt.Color(4279190168L);
    public static final long colorLower_j3 = ColorKt.Color(4294374910L);
    public static final long colorLower_k3 = ColorKt.Color(4278194520L);
    public static final long colorLower_l3 = ColorKt.Color(4281941088L);
    public static final long colorLower_m3 = ColorKt.Color(4291612387L);
    public static final long colorLower_n3 = ColorKt.Color(4279190168L);
    public static final long colorLower_o3 = ColorKt.Color(4279190168L);
    /**
     * colorLower_s3 is built from the same literal.
     */
    public static final long colorLower_p3 = ColorKt.Color(4290386458L);
    public static final long colorLower_q3 = ColorKt.Color(4278194520L);
    public static final long colorLower_r3 = ColorKt.Color(4293454842L);
    public static final long colorLower_s3 = ColorKt.Color(4290386458L);
    public static final long colorLower_t3 = ColorKt.Color(4279190168L);
    public static final long colorLower_u3 = ColorKt.Color(4278190080L);
    public static final long colorLower_v3 = ColorKt.Color(4294374910L);
    public static final long colorLower_w3 = ColorKt.Color(4294374910L);
    public static final long colorLower_x3 = ColorKt.Color(1627394392);
    public static final long colorLower_y3 = ColorKt.Color(4279190168L);
    public static final long colorLower_z3 = ColorKt.Color(4294374910L);
    public static final long colorUpper_A3 = ColorKt.Color(4281941088L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorUpper_B3 = ColorKt.Color(536870911);
    public static final long colorUpper_C3 = ColorKt.Color(4285362603L);
    public static final long colorUpper_D3 = ColorKt.Color(4279190168L);
    /**
     * Takes the int overload. The argument is below 16777216, so the top byte of the packed value
     * is 0.
     */
    public static final long colorUpper_E3 = ColorKt.Color(13422307);
    public static final long colorUpper_F3 = ColorKt.Color(4279190168L);
    public static final long colorUpper_G3 = ColorKt.Color(4292993778L);
    public static final long colorUpper_H3 = ColorKt.Color(4292993778L);
    public static final long colorUpper_I3 = ColorKt.Color(4294967295L);
    public static final long colorUpper_J3 = ColorKt.Color(4281941088L);
    public static final long colorUpper_K3 = ColorKt.Color(4278190080L);
    public static final long colorUpper_L3 = ColorKt.Color(4281941088L);
    public static final long colorUpper_M3 = ColorKt.Color(4278194520L);
    public static final long colorUpper_N3 = ColorKt.Color(4285362603L);
    public static final long colorUpper_O3 = ColorKt.Color(4290364415L);
    /**
     * Long overload, because the literal is above Integer.MAX_VALUE. colorLower_g4 and
     * colorLower_z4 share it.
     */
    public static final long colorUpper_P3 = ColorKt.Color(2566914048L);
    public static final long colorUpper_Q3 = ColorKt.Color(4287823882L);
    public static final long colorUpper_R3 = ColorKt.Color(4294967295L);
    public static final long colorUpper_S3 = ColorKt.Color(4294967295L);
    public static final long colorUpper_T3 = ColorKt.Color(4294967295L);
    public static final long colorUpper_U3 = ColorKt.Color(654311423);
    public static final long colorUpper_V3 = ColorKt.Color(4278190080L);
    public static final long colorUpper_W3 = ColorKt.Color(4294374910L);
    public static final long colorUpper_X3 = ColorKt.Color(4294962904L);
    public static final long colorUpper_Y3 = ColorKt.Color(4288442112L);
    public static final long colorUpper_Z3 = ColorKt.Color(3422552064L);
    public static final long colorLower_a4 = ColorKt.Color(1627389952);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_b4 = ColorKt.Color(1307110394);
    public static final long colorLower_c4 = ColorKt.Color(4281941088L);
    public static final long colorLower_d4 = ColorKt.Color(4294374910L);
    public static final long colorLower_e4 = ColorKt.Color(3874024442L);
    /**
     * Takes the int overload. The argument is below 16777216, so its top byte is 0. It is far
     * smaller than any other literal in the class except colorUpper_R4 and colorUpper_R7.
     */
    public static final long colorLower_f4 = ColorKt.Color(4440);
    public static final long colorLower_g4 = ColorKt.Color(2566914048L);
    public static final long colorLower_h4 = ColorKt.Color(4291612387L);
    public static final long colorLower_i4 = ColorKt.Color(4281941088L);
    /**
     * getSurfaceColor returns this field. No other field uses its literal, so changing this one
     * line changes only the value that method returns.
     */
    public static final long colorLower_j4 = ColorKt.Color(4278217297L);
    /**
     * getBorderColor returns this field. Its literal is unique in the class, so no other constant
     * changes with it.
     */
    public static final long colorLower_k4 = ColorKt.Color(4284046469L);
    /**
     * getOverlayColor returns this field. Its literal is unique in the class.
     */
    public static final long colorLower_l4 = ColorKt.Color(4287765290L);
    public static final long colorLower_m4 = ColorKt.Color(4279190168L);
    public static final long colorLower_n4 = ColorKt.Color(527266219);
    public static final long colorLower_o4 = ColorKt.Color(4279190168L);
    public static final long colorLower_p4 = ColorKt.Color(4279190168L);
    public static final long colorLower_q4 = ColorKt.Color(4287599288L);
    public static final long colorLower_r4 = ColorKt.Color(521093784);
    public static final long colorLower_s4 = ColorKt.Color(437207704);
    public static final long colorLower_t4 = ColorKt.Color(2583691263L);
    public static final long colorLower_u4 = ColorKt.Color(4285362603L);
    public static final long colorLower_v4 = ColorKt.Color(521093784);
    public static final long colorLower_w4 = ColorKt.Color(336544408);
    public static final long colorLower_x4 = ColorKt.Color(4285362603L);
    public static final long colorLower_y4 = ColorKt.Color(4290364415L);
    public static final long colorLower_z4 = ColorKt.Color(2566914048L);
    public static final long colorUpper_A4 = ColorKt.Color(4294945707L);
    public static final long colorUpper_B4 = ColorKt.Color(4285071365L);
    public static final long colorUpper_C4 = ColorKt.Color(4294967295L);
    public static final long colorUpper_D4 = ColorKt.Color(4285071365L);
    public static final long colorUpper_E4 = ColorKt.Color(4290364415L);
    public static final long colorUpper_F4 = ColorKt.Color(4278194520L);
    public static final long colorUpper_G4 = ColorKt.Color(4278190080L);
    public static final long colorUpper_H4 = ColorKt.Color(4294967295L);
    public static final long colorUpper_I4 = ColorKt.Color(4290126133L);
    /**
     * Takes the int overload. The argument is below 16777216, so the top byte is 0. colorLower_u6
     * repeats the argument.
     */
    public static final long colorUpper_J4 = ColorKt.Color(11936053);
    /**
     * Long overload. This literal is used only here.
     */
    public static final long colorUpper_K4 = ColorKt.Color(2360746293L);
    public static final long colorUpper_L4 = ColorKt.Color(4290126133L);
    public static final long colorUpper_M4 = ColorKt.Color(4285362603L);
    /**
     * Takes the int overload. The argument is below 16777216. colorUpper_C7 uses the same literal.
     */
    public static final long colorUpper_N4 = ColorKt.Color(7172523);
    public static final long colorUpper_O4 = ColorKt.Color(2355982763L);
    public static final long colorUpper_P4 = ColorKt.Color(4285362603L);
    public static final long colorUpper_Q4 = ColorKt.Color(4278223973L);
    /**
     * Takes the int overload. The argument is below 16777216. colorUpper_R7 is the only other
     * field with this literal.
     */
    public static final long colorUpper_R4 = ColorKt.Color(33893);
    public static final long colorUpper_S4 = ColorKt.Color(2348844133L);
    public static final long colorUpper_T4 = ColorKt.Color(4278223973L);
    public static final long colorUpper_U4 = ColorKt.Color(4287599288L);
    public static final long colorUpper_V4 = ColorKt.Color(4292797431L);
    public static final long colorUpper_W4 = ColorKt.Color(1627389952);
    public static final long colorUpper_X4 = ColorKt.Color(4278190080L);
    public static final long colorUpper_Y4 = ColorKt.Color(4278210876L);
    public static final long colorUpper_Z4 = ColorKt.Color(4278190080L);
    public static final long colorLower_a5 = ColorKt.Color(4278190080L);
    public static final long colorLower_b5 = ColorKt.Color(4278190080L);
    public static final long colorLower_c5 = ColorKt.Color(4278190080L);
    /**
     * Takes the int overload. colorLower_n5 shares this argument.
     */
    public static final long colorLower_d5 = ColorKt.Color(1720685240);
    public static final long colorLower_e5 = ColorKt.Color(4294967295L);
    public static final long colorLower_f5 = ColorKt.Color(4279190168L);
    public static final long colorLower_g5 = ColorKt.Color(521093784);
    public static final long colorLower_h5 = ColorKt.Color(437207704);
    public static final long colorLower_i5 = ColorKt.Color(521093784);
    public static final long colorLower_j5 = ColorKt.Color(437207704);
    public static final long colorLower_k5 = ColorKt.Color(4294967295L);
    public static final long colorLower_l5 = ColorKt.Color(4279190168L);
    /**
     * Takes the int overload. colorUpper_C5 is built from the same literal.
     */
    public static final long colorLower_m5 = ColorKt.Color(251662680);
    public static final long colorLower_n5 = ColorKt.Color(1720685240);
    public static final long colorLower_o5 = ColorKt.Color(1292845720);
    public static final long colorLower_p5 = ColorKt.Color(4278223973L);
    public static final long colorLower_q5 = ColorKt.Color(4294967295L);
    public static final long colorLower_r5 = ColorKt.Color(4278210876L);
    public static final long colorLower_s5 = ColorKt.Color(4285362603L);
    public static final long colorLower_t5 = ColorKt.Color(4294967295L);
    public static final long colorLower_u5 = ColorKt.Color(4281941088L);
    public static final long colorLower_v5 = ColorKt.Color(4288442112L);
    public static final long colorLower_w5 = ColorKt.Color(4294967295L);
    public static final long colorLower_x5 = ColorKt.Color(4288442112L);
    public static final long colorLower_y5 = ColorKt.Color(4292993778L);
    public static final long colorLower_z5 = ColorKt.Color(4290126133L);
    public static final long colorUpper_A5 = ColorKt.Color(4294967295L);
    public static final long colorUpper_B5 = ColorKt.Color(4287758369L);
    public static final long colorUpper_C5 = ColorKt.Color(251662680);
    public static final long colorUpper_D5 = ColorKt.Color(4279190168L);
    public static final long colorUpper_E5 = ColorKt.Color(4294967295L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorUpper_F5 = ColorKt.Color(865047224);
    public static final long colorUpper_G5 = ColorKt.Color(4281941088L);
    public static final long colorUpper_H5 = ColorKt.Color(4292993778L);
    public static final long colorUpper_I5 = ColorKt.Color(4279190168L);
    public static final long colorUpper_J5 = ColorKt.Color(4279190168L);
    public static final long colorUpper_K5 = ColorKt.Color(4281941088L);
    public static final long colorUpper_L5 = ColorKt.Color(4279190168L);
    public static final long colorUpper_M5 = ColorKt.Color(4278201456L);
    public static final long colorUpper_N5 = ColorKt.Color(4278201456L);
    public static final long colorUpper_O5 = ColorKt.Color(4279190168L);
    public static final long colorUpper_P5 = ColorKt.Color(520098136);
    public static final long colorUpper_Q5 = ColorKt.Color(4292993778L);
    public static final long colorUpper_R5 = ColorKt.Color(4285174753L);
    public static final long colorUpper_S5 = ColorKt.Color(4281941088L);
    public static final long colorUpper_T5 = ColorKt.Color(4294420224L);
    public static final long colorUpper_U5 = ColorKt.Color(4278190080L);
    public static final long colorUpper_V5 = ColorKt.Color(4290126133L);
    public static final long colorUpper_W5 = ColorKt.Color(4287758369L);
    public static final long colorUpper_X5 = ColorKt.Color(4278190080L);
    public static final long colorUpper_Y5 = ColorKt.Color(4294967295L);
    public static final long colorUpper_Z5 = ColorKt.Color(4278223973L);
    public static final long colorLower_a6 = ColorKt.Color(4278190080L);
    public static final long colorLower_b6 = ColorKt.Color(4291021025L);
    public static final long colorLower_c6 = ColorKt.Color(4285888135L);
    public static final long colorLower_d6 = ColorKt.Color(4290493657L);
    public static final long colorLower_e6 = ColorKt.Color(3437159415L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_f6 = ColorKt.Color(867812351);
    /**
     * Long overload. colorUpper_I6 has the same argument.
     */
    public static final long colorLower_g6 = ColorKt.Color(3438736894L);
    public static final long colorLower_h6 = ColorKt.Color(4287758369L);
    public static final long colorLower_i6 = ColorKt.Color(4285362603L);
    public static final long colorLower_j6 = ColorKt.Color(4278190080L);
    public static final long colorLower_k6 = ColorKt.Color(4278210876L);
    public static final long colorLower_l6 = ColorKt.Color(4278190080L);
    public static final long colorLower_m6 = ColorKt.Color(4292797431L);
    public static final long colorLower_n6 = ColorKt.Color(4281941088L);
    public static final long colorLower_o6 = ColorKt.Color(4291612387L);
    public static final long colorLower_p6 = ColorKt.Color(4281941088L);
    public static final long colorLower_q6 = ColorKt.Color(4281941088L);
    public static final long colorLower_r6 = ColorKt.Color(4294967295L);
    public static final long colorLower_s6 = ColorKt.Color(4290126133L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_t6 = ColorKt.Color(532029749);
    public static final long colorLower_u6 = ColorKt.Color(11936053);
    public static final long colorLower_v6 = ColorKt.Color(4278223973L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_w6 = ColorKt.Color(637568101);
    public static final long colorLower_x6 = ColorKt.Color(4292797431L);
    public static final long colorLower_y6 = ColorKt.Color(4292993778L);
    public static final long colorLower_z6 = ColorKt.Color(4287823882L);
    public static final long colorUpper_A6 = ColorKt.Color(4278190080L);
    public static final long colorUpper_B6 = ColorKt.Color(4279190168L);
    public static final long colorUpper_C6 = ColorKt.Color(4281941088L);
    public static final long colorUpper_D6 = ColorKt.Color(4281941088L);
    public static final long colorUpper_E6 = ColorKt.Color(4287823882L);
    public static final long colorUpper_F6 = ColorKt.Color(4279190168L);
    public static final long colorUpper_G6 = ColorKt.Color(4278210876L);
    public static final long colorUpper_H6 = ColorKt.Color(4278210876L);
    public static final long colorUpper_I6 = ColorKt.Color(3438736894L);
    public static final long colorUpper_J6 = ColorKt.Color(4291612387L);
    public static final long colorUpper_K6 = ColorKt.Color(4281941088L);
    public static final long colorUpper_L6 = ColorKt.Color(4278190080L);
    public static final long colorUpper_M6 = ColorKt.Color(4278190080L);
    public static final long colorUpper_N6 = ColorKt.Color(4292993778L);
    public static final long colorUpper_O6 = ColorKt.Color(4281941088L);
    public static final long colorUpper_P6 = ColorKt.Color(4293454842L);
    public static final long colorUpper_Q6 = ColorKt.Color(4287758369L);
    public static final long colorUpper_R6 = ColorKt.Color(4278190080L);
    public static final long colorUpper_S6 = ColorKt.Color(4288442112L);
    public static final long colorUpper_T6 = ColorKt.Color(4287758369L);
    public static final long colorUpper_U6 = ColorKt.Color(4278210876L);
    public static final long colorUpper_V6 = ColorKt.Color(4279190168L);
    public static final long colorUpper_W6 = ColorKt.Color(4278210876L);
    public static final long colorUpper_X6 = ColorKt.Color(4294967295L);
    public static final long colorUpper_Y6 = ColorKt.Color(4287758369L);
    public static final long colorUpper_Z6 = ColorKt.Color(4290126133L);
    public static final long colorLower_a7 = ColorKt.Color(4294942366L);
    public static final long colorLower_b7 = ColorKt.Color(4285362603L);
    public static final long colorLower_c7 = ColorKt.Color(4281941088L);
    public static final long colorLower_d7 = ColorKt.Color(4278210876L);
    public static final long colorLower_e7 = ColorKt.Color(4278223973L);
    public static final long colorLower_f7 = ColorKt.Color(4284865458L);
    public static final long colorLower_g7 = ColorKt.Color(4294967295L);
    public static final long colorLower_h7 = ColorKt.Color(4293454842L);
    public static final long colorLower_i7 = ColorKt.Color(4293454842L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorLower_j7 = ColorKt.Color(1711280472);
    public static final long colorLower_k7 = ColorKt.Color(1291850072);
    public static final long colorLower_l7 = ColorKt.Color(4287599288L);
    public static final long colorLower_m7 = ColorKt.Color(4294374910L);
    public static final long colorLower_n7 = ColorKt.Color(4281941088L);
    public static final long colorLower_o7 = ColorKt.Color(4278190080L);
    public static final long colorLower_p7 = ColorKt.Color(4292797431L);
    public static final long colorLower_q7 = ColorKt.Color(4278190080L);
    public static final long colorLower_r7 = ColorKt.Color(4281941088L);
    public static final long colorLower_s7 = ColorKt.Color(4287823882L);
    public static final long colorLower_t7 = ColorKt.Color(4279190168L);
    public static final long colorLower_u7 = ColorKt.Color(4288442112L);
    public static final long colorLower_v7 = ColorKt.Color(4284367360L);
    public static final long colorLower_w7 = ColorKt.Color(4278194520L);
    public static final long colorLower_x7 = ColorKt.Color(4278190080L);
    public static final long colorLower_y7 = ColorKt.Color(4278190080L);
    public static final long colorLower_z7 = ColorKt.Color(4292797431L);
    public static final long colorUpper_A7 = ColorKt.Color(4285362603L);
    /**
     * Takes the int overload. This literal is used only here.
     */
    public static final long colorUpper_B7 = ColorKt.Color(644706731);
    public static final long colorUpper_C7 = ColorKt.Color(7172523);
    public static final long colorUpper_D7 = ColorKt.Color(4285362603L);
    public static final long colorUpper_E7 = ColorKt.Color(4293454842L);
    public static final long colorUpper_F7 = ColorKt.Color(1627394392);
    public static final long colorUpper_G7 = ColorKt.Color(4279190168L);
    public static final long colorUpper_H7 = ColorKt.Color(4294374910L);
    public static final long colorUpper_I7 = ColorKt.Color(4281941088L);
    public static final long colorUpper_J7 = ColorKt.Color(4281941088L);
    public static final long colorUpper_K7 = ColorKt.Color(4287599288L);
    public static final long colorUpper_L7 = ColorKt.Color(4278190080L);
    public static final long colorUpper_M7 = ColorKt.Color(4279510904L);
    public static final long colorUpper_N7 = ColorKt.Color(4294374910L);
    public static final long colorUpper_O7 = ColorKt.Color(4294374910L);
    /**
     * Long overload. This literal appears nowhere else in the class.
     */
    public static final long colorUpper_P7 = ColorKt.Color(4294962666L);
    public static final long colorUpper_Q7 = ColorKt.Color(4287823882L);
    /**
     * The last static field, and so the last one initialized. It repeats the int argument of
     * colorUpper_R4. The getters below do not depend on this order, because they can only run once
     * class initialization has finished.
     */
    public static final long colorUpper_R7 = ColorKt.Color(33893);

    /**
     * Ignores instance state and returns the static colorLower_k4, so it is called through shared,
     * as in ColorPalette5.shared.getBorderColor(). The field is final and set during class
     * initialization, so every call returns the same packed value.
     */
    public final long getBorderColor() {
        return colorLower_k4;
    }

    /**
     * Returns the static colorLower_l4 through an instance, in the same way as getBorderColor.
     * Each call gives the same value, because the field never changes after initialization.
     */
    public final long getOverlayColor() {
        return colorLower_l4;
    }

    /**
     * Returns the static colorLower_j4. It is one of only three accessor methods here; every other
     * color is read straight from its public static field.
     */
    public final long getSurfaceColor() {
        return colorLower_j4;
    }
}
