/*
 * Composables for a settings row with a toggle switch. The vector variant turns its ImageVector
 * into a remembered painter and delegates to the painter variant. The painter variant lays out the
 * row through SettingItem and supplies a themed Switch as trailing content. Both follow the
 * compiled Compose calling convention: they merge caller change flags with their own comparisons
 * to decide whether to skip, resolve defaults for modifier, enabled flag and subtitle, and
 * register a restart lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public abstract class SwitchItems {
    public static final void switchItemWithPainter(String title, Painter icon, boolean z, Modifier modifier, boolean z2, String str, ClickAction onToggle, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        boolean z3;
        String str2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Composer startRestartGroup = composer.startRestartGroup(-1809215723);
        // Three bits per parameter starting at bit 1 (masks 6, 48, 384 up to 1572864): the upper
        // bit means changed, the lower bit unchanged. Set bits in i2 mark parameters left to their
        // defaults, which count as unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(title) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(icon) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            modifier2 = modifier;
        } else if ((i & 3072) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= startRestartGroup.changed(str) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= startRestartGroup.changedInstance(onToggle) ? 1048576 : 524288;
        }
        int i4 = i3;
        // 599187 is the force bit plus the unchanged bit of all seven slots. The body is skipped
        // only when the masked value is 599186 and the composer allows skipping.
        if ((599187 & i4) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            z3 = z2;
            str2 = str;
        } else {
            // Defaults are resolved here: Modifier.Companion for the modifier, true for z2 and an
            // empty string for str.
            Modifier modifier3 = (i2 & 8) != 0 ? Modifier.Companion : modifier2;
            boolean z4 = (i2 & 16) != 0 ? true : z2;
            String str3 = (i2 & 32) != 0 ? "" : str;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1809215723, i4, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem (SwitchItem.kt:31)");
            }
            // The callee flags are remapped. Title and icon keep slots 0 and 1. The modifier moves
            // from bits 10 to 12 into bits 7 to 9 (>> 3), and onToggle moves from bits 19 to 21
            // into bits 10 to 12 (>> 9). z4 and str3 keep slots 4 and 5, and 1572864 marks the
            // content lambda in slot 6 as static. rememberComposableLambda keeps one lambda object
            // across recompositions while refreshing its body.
            SettingItem.SettingItemPainter(title, icon, modifier3, onToggle, z4, str3, ComposableLambdaKt.rememberComposableLambda(-990808441, true, new Function3() {
                public final void content(RowScope rowScope, Composer composer2, int i5) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Item");
                    // 17 tests the force bit and bit 4. When force is clear, bit 4 is set and the
                    // composer is skipping, the content is not redrawn.
                    if ((i5 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-990808441, i5, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem.<anonymous> (SwitchItem.kt:40)");
                    }
                    // Only the four colour resources are supplied. Mask 996 sets bits 2, 5, 6, 7,
                    // 8 and 9, matching the zero float and long arguments, so those take their
                    // defaults.
                    SwitchColors colors = SwitchDefaults.INSTANCE.colors_SQMK_m0(ColorResources_androidKt.colorResource(ColorIds.switchCheckedThumb, composer2, 0), ColorResources_androidKt.colorResource(ColorIds.switchCheckedTrack, composer2, 0), 0.0F, ColorResources_androidKt.colorResource(ColorIds.switchUncheckedThumb, composer2, 0), ColorResources_androidKt.colorResource(ColorIds.switchUncheckedTrack, composer2, 0), 0.0F, 0L, 0L, 0L, 0L, composer2, 0, SwitchDefaults.$stable, 996);
                    composer2.startReplaceGroup(5004770);
                    boolean changed = composer2.changed(onToggle);
                    Object rememberedValue = composer2.rememberedValue();
                    // The toggle callback is rebuilt only when onToggle changes or nothing is
                    // remembered yet, so Switch receives the same function object between
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The new checked state is ignored; the toggle action decides it.
                        rememberedValue = (Function1) checked -> {
                            onToggle.invoke();
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCheckedChange = (Function1) rememberedValue;
                    composer2.endReplaceGroup();
                    // Mask 20 sets bits 2 and 4, leaving the null modifier and interaction source
                    // arguments to their defaults. z is the displayed state and z4 enables the
                    // switch.
                    SwitchKt.Switch(z, onCheckedChange, null, z4, null, colors, composer2, 0, 20);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Bridges the generic Function3 call to content by casting the row scope,
                    // composer and boxed flags.
                    content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (i4 & 14) | 1572864 | (i4 & 112) | ((i4 >> 3) & 896) | ((i4 >> 9) & 7168) | (57344 & i4) | (458752 & i4), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved defaults are copied out so the restart lambda below replays them. On
            // the skip path the raw arguments are kept, and i2 still lets the restart resolve them
            // again.
            Modifier modifier4 = modifier3;
            boolean z5 = z4;
            str2 = str3;
            z3 = z5;
            modifier2 = modifier4;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier5 = modifier2;
            boolean z6 = z3;
            String str4 = str2;
            endRestartGroup.updateScope((composer2, changed) -> access$switchItemWithPainter$lambda$1(title, icon, z, modifier5, z6, str4, onToggle, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    public static final void switchItemWithVector(String title, ImageVector icon, boolean z, Modifier modifier, boolean z2, String str, ClickAction onToggle, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        boolean z3;
        String str2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Composer startRestartGroup = composer.startRestartGroup(1389652098);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(title) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // The ImageVector is compared by equals through changed(), while the painter variant
            // compares its Painter by instance.
            i3 |= startRestartGroup.changed(icon) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            modifier2 = modifier;
        } else if ((i & 3072) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= startRestartGroup.changed(str) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= startRestartGroup.changedInstance(onToggle) ? 1048576 : 524288;
        }
        int i4 = i3;
        if ((599187 & i4) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            z3 = z2;
            str2 = str;
        } else {
            Modifier modifier3 = (i2 & 8) != 0 ? Modifier.Companion : modifier2;
            boolean z4 = (i2 & 16) != 0 ? true : z2;
            String str3 = (i2 & 32) != 0 ? "" : str;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389652098, i4, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem (SwitchItem.kt:63)");
            }
            // rememberVectorPainter gets the icon's flags moved from slot 1 to slot 0 ((i4 >> 3) &
            // 14). The painter slot is filled from VectorPainter.$stable. The other slots pass
            // through unchanged because both functions share parameter positions, and the default
            // mask is 0 because defaults were already resolved above.
            switchItemWithPainter(title, VectorPainterKt.rememberVectorPainter(icon, startRestartGroup, (i4 >> 3) & 14), z, modifier3, z4, str3, onToggle, startRestartGroup, (i4 & 14) | (VectorPainter.$stable << 3) | (i4 & 896) | (i4 & 7168) | (57344 & i4) | (i4 & 458752) | (i4 & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            Modifier modifier4 = modifier3;
            boolean z5 = z4;
            str2 = str3;
            z3 = z5;
            modifier2 = modifier4;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier5 = modifier2;
            boolean z6 = z3;
            String str4 = str2;
            endRestartGroup.updateScope((composer2, changed) -> access$switchItemWithVector$lambda$2(title, icon, z, modifier5, z6, str4, onToggle, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit access$switchItemWithPainter$lambda$1(String str, Painter painter, boolean z, Modifier modifier, boolean z2, String str2, ClickAction clickAction, int i, int i2, Composer composer, int i3) {
        // i | 1 sets the force bit, so the restarted call always runs its body, while i2 keeps the
        // original defaults mask.
        switchItemWithPainter(str, painter, z, modifier, z2, str2, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final Unit access$switchItemWithVector$lambda$2(String str, ImageVector imageVector, boolean z, Modifier modifier, boolean z2, String str2, ClickAction clickAction, int i, int i2, Composer composer, int i3) {
        // Restarts the vector variant the same way, with the force bit set and the original
        // defaults mask.
        switchItemWithVector(str, imageVector, z, modifier, z2, str2, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
