/*
 * Builds a fixed palette of Compose colors as static long fields, each computed once by
 * ColorKt.Color from a packed integer literal while the class initializes. Java runs static
 * initializers in textual order, so all swatch fields are assigned before the trailing static
 * block creates the singleton. Callers read a swatch either from its static field or, for a subset
 * of swatches, through an instance getter on INSTANCE. Both routes yield the same long, because
 * each getter only returns the static field. No field is reassigned after initialization, so the
 * only ordering that matters is class initialization itself.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. Every
 * swatch is static, so any extra instance carries no color data of its own, and its getters return
 * exactly what INSTANCE's getters return.
 */
public final class ThemeColors {
    /**
     * INSTANCE has no initializer on its declaration; it stays null until the static block at the
     * end of the field list runs. Keeping that block below the last swatch means that any code
     * reaching INSTANCE after class initialization finds every swatch already set.
     */
    public static final ThemeColors INSTANCE;
    /**
     * Each swatch stores the long that ColorKt.Color returns, which is Compose's packed Color
     * value and not the literal itself. The argument is read as 0xAARRGGBB in its low 32 bits and
     * moved into the upper half of the result, so comparing a field with its source literal gives
     * false. The call is not a compile-time constant, so other classes read the field at run time
     * instead of inlining it. An edited literal therefore takes effect without recompiling its
     * readers.
     */
    public static final long swatch2 = ColorKt.Color(4286619621L);
    public static final long swatch3 = ColorKt.Color(4280295490L);
    /**
     * swatch2, swatch4 and swatch6 pass the identical literal, so their fields hold equal longs.
     * They are still independent fields: changing the literal of one leaves the others untouched,
     * which is how a single swatch can be made to diverge.
     */
    public static final long swatch4 = ColorKt.Color(4286619621L);
    /**
     * The same literal returns in swatch131, swatch132, swatch226, swatch425 and swatch447.
     * swatch36 further down uses 4279637816, which is 257 larger, so it yields a different long
     * despite looking alike.
     */
    public static final long swatch5 = ColorKt.Color(4279637559L);
    public static final long swatch6 = ColorKt.Color(4286619621L);
    public static final long swatch7 = ColorKt.Color(4294967295L);
    public static final long swatch8 = ColorKt.Color(4289573070L);
    public static final long swatch9 = ColorKt.Color(4286619621L);
    public static final long swatch10 = ColorKt.Color(4289573070L);
    /**
     * This literal is repeated by swatch370, swatch406 and swatch424. Each copy is evaluated by
     * its own ColorKt.Color call during class initialization.
     */
    public static final long swatch11 = ColorKt.Color(4279834938L);
    /**
     * This literal is one of the most repeated in the list, and several other literals keep its
     * low 24 bits while changing only the top byte. As a worked example, 4279242800 − 4278190080
     * (0xFF000000) leaves 1052720, and swatch14, swatch262, swatch371 and swatch399 all reduce to
     * that same remainder.
     */
    public static final long swatch12 = ColorKt.Color(4279242800L);
    public static final long swatch13 = ColorKt.Color(4279242800L);
    /**
     * Worked check for swatch14: 3004174384 − 1052720 = 3003121664 = 179 × 16777216, so its top
     * byte is 0xB3 while its low 24 bits match swatch12. Under Color's 0xAARRGGBB reading, that
     * top byte is the alpha channel.
     */
    public static final long swatch14 = ColorKt.Color(3004174384L);
    public static final long swatch15 = ColorKt.Color(4279242800L);
    public static final long swatch16 = ColorKt.Color(0);
    public static final long swatch17 = ColorKt.Color(4289573070L);
    public static final long swatch18 = ColorKt.Color(4280295490L);
    public static final long swatch19 = ColorKt.Color(4289573070L);
    public static final long swatch20 = ColorKt.Color(4286619621L);
    public static final long swatch21 = ColorKt.Color(4286619621L);
    public static final long swatch22 = ColorKt.Color(4284450270L);
    public static final long swatch23 = ColorKt.Color(4290364415L);
    public static final long swatch24 = ColorKt.Color(4283790806L);
    public static final long swatch25 = ColorKt.Color(4294886743L);
    public static final long swatch26 = ColorKt.Color(4290126133L);
    public static final long swatch27 = ColorKt.Color(4282384393L);
    public static final long swatch28 = ColorKt.Color(4294945707L);
    public static final long swatch29 = ColorKt.Color(4287758369L);
    public static final long swatch30 = ColorKt.Color(4287758369L);
    public static final long swatch31 = ColorKt.Color(4278223973L);
    public static final long swatch32 = ColorKt.Color(4278204457L);
    public static final long swatch33 = ColorKt.Color(4282770880L);
    public static final long swatch34 = ColorKt.Color(4278210876L);
    public static final long swatch35 = ColorKt.Color(4279242800L);
    public static final long swatch36 = ColorKt.Color(4279637816L);
    public static final long swatch37 = ColorKt.Color(4281151830L);
    public static final long swatch38 = ColorKt.Color(4280163904L);
    public static final long swatch39 = ColorKt.Color(4280756814L);
    public static final long swatch40 = ColorKt.Color(4286619621L);
    public static final long swatch41 = ColorKt.Color(4280098110L);
    public static final long swatch42 = ColorKt.Color(4278223973L);
    public static final long swatch43 = ColorKt.Color(4278204457L);
    public static final long swatch44 = ColorKt.Color(4278210876L);
    public static final long swatch45 = ColorKt.Color(4280163904L);
    public static final long swatch46 = ColorKt.Color(4294967295L);
    /**
     * Literals without an L suffix fit in an int and select the Color(Int) overload. Those with L
     * exceed Integer.MAX_VALUE (2147483647) and select Color(Long), which keeps only the low 32
     * bits. For example, 534700543 here is passed as an int, while 4286619621 above needs the L.
     * Both overloads produce the same packed layout, so the choice of overload does not change the
     * stored value.
     */
    public static final long swatch47 = ColorKt.Color(534700543);
    public static final long swatch48 = ColorKt.Color(1639564287);
    public static final long swatch49 = ColorKt.Color(4284450270L);
    public static final long swatch50 = ColorKt.Color(4294967295L);
    public static final long swatch51 = ColorKt.Color(4290126133L);
    public static final long swatch52 = ColorKt.Color(4290126133L);
    public static final long swatch53 = ColorKt.Color(4290126133L);
    public static final long swatch54 = ColorKt.Color(4287758369L);
    public static final long swatch55 = ColorKt.Color(4290126133L);
    public static final long swatch56 = ColorKt.Color(4286619621L);
    public static final long swatch57 = ColorKt.Color(534700543);
    /**
     * 2164260863 is only just above Integer.MAX_VALUE, yet it still needs the L suffix. Worked:
     * 2164260863 − 16777215 = 2147483648 = 0x80000000, so its low 24 bits are all ones and its top
     * byte is 0x80.
     */
    public static final long swatch58 = ColorKt.Color(2164260863L);
    public static final long swatch59 = ColorKt.Color(4284450270L);
    public static final long swatch60 = ColorKt.Color(4281424817L);
    public static final long swatch61 = ColorKt.Color(4284450270L);
    public static final long swatch62 = ColorKt.Color(4281424817L);
    public static final long swatch63 = ColorKt.Color(4281893345L);
    public static final long swatch64 = ColorKt.Color(4290126133L);
    public static final long swatch65 = ColorKt.Color(4282384393L);
    public static final long swatch66 = ColorKt.Color(4287758369L);
    /**
     * 855638016 = 51 × 16777216, so its low 24 bits are zero and its top byte is 0x33. swatch137's
     * 872415231 is that value plus 16777215, giving the same top byte with all-ones low bits.
     */
    public static final long swatch67 = ColorKt.Color(855638016);
    public static final long swatch68 = ColorKt.Color(4286619621L);
    public static final long swatch69 = ColorKt.Color(352321535);
    public static final long swatch70 = ColorKt.Color(534700543);
    public static final long swatch71 = ColorKt.Color(4287758369L);
    public static final long swatch72 = ColorKt.Color(618586623);
    public static final long swatch73 = ColorKt.Color(4280295490L);
    public static final long swatch74 = ColorKt.Color(4280295490L);
    public static final long swatch75 = ColorKt.Color(4284450270L);
    /**
     * swatch76 keeps the low 24 bits of 4284450270 (used by swatch22, swatch75 and others):
     * 4284450270 − 1298105822 = 2986344448 = 178 × 16777216. Its top byte is therefore 0xFF − 0xB2
     * = 0x4D.
     */
    public static final long swatch76 = ColorKt.Color(1298105822);
    public static final long swatch77 = ColorKt.Color(4289573070L);
    public static final long swatch78 = ColorKt.Color(4294967295L);
    public static final long swatch79 = ColorKt.Color(4294661730L);
    public static final long swatch80 = ColorKt.Color(4284865458L);
    /**
     * swatch81 and swatch82 likewise keep the low 24 bits of 4284450270 and change only the top
     * byte. Worked: 4284450270 − 526353886 = 3758096384 = 0xE0000000, and 4284450270 − 341804510 =
     * 3942645760 = 0xEB000000. The same two literals recur at swatch110, swatch115, swatch116,
     * swatch192 and swatch319 through swatch322.
     */
    public static final long swatch81 = ColorKt.Color(526353886);
    public static final long swatch82 = ColorKt.Color(341804510);
    public static final long swatch83 = ColorKt.Color(4294967295L);
    public static final long swatch84 = ColorKt.Color(169745984);
    public static final long swatch85 = ColorKt.Color(520093696);
    public static final long swatch86 = ColorKt.Color(4294967295L);
    public static final long swatch87 = ColorKt.Color(4290364415L);
    public static final long swatch88 = ColorKt.Color(4290364415L);
    public static final long swatch89 = ColorKt.Color(4290126133L);
    public static final long swatch90 = ColorKt.Color(4278223973L);
    public static final long swatch91 = ColorKt.Color(4294967295L);
    public static final long swatch92 = ColorKt.Color(4280295490L);
    /**
     * 9431039 is below 16777216, so its top byte, which Color reads as alpha, is zero. The same
     * holds for swatch166, swatch170, swatch239, swatch296, swatch300, swatch304, swatch385 and
     * swatch460.
     */
    public static final long swatch93 = ColorKt.Color(9431039);
    public static final long swatch94 = ColorKt.Color(1083172863);
    public static final long swatch95 = ColorKt.Color(4287621119L);
    public static final long swatch96 = ColorKt.Color(4280559430L);
    public static final long swatch97 = ColorKt.Color(4279242800L);
    public static final long swatch98 = ColorKt.Color(4280263550L);
    public static final long swatch99 = ColorKt.Color(4278217809L);
    public static final long swatch100 = ColorKt.Color(4290126133L);
    public static final long swatch101 = ColorKt.Color(4280559430L);
    public static final long swatch102 = ColorKt.Color(4294661730L);
    public static final long swatch103 = ColorKt.Color(4278190080L);
    /**
     * Worked: 4294967295 − 3221225471 = 1073741824 = 0x40000000. swatch104 therefore shares its
     * all-ones low 24 bits with the 4294967295 literal used widely here, and its top byte is 0xBF
     * instead of 0xFF.
     */
    public static final long swatch104 = ColorKt.Color(3221225471L);
    public static final long swatch105 = ColorKt.Color(620756991);
    public static final long swatch106 = ColorKt.Color(4284450270L);
    public static final long swatch107 = ColorKt.Color(4294967295L);
    public static final long swatch108 = ColorKt.Color(4284450270L);
    public static final long swatch109 = ColorKt.Color(4286619621L);
    public static final long swatch110 = ColorKt.Color(526353886);
    public static final long swatch111 = ColorKt.Color(442467806);
    public static final long swatch112 = ColorKt.Color(4282072422L);
    public static final long swatch113 = ColorKt.Color(2583691263L);
    public static final long swatch114 = ColorKt.Color(4289573070L);
    public static final long swatch115 = ColorKt.Color(526353886);
    public static final long swatch116 = ColorKt.Color(526353886);
    public static final long swatch117 = ColorKt.Color(442467806);
    public static final long swatch118 = ColorKt.Color(442467806);
    public static final long swatch119 = ColorKt.Color(4279242800L);
    public static final long swatch120 = ColorKt.Color(4286619621L);
    public static final long swatch121 = ColorKt.Color(4286619621L);
    public static final long swatch122 = ColorKt.Color(1638772942);
    public static final long swatch123 = ColorKt.Color(4280098110L);
    public static final long swatch124 = ColorKt.Color(4294967295L);
    public static final long swatch125 = ColorKt.Color(4280559430L);
    public static final long swatch126 = ColorKt.Color(4290364415L);
    public static final long swatch127 = ColorKt.Color(4286619621L);
    public static final long swatch128 = ColorKt.Color(4294967295L);
    public static final long swatch129 = ColorKt.Color(4294967295L);
    public static final long swatch130 = ColorKt.Color(4280295490L);
    public static final long swatch131 = ColorKt.Color(4279637559L);
    public static final long swatch132 = ColorKt.Color(4279637559L);
    public static final long swatch133 = ColorKt.Color(4280098110L);
    public static final long swatch134 = ColorKt.Color(4294967295L);
    public static final long swatch135 = ColorKt.Color(4280295490L);
    /**
     * 234881023 = 13 × 16777216 + 16777215, so swatch136 has top byte 0x0D over all-ones low bits.
     * swatch137 on the next line has the same low bits under top byte 0x33.
     */
    public static final long swatch136 = ColorKt.Color(234881023);
    public static final long swatch137 = ColorKt.Color(872415231);
    public static final long swatch138 = ColorKt.Color(4289573070L);
    public static final long swatch139 = ColorKt.Color(4284450270L);
    public static final long swatch140 = ColorKt.Color(4294967295L);
    public static final long swatch141 = ColorKt.Color(4282072422L);
    public static final long swatch142 = ColorKt.Color(4289573070L);
    public static final long swatch143 = ColorKt.Color(4282072422L);
    public static final long swatch144 = ColorKt.Color(4282072422L);
    public static final long swatch145 = ColorKt.Color(4282072422L);
    public static final long swatch146 = ColorKt.Color(4282072422L);
    public static final long swatch147 = ColorKt.Color(4289573070L);
    public static final long swatch148 = ColorKt.Color(4289573070L);
    public static final long swatch149 = ColorKt.Color(4289573070L);
    public static final long swatch150 = ColorKt.Color(4294933885L);
    public static final long swatch151 = ColorKt.Color(4286619621L);
    public static final long swatch152 = ColorKt.Color(4294933885L);
    public static final long swatch153 = ColorKt.Color(4289573070L);
    public static final long swatch154 = ColorKt.Color(652141055);
    public static final long swatch155 = ColorKt.Color(4284450270L);
    public static final long swatch156 = ColorKt.Color(4294933885L);
    public static final long swatch157 = ColorKt.Color(4286619621L);
    public static final long swatch158 = ColorKt.Color(4280559430L);
    public static final long swatch159 = ColorKt.Color(4289573070L);
    public static final long swatch160 = ColorKt.Color(2063597567);
    public static final long swatch161 = ColorKt.Color(4289573070L);
    public static final long swatch162 = ColorKt.Color(4289573070L);
    public static final long swatch163 = ColorKt.Color(2058203342);
    public static final long swatch164 = ColorKt.Color(2063597567);
    public static final long swatch165 = ColorKt.Color(4289573070L);
    /**
     * swatch166 shares its low 24 bits with 4280559430 (swatch96 and others), since 4280559430 −
     * 2369350 = 4278190080. swatch171's 1629759302 is 2369350 + 1627389952, which places top byte
     * 0x61 over those same bits.
     */
    public static final long swatch166 = ColorKt.Color(2369350);
    public static final long swatch167 = ColorKt.Color(4286619621L);
    public static final long swatch168 = ColorKt.Color(4294933885L);
    public static final long swatch169 = ColorKt.Color(4280163904L);
    public static final long swatch170 = ColorKt.Color(16777215);
    public static final long swatch171 = ColorKt.Color(1629759302);
    /**
     * 1644167167 − 16777215 = 1627389952, so swatch172 has the same top byte 0x61 as swatch171 but
     * all-ones low bits. Two fields can share a top byte while differing entirely below it.
     */
    public static final long swatch172 = ColorKt.Color(1644167167);
    public static final long swatch173 = ColorKt.Color(4294933885L);
    public static final long swatch174 = ColorKt.Color(4294967295L);
    public static final long swatch175 = ColorKt.Color(4286619621L);
    public static final long swatch176 = ColorKt.Color(4294967295L);
    public static final long swatch177 = ColorKt.Color(4287599288L);
    public static final long swatch178 = ColorKt.Color(4289573070L);
    public static final long swatch179 = ColorKt.Color(4287599288L);
    public static final long swatch180 = ColorKt.Color(4294933885L);
    public static final long swatch181 = ColorKt.Color(4286619621L);
    public static final long swatch182 = ColorKt.Color(4286619621L);
    public static final long swatch183 = ColorKt.Color(4284865458L);
    public static final long swatch184 = ColorKt.Color(4287599288L);
    public static final long swatch185 = ColorKt.Color(1644167167);
    public static final long swatch186 = ColorKt.Color(4294967295L);
    public static final long swatch187 = ColorKt.Color(4284865458L);
    public static final long swatch188 = ColorKt.Color(4294967295L);
    public static final long swatch189 = ColorKt.Color(4279242800L);
    public static final long swatch190 = ColorKt.Color(4282072422L);
    public static final long swatch191 = ColorKt.Color(4294967295L);
    public static final long swatch192 = ColorKt.Color(341804510);
    public static final long swatch193 = ColorKt.Color(4286619621L);
    public static final long swatch194 = ColorKt.Color(4279242800L);
    public static final long swatch195 = ColorKt.Color(4286619621L);
    public static final long swatch196 = ColorKt.Color(4286619621L);
    public static final long swatch197 = ColorKt.Color(4286619621L);
    public static final long swatch198 = ColorKt.Color(4286619621L);
    public static final long swatch199 = ColorKt.Color(4286619621L);
    public static final long swatch200 = ColorKt.Color(4286619621L);
    public static final long swatch201 = ColorKt.Color(4286619621L);
    public static final long swatch202 = ColorKt.Color(4292927743L);
    public static final long swatch203 = ColorKt.Color(4294967295L);
    public static final long swatch204 = ColorKt.Color(4284450270L);
    public static final long swatch205 = ColorKt.Color(4292927743L);
    public static final long swatch206 = ColorKt.Color(4292927743L);
    public static final long swatch207 = ColorKt.Color(4280953934L);
    public static final long swatch208 = ColorKt.Color(4280953934L);
    public static final long swatch209 = ColorKt.Color(4294886743L);
    public static final long swatch210 = ColorKt.Color(4284450270L);
    public static final long swatch211 = ColorKt.Color(4284450270L);
    public static final long swatch212 = ColorKt.Color(4284450270L);
    public static final long swatch213 = ColorKt.Color(4284450270L);
    public static final long swatch214 = ColorKt.Color(4294967295L);
    public static final long swatch215 = ColorKt.Color(4280953934L);
    public static final long swatch216 = ColorKt.Color(4280752384L);
    public static final long swatch217 = ColorKt.Color(4286619621L);
    public static final long swatch218 = ColorKt.Color(4279242800L);
    public static final long swatch219 = ColorKt.Color(4289573070L);
    public static final long swatch220 = ColorKt.Color(4289573070L);
    public static final long swatch221 = ColorKt.Color(4280295490L);
    public static final long swatch222 = ColorKt.Color(4294967295L);
    public static final long swatch223 = ColorKt.Color(4294967295L);
    public static final long swatch224 = ColorKt.Color(4294933885L);
    public static final long swatch225 = ColorKt.Color(4290364415L);
    public static final long swatch226 = ColorKt.Color(4279637559L);
    public static final long swatch227 = ColorKt.Color(4294933885L);
    public static final long swatch228 = ColorKt.Color(4286619621L);
    public static final long swatch229 = ColorKt.Color(4294967295L);
    public static final long swatch230 = ColorKt.Color(4279242800L);
    public static final long swatch231 = ColorKt.Color(4279242800L);
    public static final long swatch232 = ColorKt.Color(1639564287);
    public static final long swatch233 = ColorKt.Color(4286619621L);
    public static final long swatch234 = ColorKt.Color(4279242800L);
    public static final long swatch235 = ColorKt.Color(4287599288L);
    /**
     * 536870911 = 0x1FFFFFFF: the top byte is 0x1F and the low 24 bits are all ones.
     */
    public static final long swatch236 = ColorKt.Color(536870911);
    public static final long swatch237 = ColorKt.Color(4294967295L);
    public static final long swatch238 = ColorKt.Color(4286619621L);
    /**
     * swatch239 shares its low 24 bits with 4282072422 (swatch112 and others), since 4282072422 −
     * 3882342 = 4278190080. swatch274 adds 0x1F000000 (523976038) and swatch444 adds 0x26000000
     * (641416550) to the same 3882342.
     */
    public static final long swatch239 = ColorKt.Color(3882342);
    public static final long swatch240 = ColorKt.Color(4286619621L);
    public static final long swatch241 = ColorKt.Color(4282072422L);
    public static final long swatch242 = ColorKt.Color(4282072422L);
    public static final long swatch243 = ColorKt.Color(4294967295L);
    public static final long swatch244 = ColorKt.Color(4287599288L);
    public static final long swatch245 = ColorKt.Color(4294967295L);
    public static final long swatch246 = ColorKt.Color(4289573070L);
    public static final long swatch247 = ColorKt.Color(4294967295L);
    public static final long swatch248 = ColorKt.Color(4287599288L);
    public static final long swatch249 = ColorKt.Color(4290364415L);
    public static final long swatch250 = ColorKt.Color(4279242800L);
    public static final long swatch251 = ColorKt.Color(4294945707L);
    public static final long swatch252 = ColorKt.Color(4285071365L);
    public static final long swatch253 = ColorKt.Color(4294967295L);
    public static final long swatch254 = ColorKt.Color(4285071365L);
    public static final long swatch255 = ColorKt.Color(654311423);
    public static final long swatch256 = ColorKt.Color(4279242800L);
    public static final long swatch257 = ColorKt.Color(4280752384L);
    public static final long swatch258 = ColorKt.Color(4280752384L);
    public static final long swatch259 = ColorKt.Color(4294886743L);
    public static final long swatch260 = ColorKt.Color(3422946839L);
    public static final long swatch261 = ColorKt.Color(1627389952);
    /**
     * Worked: 1292898352 − 1052720 = 1291845632 = 77 × 16777216. swatch262 therefore keeps
     * swatch12's low 24 bits under top byte 0x4D.
     */
    public static final long swatch262 = ColorKt.Color(1292898352);
    public static final long swatch263 = ColorKt.Color(4287599288L);
    public static final long swatch264 = ColorKt.Color(4279242800L);
    public static final long swatch265 = ColorKt.Color(3860207159L);
    public static final long swatch266 = ColorKt.Color(0);
    public static final long swatch267 = ColorKt.Color(2583691263L);
    public static final long swatch268 = ColorKt.Color(4280295490L);
    public static final long swatch269 = ColorKt.Color(4294967295L);
    public static final long swatch270 = ColorKt.Color(4278217297L);
    public static final long swatch271 = ColorKt.Color(4284046469L);
    public static final long swatch272 = ColorKt.Color(4287765290L);
    public static final long swatch273 = ColorKt.Color(4286619621L);
    public static final long swatch274 = ColorKt.Color(523976038);
    public static final long swatch275 = ColorKt.Color(4284450270L);
    public static final long swatch276 = ColorKt.Color(4284450270L);
    public static final long swatch277 = ColorKt.Color(4282072422L);
    public static final long swatch278 = ColorKt.Color(526353886);
    public static final long swatch279 = ColorKt.Color(442467806);
    public static final long swatch280 = ColorKt.Color(2583691263L);
    public static final long swatch281 = ColorKt.Color(4289573070L);
    public static final long swatch282 = ColorKt.Color(526353886);
    public static final long swatch283 = ColorKt.Color(341804510);
    public static final long swatch284 = ColorKt.Color(4289573070L);
    public static final long swatch285 = ColorKt.Color(4290364415L);
    public static final long swatch286 = ColorKt.Color(4279242800L);
    public static final long swatch287 = ColorKt.Color(4294945707L);
    public static final long swatch288 = ColorKt.Color(4285071365L);
    public static final long swatch289 = ColorKt.Color(4294967295L);
    public static final long swatch290 = ColorKt.Color(4285071365L);
    public static final long swatch291 = ColorKt.Color(4290364415L);
    public static final long swatch292 = ColorKt.Color(4279242800L);
    public static final long swatch293 = ColorKt.Color(4279242800L);
    public static final long swatch294 = ColorKt.Color(4285071365L);
    public static final long swatch295 = ColorKt.Color(4290126133L);
    public static final long swatch296 = ColorKt.Color(11936053);
    /**
     * swatch296, swatch297 and swatch298 differ only in the top byte. Worked: 2360746293 −
     * 11936053 = 2348810240 = 0x8C000000, and 4290126133 − 11936053 = 4278190080 = 0xFF000000.
     */
    public static final long swatch297 = ColorKt.Color(2360746293L);
    public static final long swatch298 = ColorKt.Color(4290126133L);
    public static final long swatch299 = ColorKt.Color(4289573070L);
    public static final long swatch300 = ColorKt.Color(9409208);
    /**
     * swatch301 is swatch300's 9409208 plus 0x8C000000 (2358219448 − 9409208 = 2348810240).
     * swatch302 uses an unrelated literal, so this pair does not form a full triple like
     * swatch296–298.
     */
    public static final long swatch301 = ColorKt.Color(2358219448L);
    public static final long swatch302 = ColorKt.Color(4289573070L);
    public static final long swatch303 = ColorKt.Color(4280263550L);
    public static final long swatch304 = ColorKt.Color(2073470);
    /**
     * swatch304, swatch305 and swatch306 form another triple over 2073470. Worked: 2350883710 −
     * 2073470 = 0x8C000000 and 4280263550 − 2073470 = 0xFF000000; swatch98 and swatch303 reuse the
     * last of these.
     */
    public static final long swatch305 = ColorKt.Color(2350883710L);
    public static final long swatch306 = ColorKt.Color(4280263550L);
    public static final long swatch307 = ColorKt.Color(4282072422L);
    public static final long swatch308 = ColorKt.Color(4280295490L);
    public static final long swatch309 = ColorKt.Color(1644167167);
    public static final long swatch310 = ColorKt.Color(4294967295L);
    public static final long swatch311 = ColorKt.Color(4278210876L);
    public static final long swatch312 = ColorKt.Color(4294967295L);
    public static final long swatch313 = ColorKt.Color(4294967295L);
    public static final long swatch314 = ColorKt.Color(4294967295L);
    public static final long swatch315 = ColorKt.Color(4294967295L);
    public static final long swatch316 = ColorKt.Color(4280559430L);
    public static final long swatch317 = ColorKt.Color(4294967295L);
    public static final long swatch318 = ColorKt.Color(4284450270L);
    public static final long swatch319 = ColorKt.Color(526353886);
    public static final long swatch320 = ColorKt.Color(341804510);
    public static final long swatch321 = ColorKt.Color(526353886);
    public static final long swatch322 = ColorKt.Color(341804510);
    public static final long swatch323 = ColorKt.Color(4294967295L);
    public static final long swatch324 = ColorKt.Color(4284450270L);
    public static final long swatch325 = ColorKt.Color(251658240);
    public static final long swatch326 = ColorKt.Color(1639564287);
    public static final long swatch327 = ColorKt.Color(1298105822);
    public static final long swatch328 = ColorKt.Color(4278223973L);
    public static final long swatch329 = ColorKt.Color(4294967295L);
    public static final long swatch330 = ColorKt.Color(4284865458L);
    public static final long swatch331 = ColorKt.Color(4294945707L);
    public static final long swatch332 = ColorKt.Color(4285071365L);
    public static final long swatch333 = ColorKt.Color(4294945707L);
    public static final long swatch334 = ColorKt.Color(4294886743L);
    public static final long swatch335 = ColorKt.Color(4280752384L);
    public static final long swatch336 = ColorKt.Color(4294886743L);
    public static final long swatch337 = ColorKt.Color(4280163904L);
    public static final long swatch338 = ColorKt.Color(4290126133L);
    public static final long swatch339 = ColorKt.Color(4294967295L);
    public static final long swatch340 = ColorKt.Color(4294661730L);
    public static final long swatch341 = ColorKt.Color(251658240);
    public static final long swatch342 = ColorKt.Color(4286619621L);
    public static final long swatch343 = ColorKt.Color(4278190080L);
    public static final long swatch344 = ColorKt.Color(4280559430L);
    public static final long swatch345 = ColorKt.Color(4289573070L);
    public static final long swatch346 = ColorKt.Color(4280163904L);
    public static final long swatch347 = ColorKt.Color(4284450270L);
    public static final long swatch348 = ColorKt.Color(4284450270L);
    public static final long swatch349 = ColorKt.Color(4289573070L);
    public static final long swatch350 = ColorKt.Color(4286619621L);
    public static final long swatch351 = ColorKt.Color(4281424817L);
    public static final long swatch352 = ColorKt.Color(4281893345L);
    public static final long swatch353 = ColorKt.Color(4286619621L);
    public static final long swatch354 = ColorKt.Color(520093696);
    public static final long swatch355 = ColorKt.Color(4279242800L);
    public static final long swatch356 = ColorKt.Color(4284450270L);
    public static final long swatch357 = ColorKt.Color(4287599288L);
    public static final long swatch358 = ColorKt.Color(4294886743L);
    public static final long swatch359 = ColorKt.Color(4294967295L);
    public static final long swatch360 = ColorKt.Color(4294661730L);
    public static final long swatch361 = ColorKt.Color(4285071365L);
    public static final long swatch362 = ColorKt.Color(4278190080L);
    public static final long swatch363 = ColorKt.Color(4294967295L);
    public static final long swatch364 = ColorKt.Color(4284865458L);
    public static final long swatch365 = ColorKt.Color(4294967295L);
    /**
     * 4280163903 is exactly one less than 4280163904, used by swatch38, swatch169, swatch337 and
     * others. The one-unit difference lands in the lowest byte, so swatch366 is not equal to them.
     */
    public static final long swatch366 = ColorKt.Color(4280163903L);
    public static final long swatch367 = ColorKt.Color(4287599288L);
    public static final long swatch368 = ColorKt.Color(4282927724L);
    public static final long swatch369 = ColorKt.Color(4280559430L);
    public static final long swatch370 = ColorKt.Color(4279834938L);
    /**
     * Worked: 2148536368 − 2147483648 = 1052720, so swatch371, and swatch399 which repeats it,
     * keep swatch12's low 24 bits under top byte 0x80.
     */
    public static final long swatch371 = ColorKt.Color(2148536368L);
    public static final long swatch372 = ColorKt.Color(4294661730L);
    public static final long swatch373 = ColorKt.Color(4282072422L);
    public static final long swatch374 = ColorKt.Color(4294967295L);
    public static final long swatch375 = ColorKt.Color(4284865458L);
    public static final long swatch376 = ColorKt.Color(4294967295L);
    public static final long swatch377 = ColorKt.Color(4280163904L);
    public static final long swatch378 = ColorKt.Color(4287599288L);
    public static final long swatch379 = ColorKt.Color(4280295490L);
    public static final long swatch380 = ColorKt.Color(4287599288L);
    public static final long swatch381 = ColorKt.Color(4289573070L);
    public static final long swatch382 = ColorKt.Color(4294967295L);
    public static final long swatch383 = ColorKt.Color(4290126133L);
    /**
     * 532029749 − 11936053 = 520093696 = 0x1F000000. swatch384 therefore sits between swatch385
     * (top byte zero) and swatch383 (top byte 0xFF), which share the same low 24 bits.
     */
    public static final long swatch384 = ColorKt.Color(532029749);
    public static final long swatch385 = ColorKt.Color(11936053);
    public static final long swatch386 = ColorKt.Color(4278223973L);
    public static final long swatch387 = ColorKt.Color(637568101);
    public static final long swatch388 = ColorKt.Color(4280163904L);
    public static final long swatch389 = ColorKt.Color(4280559430L);
    public static final long swatch390 = ColorKt.Color(4294933885L);
    public static final long swatch391 = ColorKt.Color(4294967295L);
    public static final long swatch392 = ColorKt.Color(4286619621L);
    public static final long swatch393 = ColorKt.Color(4289573070L);
    public static final long swatch394 = ColorKt.Color(4289573070L);
    public static final long swatch395 = ColorKt.Color(4294933885L);
    public static final long swatch396 = ColorKt.Color(4286619621L);
    public static final long swatch397 = ColorKt.Color(4284865458L);
    public static final long swatch398 = ColorKt.Color(4284865458L);
    public static final long swatch399 = ColorKt.Color(2148536368L);
    public static final long swatch400 = ColorKt.Color(4280953934L);
    public static final long swatch401 = ColorKt.Color(4289573070L);
    public static final long swatch402 = ColorKt.Color(4294967295L);
    public static final long swatch403 = ColorKt.Color(4294967295L);
    public static final long swatch404 = ColorKt.Color(4280559430L);
    public static final long swatch405 = ColorKt.Color(4287599288L);
    public static final long swatch406 = ColorKt.Color(4279834938L);
    public static final long swatch407 = ColorKt.Color(4294661730L);
    public static final long swatch408 = ColorKt.Color(4294967295L);
    public static final long swatch409 = ColorKt.Color(4294958759L);
    public static final long swatch410 = ColorKt.Color(4294661730L);
    public static final long swatch411 = ColorKt.Color(4284865458L);
    public static final long swatch412 = ColorKt.Color(4286619621L);
    public static final long swatch413 = ColorKt.Color(4284865458L);
    public static final long swatch414 = ColorKt.Color(1644167167);
    public static final long swatch415 = ColorKt.Color(4287758369L);
    public static final long swatch416 = ColorKt.Color(4290126133L);
    public static final long swatch417 = ColorKt.Color(4294942366L);
    public static final long swatch418 = ColorKt.Color(4282072422L);
    public static final long swatch419 = ColorKt.Color(4282072422L);
    public static final long swatch420 = ColorKt.Color(4278210876L);
    public static final long swatch421 = ColorKt.Color(4278223973L);
    public static final long swatch422 = ColorKt.Color(4284865458L);
    public static final long swatch423 = ColorKt.Color(4294967295L);
    public static final long swatch424 = ColorKt.Color(4279834938L);
    public static final long swatch425 = ColorKt.Color(4279637559L);
    public static final long swatch426 = ColorKt.Color(1711276032);
    public static final long swatch427 = ColorKt.Color(637534208);
    public static final long swatch428 = ColorKt.Color(4289573070L);
    public static final long swatch429 = ColorKt.Color(4280559430L);
    public static final long swatch430 = ColorKt.Color(4294967295L);
    public static final long swatch431 = ColorKt.Color(4294967295L);
    public static final long swatch432 = ColorKt.Color(4280295490L);
    public static final long swatch433 = ColorKt.Color(4294967295L);
    public static final long swatch434 = ColorKt.Color(4287599288L);
    public static final long swatch435 = ColorKt.Color(4294933885L);
    public static final long swatch436 = ColorKt.Color(4286619621L);
    public static final long swatch437 = ColorKt.Color(4294886743L);
    public static final long swatch438 = ColorKt.Color(4290480144L);
    public static final long swatch439 = ColorKt.Color(4290480144L);
    public static final long swatch440 = ColorKt.Color(4294967295L);
    public static final long swatch441 = ColorKt.Color(4294967295L);
    public static final long swatch442 = ColorKt.Color(4280163904L);
    public static final long swatch443 = ColorKt.Color(4282072422L);
    public static final long swatch444 = ColorKt.Color(641416550);
    public static final long swatch445 = ColorKt.Color(3882342);
    public static final long swatch446 = ColorKt.Color(4289573070L);
    public static final long swatch447 = ColorKt.Color(4279637559L);
    public static final long swatch448 = ColorKt.Color(1639564287);
    public static final long swatch449 = ColorKt.Color(4286619621L);
    public static final long swatch450 = ColorKt.Color(4279242800L);
    public static final long swatch451 = ColorKt.Color(4287599288L);
    public static final long swatch452 = ColorKt.Color(4287599288L);
    public static final long swatch453 = ColorKt.Color(4278190080L);
    public static final long swatch454 = ColorKt.Color(4294967295L);
    public static final long swatch455 = ColorKt.Color(4122592255L);
    public static final long swatch456 = ColorKt.Color(4279242800L);
    public static final long swatch457 = ColorKt.Color(4282449922L);
    public static final long swatch458 = ColorKt.Color(4282449922L);
    public static final long swatch459 = ColorKt.Color(4294945707L);
    /**
     * This is the last field initializer; the static block must stay below it so that INSTANCE is
     * assigned only after it runs. 33893 is below 65536, so only the two lowest bytes of its
     * argument are nonzero.
     */
    public static final long swatch460 = ColorKt.Color(33893);

    static {
        // The object is built through the implicit constructor, which sets no state because the
        // class has no instance fields. It exists to give Java callers a receiver for the getters
        // below.
        ThemeColors colors = new ThemeColors();
        INSTANCE = colors;
    }

    /**
     * Each getter is an instance method that returns a static field unchanged, with no caching or
     * checks, so any instance returns the same long. Getters exist for 28 swatches; the rest are
     * read only through their static fields.
     */
    public final long getSwatch22() {
        return swatch22;
    }

    public final long getSwatch23() {
        return swatch23;
    }

    public final long getSwatch24() {
        return swatch24;
    }

    public final long getSwatch25() {
        return swatch25;
    }

    public final long getSwatch26() {
        return swatch26;
    }

    /**
     * Getters appear in text order of their names, so swatch260 sits between swatch26 and
     * swatch27; the order of methods has no effect on behavior. swatch260's literal exceeds
     * Integer.MAX_VALUE and went through Color(Long).
     */
    public final long getSwatch260() {
        return swatch260;
    }

    public final long getSwatch27() {
        return swatch27;
    }

    public final long getSwatch28() {
        return swatch28;
    }

    /**
     * swatch29 and swatch30 pass the same literal, but only swatch30 has a getter. A Java caller
     * going through INSTANCE must use this one, while swatch29 is reachable only as a static
     * field.
     */
    public final long getSwatch30() {
        return swatch30;
    }

    public final long getSwatch31() {
        return swatch31;
    }

    public final long getSwatch32() {
        return swatch32;
    }

    public final long getSwatch33() {
        return swatch33;
    }

    public final long getSwatch34() {
        return swatch34;
    }

    public final long getSwatch35() {
        return swatch35;
    }

    /**
     * Text ordering again places swatch356 right after swatch35. swatch357 and swatch359 have no
     * getters, so getSwatch358 and getSwatch360 do not follow one another numerically by accident
     * of a missing method.
     */
    public final long getSwatch356() {
        return swatch356;
    }

    public final long getSwatch358() {
        return swatch358;
    }

    public final long getSwatch360() {
        return swatch360;
    }

    public final long getSwatch361() {
        return swatch361;
    }

    public final long getSwatch362() {
        return swatch362;
    }

    public final long getSwatch363() {
        return swatch363;
    }

    public final long getSwatch364() {
        return swatch364;
    }

    public final long getSwatch365() {
        return swatch365;
    }

    /**
     * Returns the value built from 4280163903, which differs from swatch38's 4280163904 by one.
     * getSwatch38 below therefore returns a different long, and callers cannot treat the two as
     * interchangeable.
     */
    public final long getSwatch366() {
        return swatch366;
    }

    public final long getSwatch367() {
        return swatch367;
    }

    public final long getSwatch368() {
        return swatch368;
    }

    public final long getSwatch37() {
        return swatch37;
    }

    public final long getSwatch38() {
        return swatch38;
    }

    /**
     * The value returned here was fixed when the class initialized. Every call returns the same
     * long, so callers may read it repeatedly or cache it without any difference in result.
     */
    public final long getSwatch39() {
        return swatch39;
    }
}
