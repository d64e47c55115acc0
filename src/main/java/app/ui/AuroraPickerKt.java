/*
 * Draws an input field showing a value, a label and an optional hint, in three layers that call
 * each other in order. AuroraPicker wraps its String arguments in AnnotatedString and calls
 * AuroraPickerAnnotated. AuroraPickerAnnotated wraps the value in a remembered lambda that renders
 * it as Text and calls AuroraPickerWithContent. AuroraPickerWithContent turns the label and hint
 * into InputText lambdas and passes them, with onClick and styles, to AuroraBasicInput. Each layer
 * follows Compose's restart-group protocol: it records per-parameter change flags in dirty, skips
 * when nothing changed, fills in defaults for modifier, enabled, hint and styles, and registers a
 * restart callback that re-invokes itself.
 */
package app.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraBasicInputKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuroraPickerKt {
    // Bits of "defaults" mark parameters left at their default value; "dirty" collects the change flags.
    public static final void AuroraPickerAnnotated(AnnotatedString value, AnnotatedString label, Od0 onClick, Modifier modifier, boolean enabled, AnnotatedString annotatedString, InputStyles styles, Composer composer, int changed, int defaults) {
        // dirty gives each parameter a three-bit slot in argument order starting at bit 1 (value
        // 1-3, label 4-6, onClick 7-9, modifier 10-12, enabled 13-15, hint 16-18, styles 19-21),
        // while bit 0 of changed marks a forced restart; within a slot, 2 means same as last time,
        // 4 means different and 6 means static.
        int dirty = changed;
        // These checks throw before the restart group is opened, so a null value, label or onClick
        // leaves the composer untouched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group opened here is closed by endRestartGroup at the end of the method on both the
        // skip path and the compose path; returning in between would leave the composer
        // unbalanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-833396192);
        // A bit set in defaults marks the slot static without comparing; otherwise the composer
        // compares only when the caller sent no flag for that slot. For example, changed = 0 and a
        // new value give dirty = 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        // onClick is compared with changedInstance, which checks identity rather than equals, so a
        // fresh callback object on each call counts as changed.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        // currentModifier keeps the caller's argument until the defaults block below swaps in
        // Modifier.Companion when defaults bit 3 (value 8) is set.
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        int hintDefault = defaults & 32;
        AnnotatedString currentHint;
        if (hintDefault != 0) {
            dirty |= 196608;
            currentHint = annotatedString;
        } else if ((196608 & changed) == 0) {
            currentHint = annotatedString;
            dirty |= composerStartRestartGroup.changed(annotatedString) ? 131072 : 65536;
        } else {
            currentHint = annotatedString;
        }
        InputStyles currentStyles;
        // The styles slot (bits 19-21; mask 1572864 covers bits 19 and 20) is handled apart from
        // the others. When its default is requested, it is provisionally marked same (524288),
        // because the theme value is only read in the defaults block, which then clears the slot.
        if ((1572864 & changed) == 0) {
            int stylesDirty;
            if ((defaults & 64) == 0) {
                currentStyles = styles;
                if (composerStartRestartGroup.changed(styles)) {
                    stylesDirty = 1048576;
                } else {
                    stylesDirty = 524288;
                }
            } else {
                currentStyles = styles;
                stylesDirty = 524288;
            }
            dirty |= stylesDirty;
        } else {
            currentStyles = styles;
        }
        // 599187 sets bit 0 and the low bit of each slot (2, 16, 128, 1024, 8192, 65536, 524288).
        // The test passes only when no restart is forced and every slot reads 2 or 6. For example,
        // a value slot of 4 clears bit 1 and forces recomposition.
        if ((599187 & dirty) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default-value work, so that on restart the
            // composer can tell whether the defaults computed here are still valid.
            composerStartRestartGroup.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the values captured by the restart
            // lambda already hold the resolved defaults, so this work is skipped and only the
            // styles slot is cleared again.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                // -3670017 is ~3670016, which zeroes bits 19-21 so the theme-derived styles carry
                // no change claim.
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                // On a fresh composition, or when defaults are invalid, each parameter whose
                // defaults bit is set gets its fallback here.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (hintDefault != 0) {
                    // A null hint makes AuroraPickerWithContent pass no hint lambda at all.
                    currentHint = null;
                }
                if ((defaults & 64) != 0) {
                    // The default styles are read from ThemeTypography.current with this composer,
                    // inside the current composition.
                    currentStyles = ThemeTypography.current(composerStartRestartGroup, 0);
                    dirty &= -3670017;
                }
            }
            composerStartRestartGroup.endDefaults();
            // Tracing happens only while a Compose trace is active; this traceEventStart is paired
            // with the traceEventEnd after the child call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-833396192, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker (AuroraPicker.kt:81)");
            }
            // value is wrapped in a remembered lambda that shows it through Text, and that lambda
            // becomes AuroraPickerWithContent's content. The flags passed on copy every slot of
            // dirty except value, which is forced to 6 (static) because the remembered lambda
            // stands in for it.
            AuroraPickerWithContent(ComposableLambdaKt.rememberComposableLambda(1487828516, true, new ge0() {
                public final void render(Modifier it, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // When the lambda's own flags have bit 0 clear and bit 4 set, and the composer
                    // is skipping, the previous text is kept.
                    if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1487828516, changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker.<anonymous> (AuroraPicker.kt:83)");
                    }
                    // 262142 is 2^18 - 2, so every Text parameter after the text itself takes its
                    // default.
                    TextKt.Text_IbK3jfQ(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
                    // invoke unboxes the generic arguments and delegates to render, reading the
                    // flags from a Number.
                    render((Modifier) modifierArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return qK1.a;
                }
            }, composerStartRestartGroup, 54), label, onClick, currentModifier, enabled, currentHint, currentStyles, composerStartRestartGroup, (dirty & 3670016) | ((dirty & 112) | 6 | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | (458752 & dirty)), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to update; otherwise the callback
        // below re-runs this function with the same arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The captured values are the resolved ones, with defaults already applied, so a
            // restart that finds valid defaults can reuse them as they are.
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            AnnotatedString finalHint = currentHint;
            InputStyles finalStyles = currentStyles;
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> AuroraPickerAnnotated$lambda$3$lambda$2(value, label, onClick, finalModifier, finalEnabled, finalHint, finalStyles, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    public static final void AuroraPicker(String value, String label, Od0 onClick, Modifier modifier, boolean enabled, String hint, InputStyles styles, Composer composer, int changed, int defaults) {
        // Uses the same flag layout and default handling as AuroraPickerAnnotated, but value,
        // label and hint arrive as String and are compared as String.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1801017172);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        int hintDefault = defaults & 32;
        String currentHint;
        if (hintDefault != 0) {
            dirty |= 196608;
            currentHint = hint;
        } else if ((196608 & changed) == 0) {
            currentHint = hint;
            dirty |= composerStartRestartGroup.changed(hint) ? 131072 : 65536;
        } else {
            currentHint = hint;
        }
        InputStyles currentStyles;
        if ((1572864 & changed) == 0) {
            int stylesDirty;
            if ((defaults & 64) == 0) {
                currentStyles = styles;
                if (composerStartRestartGroup.changed(styles)) {
                    stylesDirty = 1048576;
                } else {
                    stylesDirty = 524288;
                }
            } else {
                currentStyles = styles;
                stylesDirty = 524288;
            }
            dirty |= stylesDirty;
        } else {
            currentStyles = styles;
        }
        // As above, only unchanged or static slots with no forced restart let the previous output
        // stand.
        if ((599187 & dirty) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (hintDefault != 0) {
                    currentHint = null;
                }
                if ((defaults & 64) != 0) {
                    currentStyles = ThemeTypography.current(composerStartRestartGroup, 0);
                    dirty &= -3670017;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1801017172, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker (AuroraPicker.kt:60)");
            }
            // Each String is wrapped in AnnotatedString, with the remaining constructor arguments
            // left at their defaults (mask 6); a null hint stays null. The mask 3735424 keeps bits
            // 7-15 and 19-21. onClick, modifier, enabled and styles flags therefore pass through,
            // while value, label and hint, now new objects, are compared again by the callee.
            AuroraPickerAnnotated(new AnnotatedString(value, null, null, 6, null), new AnnotatedString(label, null, null, 6, null), onClick, currentModifier, enabled, currentHint != null ? new AnnotatedString(currentHint, null, null, 6, null) : null, currentStyles, composerStartRestartGroup, 3735424 & dirty, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The String hint, not its AnnotatedString form, is captured, so a restart rebuilds the
        // wrapper.
        String finalHint = currentHint;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            InputStyles finalStyles = currentStyles;
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> AuroraPicker$lambda$1$lambda$0(value, label, onClick, finalModifier, finalEnabled, finalHint, finalStyles, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    public static final void AuroraPickerWithContent(ge0 value, AnnotatedString label, Od0 onClick, Modifier modifier, boolean enabled, AnnotatedString annotatedString, InputStyles styles, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1611976323);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Here value is a lambda, compared by identity through changedInstance.
            dirty = (composerStartRestartGroup.changedInstance(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        int hintDefault = defaults & 32;
        AnnotatedString currentHint;
        if (hintDefault != 0) {
            dirty |= 196608;
            currentHint = annotatedString;
        } else if ((196608 & changed) == 0) {
            currentHint = annotatedString;
            dirty |= composerStartRestartGroup.changed(annotatedString) ? 131072 : 65536;
        } else {
            currentHint = annotatedString;
        }
        InputStyles currentStyles;
        if ((1572864 & changed) == 0) {
            int stylesDirty;
            if ((defaults & 64) == 0) {
                currentStyles = styles;
                if (composerStartRestartGroup.changed(styles)) {
                    stylesDirty = 1048576;
                } else {
                    stylesDirty = 524288;
                }
            } else {
                currentStyles = styles;
                stylesDirty = 524288;
            }
            dirty |= stylesDirty;
        } else {
            currentStyles = styles;
        }
        if ((599187 & dirty) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (hintDefault != 0) {
                    currentHint = null;
                }
                if ((defaults & 64) != 0) {
                    currentStyles = ThemeTypography.current(composerStartRestartGroup, 0);
                    dirty &= -3670017;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1611976323, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker (AuroraPicker.kt:102)");
            }
            // The optional hint lambda is remembered inside its own replace group, so switching
            // between a null and a non-null hint does not shift the slots of the calls that
            // follow.
            composerStartRestartGroup.startReplaceGroup(1373960636);
            ComposableLambda composableLambdaRememberComposableLambda;
            if (currentHint == null) {
                composableLambdaRememberComposableLambda = null;
            } else {
                AnnotatedString hintText = currentHint;
                // currentHint is reassigned earlier, so Java needs this effectively final copy for
                // the lambda to capture.
                composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1344288011, true, new ee0() {
                    public final void render(Composer composer2, int changed2) {
                        // The lambda is skipped when its flags show no forced restart (bit 0
                        // clear, bit 1 set) and the composer is skipping.
                        if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1344288011, changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker.<anonymous>.<anonymous> (AuroraPicker.kt:106)");
                        }
                        // Defaults mask 2 leaves InputText's second parameter at its default.
                        InputTextKt.InputText(hintText, null, composer2, 0, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        render((Composer) composerArg, ((Number) changedArg).intValue());
                        return qK1.a;
                    }
                }, composerStartRestartGroup, 54);
            }
            composerStartRestartGroup.endReplaceGroup();
            // label is wrapped in a remembered lambda that renders it with InputText. The flags
            // are remapped to AuroraBasicInput's argument positions: value keeps bits 1-3,
            // modifier moves from bits 10-12 to 7-9 (>> 3), and enabled stays at 13-15. In the
            // second flag word, onClick moves from 7-9 to 1-3 (>> 6) and styles from 19-21 to 4-6
            // (>> 15). Defaults mask 520 sets bits 3 and 9, so the two null arguments at those
            // positions take their defaults.
            AuroraBasicInputKt.AuroraBasicInput(value, ComposableLambdaKt.rememberComposableLambda(1537161351, true, new ee0() {
                public final void render(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1537161351, changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraPicker.<anonymous> (AuroraPicker.kt:105)");
                    }
                    InputTextKt.InputText(label, null, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return qK1.a;
                }
            }, composerStartRestartGroup, 54), currentModifier, null, enabled, ComposeDefaults.INSTANCE.getDefault(), composableLambdaRememberComposableLambda, false, null, null, onClick, currentStyles, composerStartRestartGroup, (dirty & 14) | 113442864 | ((dirty >> 3) & 896) | (57344 & dirty), ((dirty >> 6) & 14) | ((dirty >> 15) & 112), 520);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            AnnotatedString finalHint = currentHint;
            InputStyles finalStyles = currentStyles;
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> AuroraPickerWithContent$lambda$5$lambda$4(value, label, onClick, finalModifier, finalEnabled, finalHint, finalStyles, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Restart entry points: each re-invokes its function with the captured arguments and sets bit
     * 0 of changed to mark a forced restart. It passes the flags through updateChangedFlags and
     * keeps the original defaults mask; the restartChanged argument is not read.
     */
    public static final qK1 AuroraPicker$lambda$1$lambda$0(String value, String label, Od0 onClick, Modifier modifier, boolean enabled, String hint, InputStyles styles, int changed, int defaults, Composer composer, int restartChanged) {
        AuroraPicker(value, label, onClick, modifier, enabled, hint, styles, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return qK1.a;
    }

    public static final qK1 AuroraPickerAnnotated$lambda$3$lambda$2(AnnotatedString value, AnnotatedString label, Od0 onClick, Modifier modifier, boolean enabled, AnnotatedString annotatedString, InputStyles styles, int changed, int defaults, Composer composer, int restartChanged) {
        AuroraPickerAnnotated(value, label, onClick, modifier, enabled, annotatedString, styles, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return qK1.a;
    }

    public static final qK1 AuroraPickerWithContent$lambda$5$lambda$4(ge0 value, AnnotatedString label, Od0 onClick, Modifier modifier, boolean enabled, AnnotatedString annotatedString, InputStyles styles, int changed, int defaults, Composer composer, int restartChanged) {
        AuroraPickerWithContent(value, label, onClick, modifier, enabled, annotatedString, styles, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return qK1.a;
    }
}
