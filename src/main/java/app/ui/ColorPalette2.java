/*
 * Holds a fixed table of Compose colors as static long fields. Each field is built once, when the
 * class initializes, by passing a 32-bit ARGB literal to ColorKt.Color. Callers read most entries
 * directly as static fields. Three entries are also reachable through instance getters on the
 * INSTANCE object. Nothing is written after class initialization, so every read returns the value
 * fixed at load time.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The getters below only read static fields, so every instance of this class returns the same
 * values and the receiver's state plays no part in any result.
 */
public final class ColorPalette2 {

    /**
     * Static initializers run in textual order, so this object is created before any color field
     * is set. The implicit constructor reads none of those fields, so building it first never
     * exposes an unset zero value. Callers reach the getters through this reference, for example
     * ColorPalette2.INSTANCE.getPaletteSlot1().
     */
    public static final ColorPalette2 INSTANCE = new ColorPalette2();
    /**
     * ColorKt.Color returns Compose's packed color as a long, not the literal itself. It shifts
     * the 32-bit ARGB argument (alpha in the top byte) into the upper half of the long. Compare
     * fields with each other or with other Color values, never with the raw literal. The
     * initializer is a method call, so the field is not a compile-time constant and is not inlined
     * into other classes. Editing a literal takes effect without recompiling the code that reads
     * it.
     */
    public static final long paletteColor001 = ColorKt.Color(4286619621L);
    public static final long paletteColor002 = ColorKt.Color(4280295490L);
    /**
     * Passes the same argument as paletteColor001, so the two fields hold equal values, but they
     * are separate fields. Editing one literal leaves the other unchanged, so each field that
     * shares a literal must be edited on its own.
     */
    public static final long paletteColor003 = ColorKt.Color(4286619621L);
    public static final long paletteColor004 = ColorKt.Color(4279637559L);
    public static final long paletteColor005 = ColorKt.Color(4286619621L);
    public static final long paletteColor006 = ColorKt.Color(4294967295L);
    public static final long paletteColor007 = ColorKt.Color(4289573070L);
    public static final long paletteColor008 = ColorKt.Color(4286619621L);
    public static final long paletteColor009 = ColorKt.Color(4289573070L);
    public static final long paletteColor010 = ColorKt.Color(4279834938L);
    public static final long paletteColor011 = ColorKt.Color(4279242800L);
    public static final long paletteColor012 = ColorKt.Color(4279242800L);
    /**
     * An int literal cannot exceed Integer.MAX_VALUE (2147483647). 3004174384 is larger, so it
     * needs the L suffix and calls the long overload of Color, which keeps only the low 32 bits of
     * its argument.
     */
    public static final long paletteColor013 = ColorKt.Color(3004174384L);
    public static final long paletteColor014 = ColorKt.Color(4279242800L);
    public static final long paletteColor015 = ColorKt.Color(0);
    public static final long paletteColor016 = ColorKt.Color(4289573070L);
    public static final long paletteColor017 = ColorKt.Color(4280295490L);
    public static final long paletteColor018 = ColorKt.Color(4289573070L);
    public static final long paletteColor019 = ColorKt.Color(4286619621L);
    public static final long paletteColor020 = ColorKt.Color(4286619621L);
    public static final long paletteColor021 = ColorKt.Color(4284450270L);
    public static final long paletteColor022 = ColorKt.Color(4290364415L);
    public static final long paletteColor023 = ColorKt.Color(4283790806L);
    public static final long paletteColor024 = ColorKt.Color(4294886743L);
    public static final long paletteColor025 = ColorKt.Color(4290126133L);
    public static final long paletteColor026 = ColorKt.Color(4282384393L);
    public static final long paletteColor027 = ColorKt.Color(4294945707L);
    public static final long paletteColor028 = ColorKt.Color(4287758369L);
    public static final long paletteColor029 = ColorKt.Color(4287758369L);
    public static final long paletteColor030 = ColorKt.Color(4278223973L);
    public static final long paletteColor031 = ColorKt.Color(4278204457L);
    public static final long paletteColor032 = ColorKt.Color(4282770880L);
    public static final long paletteColor033 = ColorKt.Color(4278210876L);
    public static final long paletteColor034 = ColorKt.Color(4279242800L);
    public static final long paletteColor035 = ColorKt.Color(4279637816L);
    public static final long paletteColor036 = ColorKt.Color(4281151830L);
    public static final long paletteColor037 = ColorKt.Color(4280163904L);
    public static final long paletteColor038 = ColorKt.Color(4280756814L);
    public static final long paletteColor039 = ColorKt.Color(4286619621L);
    public static final long paletteColor040 = ColorKt.Color(4280098110L);
    public static final long paletteColor041 = ColorKt.Color(4278223973L);
    public static final long paletteColor042 = ColorKt.Color(4278204457L);
    public static final long paletteColor043 = ColorKt.Color(4278210876L);
    public static final long paletteColor044 = ColorKt.Color(4280163904L);
    public static final long paletteColor045 = ColorKt.Color(4294967295L);
    /**
     * Without an L suffix this literal resolves to the int overload of Color. For a non-negative
     * int, that overload gives the same packed result as the long overload. Adding or dropping L
     * on literals up to 2147483647 therefore leaves the stored value unchanged.
     */
    public static final long paletteColor046 = ColorKt.Color(534700543);
    public static final long paletteColor047 = ColorKt.Color(1639564287);
    public static final long paletteColor048 = ColorKt.Color(4284450270L);
    public static final long paletteColor049 = ColorKt.Color(4294967295L);
    public static final long paletteColor050 = ColorKt.Color(4290126133L);
    public static final long paletteColor051 = ColorKt.Color(4290126133L);
    public static final long paletteColor052 = ColorKt.Color(4290126133L);
    public static final long paletteColor053 = ColorKt.Color(4287758369L);
    public static final long paletteColor054 = ColorKt.Color(4290126133L);
    public static final long paletteColor055 = ColorKt.Color(4286619621L);
    public static final long paletteColor056 = ColorKt.Color(534700543);
    public static final long paletteColor057 = ColorKt.Color(2164260863L);
    public static final long paletteColor058 = ColorKt.Color(4284450270L);
    public static final long paletteColor059 = ColorKt.Color(4281424817L);
    public static final long paletteColor060 = ColorKt.Color(4284450270L);
    public static final long paletteColor061 = ColorKt.Color(4281424817L);
    public static final long paletteColor062 = ColorKt.Color(4281893345L);
    public static final long paletteColor063 = ColorKt.Color(4290126133L);
    public static final long paletteColor064 = ColorKt.Color(4282384393L);
    public static final long paletteColor065 = ColorKt.Color(4287758369L);
    public static final long paletteColor066 = ColorKt.Color(855638016);
    public static final long paletteColor067 = ColorKt.Color(4286619621L);
    public static final long paletteColor068 = ColorKt.Color(352321535);
    public static final long paletteColor069 = ColorKt.Color(534700543);
    public static final long paletteColor070 = ColorKt.Color(4287758369L);
    public static final long paletteColor071 = ColorKt.Color(618586623);
    public static final long paletteColor072 = ColorKt.Color(4280295490L);
    public static final long paletteColor073 = ColorKt.Color(4280295490L);
    public static final long paletteColor074 = ColorKt.Color(4284450270L);
    public static final long paletteColor075 = ColorKt.Color(1298105822);
    public static final long paletteColor076 = ColorKt.Color(4289573070L);
    public static final long paletteColor077 = ColorKt.Color(4294967295L);
    public static final long paletteColor078 = ColorKt.Color(4294661730L);
    public static final long paletteColor079 = ColorKt.Color(4284865458L);
    public static final long paletteColor080 = ColorKt.Color(526353886);
    public static final long paletteColor081 = ColorKt.Color(341804510);
    public static final long paletteColor082 = ColorKt.Color(4294967295L);
    public static final long paletteColor083 = ColorKt.Color(169745984);
    public static final long paletteColor084 = ColorKt.Color(520093696);
    public static final long paletteColor085 = ColorKt.Color(4294967295L);
    public static final long paletteColor086 = ColorKt.Color(4290364415L);
    public static final long paletteColor087 = ColorKt.Color(4290364415L);
    public static final long paletteColor088 = ColorKt.Color(4290126133L);
    public static final long paletteColor089 = ColorKt.Color(4278223973L);
    public static final long paletteColor090 = ColorKt.Color(4294967295L);
    public static final long paletteColor091 = ColorKt.Color(4280295490L);
    public static final long paletteColor092 = ColorKt.Color(9431039);
    public static final long paletteColor093 = ColorKt.Color(1083172863);
    public static final long paletteColor094 = ColorKt.Color(4287621119L);
    public static final long paletteColor095 = ColorKt.Color(4280559430L);
    public static final long paletteColor096 = ColorKt.Color(4279242800L);
    public static final long paletteColor097 = ColorKt.Color(4280263550L);
    public static final long paletteColor098 = ColorKt.Color(4278217809L);
    public static final long paletteColor099 = ColorKt.Color(4290126133L);
    public static final long paletteColor100 = ColorKt.Color(4280559430L);
    public static final long paletteColor101 = ColorKt.Color(4294661730L);
    public static final long paletteColor102 = ColorKt.Color(4278190080L);
    public static final long paletteColor103 = ColorKt.Color(3221225471L);
    public static final long paletteColor104 = ColorKt.Color(620756991);
    public static final long paletteColor105 = ColorKt.Color(4284450270L);
    public static final long paletteColor106 = ColorKt.Color(4294967295L);
    public static final long paletteColor107 = ColorKt.Color(4284450270L);
    public static final long paletteColor108 = ColorKt.Color(4286619621L);
    public static final long paletteColor109 = ColorKt.Color(526353886);
    public static final long paletteColor110 = ColorKt.Color(442467806);
    public static final long paletteColor111 = ColorKt.Color(4282072422L);
    public static final long paletteColor112 = ColorKt.Color(2583691263L);
    public static final long paletteColor113 = ColorKt.Color(4289573070L);
    public static final long paletteColor114 = ColorKt.Color(526353886);
    public static final long paletteColor115 = ColorKt.Color(526353886);
    public static final long paletteColor116 = ColorKt.Color(442467806);
    public static final long paletteColor117 = ColorKt.Color(442467806);
    public static final long paletteColor118 = ColorKt.Color(4279242800L);
    public static final long paletteColor119 = ColorKt.Color(4286619621L);
    public static final long paletteColor120 = ColorKt.Color(4286619621L);
    public static final long paletteColor121 = ColorKt.Color(1638772942);
    public static final long paletteColor122 = ColorKt.Color(4280098110L);
    public static final long paletteColor123 = ColorKt.Color(4294967295L);
    public static final long paletteColor124 = ColorKt.Color(4280559430L);
    public static final long paletteColor125 = ColorKt.Color(4290364415L);
    public static final long paletteColor126 = ColorKt.Color(4286619621L);
    public static final long paletteColor127 = ColorKt.Color(4294967295L);
    public static final long paletteColor128 = ColorKt.Color(4294967295L);
    public static final long paletteColor129 = ColorKt.Color(4280295490L);
    public static final long paletteColor130 = ColorKt.Color(4279637559L);
    public static final long paletteColor131 = ColorKt.Color(4279637559L);
    public static final long paletteColor132 = ColorKt.Color(4280098110L);
    public static final long paletteColor133 = ColorKt.Color(4294967295L);
    public static final long paletteColor134 = ColorKt.Color(4280295490L);
    public static final long paletteColor135 = ColorKt.Color(234881023);
    public static final long paletteColor136 = ColorKt.Color(872415231);
    public static final long paletteColor137 = ColorKt.Color(4289573070L);
    public static final long paletteColor138 = ColorKt.Color(4284450270L);
    public static final long paletteColor139 = ColorKt.Color(4294967295L);
    public static final long paletteColor140 = ColorKt.Color(4282072422L);
    public static final long paletteColor141 = ColorKt.Color(4289573070L);
    public static final long paletteColor142 = ColorKt.Color(4282072422L);
    public static final long paletteColor143 = ColorKt.Color(4282072422L);
    public static final long paletteColor144 = ColorKt.Color(4282072422L);
    public static final long paletteColor145 = ColorKt.Color(4282072422L);
    public static final long paletteColor146 = ColorKt.Color(4289573070L);
    public static final long paletteColor147 = ColorKt.Color(4289573070L);
    public static final long paletteColor148 = ColorKt.Color(4289573070L);
    public static final long paletteColor149 = ColorKt.Color(4294933885L);
    public static final long paletteColor150 = ColorKt.Color(4286619621L);
    public static final long paletteColor151 = ColorKt.Color(4294933885L);
    public static final long paletteColor152 = ColorKt.Color(4289573070L);
    public static final long paletteColor153 = ColorKt.Color(652141055);
    public static final long paletteColor154 = ColorKt.Color(4284450270L);
    public static final long paletteColor155 = ColorKt.Color(4294933885L);
    public static final long paletteColor156 = ColorKt.Color(4286619621L);
    public static final long paletteColor157 = ColorKt.Color(4280559430L);
    public static final long paletteColor158 = ColorKt.Color(4289573070L);
    public static final long paletteColor159 = ColorKt.Color(2063597567);
    public static final long paletteColor160 = ColorKt.Color(4289573070L);
    public static final long paletteColor161 = ColorKt.Color(4289573070L);
    public static final long paletteColor162 = ColorKt.Color(2058203342);
    public static final long paletteColor163 = ColorKt.Color(2063597567);
    public static final long paletteColor164 = ColorKt.Color(4289573070L);
    public static final long paletteColor165 = ColorKt.Color(2369350);
    public static final long paletteColor166 = ColorKt.Color(4286619621L);
    public static final long paletteColor167 = ColorKt.Color(4294933885L);
    public static final long paletteColor168 = ColorKt.Color(4280163904L);
    public static final long paletteColor169 = ColorKt.Color(16777215);
    public static final long paletteColor170 = ColorKt.Color(1629759302);
    public static final long paletteColor171 = ColorKt.Color(1644167167);
    public static final long paletteColor172 = ColorKt.Color(4294933885L);
    public static final long paletteColor173 = ColorKt.Color(4294967295L);
    public static final long paletteColor174 = ColorKt.Color(4286619621L);
    public static final long paletteColor175 = ColorKt.Color(4294967295L);
    public static final long paletteColor176 = ColorKt.Color(4287599288L);
    public static final long paletteColor177 = ColorKt.Color(4289573070L);
    public static final long paletteColor178 = ColorKt.Color(4287599288L);
    public static final long paletteColor179 = ColorKt.Color(4294933885L);
    public static final long paletteColor180 = ColorKt.Color(4286619621L);
    public static final long paletteColor181 = ColorKt.Color(4286619621L);
    public static final long paletteColor182 = ColorKt.Color(4284865458L);
    public static final long paletteColor183 = ColorKt.Color(4287599288L);
    public static final long paletteColor184 = ColorKt.Color(1644167167);
    public static final long paletteColor185 = ColorKt.Color(4294967295L);
    public static final long paletteColor186 = ColorKt.Color(4284865458L);
    public static final long paletteColor187 = ColorKt.Color(4294967295L);
    public static final long paletteColor188 = ColorKt.Color(4279242800L);
    public static final long paletteColor189 = ColorKt.Color(4282072422L);
    public static final long paletteColor190 = ColorKt.Color(4294967295L);
    public static final long paletteColor191 = ColorKt.Color(341804510);
    public static final long paletteColor192 = ColorKt.Color(4286619621L);
    public static final long paletteColor193 = ColorKt.Color(4279242800L);
    public static final long paletteColor194 = ColorKt.Color(4286619621L);
    public static final long paletteColor195 = ColorKt.Color(4286619621L);
    public static final long paletteColor196 = ColorKt.Color(4286619621L);
    public static final long paletteColor197 = ColorKt.Color(4286619621L);
    public static final long paletteColor198 = ColorKt.Color(4286619621L);
    public static final long paletteColor199 = ColorKt.Color(4286619621L);
    public static final long paletteColor200 = ColorKt.Color(4286619621L);
    public static final long paletteColor201 = ColorKt.Color(4292927743L);
    public static final long paletteColor202 = ColorKt.Color(4294967295L);
    public static final long paletteColor203 = ColorKt.Color(4284450270L);
    public static final long paletteColor204 = ColorKt.Color(4292927743L);
    public static final long paletteColor205 = ColorKt.Color(4292927743L);
    public static final long paletteColor206 = ColorKt.Color(4280953934L);
    public static final long paletteColor207 = ColorKt.Color(4280953934L);
    public static final long paletteColor208 = ColorKt.Color(4294886743L);
    public static final long paletteColor209 = ColorKt.Color(4284450270L);
    public static final long paletteColor210 = ColorKt.Color(4284450270L);
    public static final long paletteColor211 = ColorKt.Color(4284450270L);
    public static final long paletteColor212 = ColorKt.Color(4284450270L);
    public static final long paletteColor213 = ColorKt.Color(4294967295L);
    public static final long paletteColor214 = ColorKt.Color(4280953934L);
    public static final long paletteColor215 = ColorKt.Color(4280752384L);
    public static final long paletteColor216 = ColorKt.Color(4286619621L);
    public static final long paletteColor217 = ColorKt.Color(4279242800L);
    public static final long paletteColor218 = ColorKt.Color(4289573070L);
    public static final long paletteColor219 = ColorKt.Color(4289573070L);
    public static final long paletteColor220 = ColorKt.Color(4280295490L);
    public static final long paletteColor221 = ColorKt.Color(4294967295L);
    public static final long paletteColor222 = ColorKt.Color(4294967295L);
    public static final long paletteColor223 = ColorKt.Color(4294933885L);
    public static final long paletteColor224 = ColorKt.Color(4290364415L);
    public static final long paletteColor225 = ColorKt.Color(4279637559L);
    public static final long paletteColor226 = ColorKt.Color(4294933885L);
    public static final long paletteColor227 = ColorKt.Color(4286619621L);
    public static final long paletteColor228 = ColorKt.Color(4294967295L);
    public static final long paletteColor229 = ColorKt.Color(4279242800L);
    public static final long paletteColor230 = ColorKt.Color(4279242800L);
    public static final long paletteColor231 = ColorKt.Color(1639564287);
    public static final long paletteColor232 = ColorKt.Color(4286619621L);
    public static final long paletteColor233 = ColorKt.Color(4279242800L);
    public static final long paletteColor234 = ColorKt.Color(4287599288L);
    public static final long paletteColor235 = ColorKt.Color(536870911);
    public static final long paletteColor236 = ColorKt.Color(4294967295L);
    public static final long paletteColor237 = ColorKt.Color(4286619621L);
    public static final long paletteColor238 = ColorKt.Color(3882342);
    public static final long paletteColor239 = ColorKt.Color(4286619621L);
    public static final long paletteColor240 = ColorKt.Color(4282072422L);
    public static final long paletteColor241 = ColorKt.Color(4282072422L);
    public static final long paletteColor242 = ColorKt.Color(4294967295L);
    public static final long paletteColor243 = ColorKt.Color(4287599288L);
    public static final long paletteColor244 = ColorKt.Color(4294967295L);
    public static final long paletteColor245 = ColorKt.Color(4289573070L);
    public static final long paletteColor246 = ColorKt.Color(4294967295L);
    public static final long paletteColor247 = ColorKt.Color(4287599288L);
    public static final long paletteColor248 = ColorKt.Color(4290364415L);
    public static final long paletteColor249 = ColorKt.Color(4279242800L);
    public static final long paletteColor250 = ColorKt.Color(4294945707L);
    public static final long paletteColor251 = ColorKt.Color(4285071365L);
    public static final long paletteColor252 = ColorKt.Color(4294967295L);
    public static final long paletteColor253 = ColorKt.Color(4285071365L);
    public static final long paletteColor254 = ColorKt.Color(654311423);
    public static final long paletteColor255 = ColorKt.Color(4279242800L);
    public static final long paletteColor256 = ColorKt.Color(4280752384L);
    public static final long paletteColor257 = ColorKt.Color(4280752384L);
    public static final long paletteColor258 = ColorKt.Color(4294886743L);
    public static final long paletteColor259 = ColorKt.Color(3422946839L);
    public static final long paletteColor260 = ColorKt.Color(1627389952);
    /**
     * Returned by getPaletteSlot1, as the two fields after it are by getPaletteSlot2 and
     * getPaletteSlot3. Renaming or removing any of these three means updating its getter. Editing
     * the literal changes what that getter returns.
     */
    public static final long paletteColor261 = ColorKt.Color(1292898352);
    public static final long paletteColor262 = ColorKt.Color(4287599288L);
    public static final long paletteColor263 = ColorKt.Color(4279242800L);
    public static final long paletteColor264 = ColorKt.Color(3860207159L);
    /**
     * Repeats the argument of paletteColor015, so both fields hold the same packed value but stay
     * independent for editing.
     */
    public static final long paletteColor265 = ColorKt.Color(0);
    public static final long paletteColor266 = ColorKt.Color(2583691263L);
    public static final long paletteColor267 = ColorKt.Color(4280295490L);
    public static final long paletteColor268 = ColorKt.Color(4294967295L);
    public static final long paletteColor269 = ColorKt.Color(4278217297L);
    public static final long paletteColor270 = ColorKt.Color(4284046469L);
    public static final long paletteColor271 = ColorKt.Color(4287765290L);
    public static final long paletteColor272 = ColorKt.Color(4286619621L);
    public static final long paletteColor273 = ColorKt.Color(523976038);
    public static final long paletteColor274 = ColorKt.Color(4284450270L);
    public static final long paletteColor275 = ColorKt.Color(4284450270L);
    public static final long paletteColor276 = ColorKt.Color(4282072422L);
    public static final long paletteColor277 = ColorKt.Color(526353886);
    public static final long paletteColor278 = ColorKt.Color(442467806);
    public static final long paletteColor279 = ColorKt.Color(2583691263L);
    public static final long paletteColor280 = ColorKt.Color(4289573070L);
    public static final long paletteColor281 = ColorKt.Color(526353886);
    public static final long paletteColor282 = ColorKt.Color(341804510);
    public static final long paletteColor283 = ColorKt.Color(4289573070L);
    public static final long paletteColor284 = ColorKt.Color(4290364415L);
    public static final long paletteColor285 = ColorKt.Color(4279242800L);
    public static final long paletteColor286 = ColorKt.Color(4294945707L);
    public static final long paletteColor287 = ColorKt.Color(4285071365L);
    public static final long paletteColor288 = ColorKt.Color(4294967295L);
    public static final long paletteColor289 = ColorKt.Color(4285071365L);
    public static final long paletteColor290 = ColorKt.Color(4290364415L);
    public static final long paletteColor291 = ColorKt.Color(4279242800L);
    public static final long paletteColor292 = ColorKt.Color(4279242800L);
    public static final long paletteColor293 = ColorKt.Color(4285071365L);
    public static final long paletteColor294 = ColorKt.Color(4290126133L);
    public static final long paletteColor295 = ColorKt.Color(11936053);
    public static final long paletteColor296 = ColorKt.Color(2360746293L);
    public static final long paletteColor297 = ColorKt.Color(4290126133L);
    public static final long paletteColor298 = ColorKt.Color(4289573070L);
    public static final long paletteColor299 = ColorKt.Color(9409208);
    public static final long paletteColor300 = ColorKt.Color(2358219448L);
    public static final long paletteColor301 = ColorKt.Color(4289573070L);
    public static final long paletteColor302 = ColorKt.Color(4280263550L);
    public static final long paletteColor303 = ColorKt.Color(2073470);
    public static final long paletteColor304 = ColorKt.Color(2350883710L);
    public static final long paletteColor305 = ColorKt.Color(4280263550L);
    public static final long paletteColor306 = ColorKt.Color(4282072422L);
    public static final long paletteColor307 = ColorKt.Color(4280295490L);
    public static final long paletteColor308 = ColorKt.Color(1644167167);
    public static final long paletteColor309 = ColorKt.Color(4294967295L);
    public static final long paletteColor310 = ColorKt.Color(4278210876L);
    public static final long paletteColor311 = ColorKt.Color(4294967295L);
    public static final long paletteColor312 = ColorKt.Color(4294967295L);
    public static final long paletteColor313 = ColorKt.Color(4294967295L);
    public static final long paletteColor314 = ColorKt.Color(4294967295L);
    public static final long paletteColor315 = ColorKt.Color(4280559430L);
    public static final long paletteColor316 = ColorKt.Color(4294967295L);
    public static final long paletteColor317 = ColorKt.Color(4284450270L);
    public static final long paletteColor318 = ColorKt.Color(526353886);
    public static final long paletteColor319 = ColorKt.Color(341804510);
    public static final long paletteColor320 = ColorKt.Color(526353886);
    public static final long paletteColor321 = ColorKt.Color(341804510);
    public static final long paletteColor322 = ColorKt.Color(4294967295L);
    public static final long paletteColor323 = ColorKt.Color(4284450270L);
    public static final long paletteColor324 = ColorKt.Color(251658240);
    public static final long paletteColor325 = ColorKt.Color(1639564287);
    public static final long paletteColor326 = ColorKt.Color(1298105822);
    public static final long paletteColor327 = ColorKt.Color(4278223973L);
    public static final long paletteColor328 = ColorKt.Color(4294967295L);
    public static final long paletteColor329 = ColorKt.Color(4284865458L);
    public static final long paletteColor330 = ColorKt.Color(4294945707L);
    public static final long paletteColor331 = ColorKt.Color(4285071365L);
    public static final long paletteColor332 = ColorKt.Color(4294945707L);
    public static final long paletteColor333 = ColorKt.Color(4294886743L);
    public static final long paletteColor334 = ColorKt.Color(4280752384L);
    public static final long paletteColor335 = ColorKt.Color(4294886743L);
    public static final long paletteColor336 = ColorKt.Color(4280163904L);
    public static final long paletteColor337 = ColorKt.Color(4290126133L);
    public static final long paletteColor338 = ColorKt.Color(4294967295L);
    public static final long paletteColor339 = ColorKt.Color(4294661730L);
    public static final long paletteColor340 = ColorKt.Color(251658240);
    public static final long paletteColor341 = ColorKt.Color(4286619621L);
    public static final long paletteColor342 = ColorKt.Color(4278190080L);
    public static final long paletteColor343 = ColorKt.Color(4280559430L);
    public static final long paletteColor344 = ColorKt.Color(4289573070L);
    public static final long paletteColor345 = ColorKt.Color(4280163904L);
    public static final long paletteColor346 = ColorKt.Color(4284450270L);
    public static final long paletteColor347 = ColorKt.Color(4284450270L);
    public static final long paletteColor348 = ColorKt.Color(4289573070L);
    public static final long paletteColor349 = ColorKt.Color(4286619621L);
    public static final long paletteColor350 = ColorKt.Color(4281424817L);
    public static final long paletteColor351 = ColorKt.Color(4281893345L);
    public static final long paletteColor352 = ColorKt.Color(4286619621L);
    public static final long paletteColor353 = ColorKt.Color(520093696);
    public static final long paletteColor354 = ColorKt.Color(4279242800L);
    public static final long paletteColor355 = ColorKt.Color(4284450270L);
    public static final long paletteColor356 = ColorKt.Color(4287599288L);
    public static final long paletteColor357 = ColorKt.Color(4294886743L);
    public static final long paletteColor358 = ColorKt.Color(4294967295L);
    public static final long paletteColor359 = ColorKt.Color(4294661730L);
    public static final long paletteColor360 = ColorKt.Color(4285071365L);
    public static final long paletteColor361 = ColorKt.Color(4278190080L);
    public static final long paletteColor362 = ColorKt.Color(4294967295L);
    public static final long paletteColor363 = ColorKt.Color(4284865458L);
    public static final long paletteColor364 = ColorKt.Color(4294967295L);
    public static final long paletteColor365 = ColorKt.Color(4280163903L);
    public static final long paletteColor366 = ColorKt.Color(4287599288L);
    public static final long paletteColor367 = ColorKt.Color(4282927724L);
    public static final long paletteColor368 = ColorKt.Color(4280559430L);
    public static final long paletteColor369 = ColorKt.Color(4279834938L);
    public static final long paletteColor370 = ColorKt.Color(2148536368L);
    public static final long paletteColor371 = ColorKt.Color(4294661730L);
    public static final long paletteColor372 = ColorKt.Color(4282072422L);
    public static final long paletteColor373 = ColorKt.Color(4294967295L);
    public static final long paletteColor374 = ColorKt.Color(4284865458L);
    public static final long paletteColor375 = ColorKt.Color(4294967295L);
    public static final long paletteColor376 = ColorKt.Color(4280163904L);
    public static final long paletteColor377 = ColorKt.Color(4287599288L);
    public static final long paletteColor378 = ColorKt.Color(4280295490L);
    public static final long paletteColor379 = ColorKt.Color(4287599288L);
    public static final long paletteColor380 = ColorKt.Color(4289573070L);
    public static final long paletteColor381 = ColorKt.Color(4294967295L);
    public static final long paletteColor382 = ColorKt.Color(4290126133L);
    public static final long paletteColor383 = ColorKt.Color(532029749);
    public static final long paletteColor384 = ColorKt.Color(11936053);
    public static final long paletteColor385 = ColorKt.Color(4278223973L);
    public static final long paletteColor386 = ColorKt.Color(637568101);
    public static final long paletteColor387 = ColorKt.Color(4280163904L);
    public static final long paletteColor388 = ColorKt.Color(4280559430L);
    public static final long paletteColor389 = ColorKt.Color(4294933885L);
    public static final long paletteColor390 = ColorKt.Color(4294967295L);
    public static final long paletteColor391 = ColorKt.Color(4286619621L);
    public static final long paletteColor392 = ColorKt.Color(4289573070L);
    public static final long paletteColor393 = ColorKt.Color(4289573070L);
    public static final long paletteColor394 = ColorKt.Color(4294933885L);
    public static final long paletteColor395 = ColorKt.Color(4286619621L);
    public static final long paletteColor396 = ColorKt.Color(4284865458L);
    public static final long paletteColor397 = ColorKt.Color(4284865458L);
    public static final long paletteColor398 = ColorKt.Color(2148536368L);
    public static final long paletteColor399 = ColorKt.Color(4280953934L);
    public static final long paletteColor400 = ColorKt.Color(4289573070L);
    public static final long paletteColor401 = ColorKt.Color(4294967295L);
    public static final long paletteColor402 = ColorKt.Color(4294967295L);
    public static final long paletteColor403 = ColorKt.Color(4280559430L);
    public static final long paletteColor404 = ColorKt.Color(4287599288L);
    public static final long paletteColor405 = ColorKt.Color(4279834938L);
    public static final long paletteColor406 = ColorKt.Color(4294661730L);
    public static final long paletteColor407 = ColorKt.Color(4294967295L);
    public static final long paletteColor408 = ColorKt.Color(4294958759L);
    public static final long paletteColor409 = ColorKt.Color(4294661730L);
    public static final long paletteColor410 = ColorKt.Color(4284865458L);
    public static final long paletteColor411 = ColorKt.Color(4286619621L);
    public static final long paletteColor412 = ColorKt.Color(4284865458L);
    public static final long paletteColor413 = ColorKt.Color(1644167167);
    public static final long paletteColor414 = ColorKt.Color(4287758369L);
    public static final long paletteColor415 = ColorKt.Color(4290126133L);
    public static final long paletteColor416 = ColorKt.Color(4294942366L);
    public static final long paletteColor417 = ColorKt.Color(4282072422L);
    public static final long paletteColor418 = ColorKt.Color(4282072422L);
    public static final long paletteColor419 = ColorKt.Color(4278210876L);
    public static final long paletteColor420 = ColorKt.Color(4278223973L);
    public static final long paletteColor421 = ColorKt.Color(4284865458L);
    public static final long paletteColor422 = ColorKt.Color(4294967295L);
    public static final long paletteColor423 = ColorKt.Color(4279834938L);
    public static final long paletteColor424 = ColorKt.Color(4279637559L);
    public static final long paletteColor425 = ColorKt.Color(1711276032);
    public static final long paletteColor426 = ColorKt.Color(637534208);
    public static final long paletteColor427 = ColorKt.Color(4289573070L);
    public static final long paletteColor428 = ColorKt.Color(4280559430L);
    public static final long paletteColor429 = ColorKt.Color(4294967295L);
    public static final long paletteColor430 = ColorKt.Color(4294967295L);
    public static final long paletteColor431 = ColorKt.Color(4280295490L);
    public static final long paletteColor432 = ColorKt.Color(4294967295L);
    public static final long paletteColor433 = ColorKt.Color(4287599288L);
    public static final long paletteColor434 = ColorKt.Color(4294933885L);
    public static final long paletteColor435 = ColorKt.Color(4286619621L);
    public static final long paletteColor436 = ColorKt.Color(4294886743L);
    public static final long paletteColor437 = ColorKt.Color(4290480144L);
    public static final long paletteColor438 = ColorKt.Color(4290480144L);
    public static final long paletteColor439 = ColorKt.Color(4294967295L);
    public static final long paletteColor440 = ColorKt.Color(4294967295L);
    public static final long paletteColor441 = ColorKt.Color(4280163904L);
    public static final long paletteColor442 = ColorKt.Color(4282072422L);
    public static final long paletteColor443 = ColorKt.Color(641416550);
    public static final long paletteColor444 = ColorKt.Color(3882342);
    public static final long paletteColor445 = ColorKt.Color(4289573070L);
    public static final long paletteColor446 = ColorKt.Color(4279637559L);
    public static final long paletteColor447 = ColorKt.Color(1639564287);
    public static final long paletteColor448 = ColorKt.Color(4286619621L);
    public static final long paletteColor449 = ColorKt.Color(4279242800L);
    public static final long paletteColor450 = ColorKt.Color(4287599288L);
    public static final long paletteColor451 = ColorKt.Color(4287599288L);
    public static final long paletteColor452 = ColorKt.Color(4278190080L);
    public static final long paletteColor453 = ColorKt.Color(4294967295L);
    public static final long paletteColor454 = ColorKt.Color(4122592255L);
    public static final long paletteColor455 = ColorKt.Color(4279242800L);
    public static final long paletteColor456 = ColorKt.Color(4282449922L);
    public static final long paletteColor457 = ColorKt.Color(4282449922L);
    public static final long paletteColor458 = ColorKt.Color(4294945707L);
    /**
     * Initialized last, after INSTANCE and every other field. No initializer in the class reads
     * another field, so reordering the field list changes no value.
     */
    public static final long paletteColor459 = ColorKt.Color(33893);

    /**
     * Reads the static field paletteColor269, so the result is fixed after class loading and does
     * not depend on which instance is used. Java callers need an instance such as INSTANCE here,
     * while the field itself can also be read directly as ColorPalette2.paletteColor269.
     */
    public final long getPaletteSlot1() {
        return paletteColor269;
    }

    /**
     * Works like getPaletteSlot1 but reads paletteColor270, so editing that field's literal is the
     * only way to change this result.
     */
    public final long getPaletteSlot2() {
        return paletteColor270;
    }

    /**
     * Works like getPaletteSlot1 but reads paletteColor271, so editing that field's literal is the
     * only way to change this result.
     */
    public final long getPaletteSlot3() {
        return paletteColor271;
    }
}
