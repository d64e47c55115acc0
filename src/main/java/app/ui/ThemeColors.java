/*
 * Immutable set of seven colors kept as raw long Compose color values and exposed through
 * ControlColors. Three getters return content, disabled content and container colors directly.
 * thumbColor and borderColor choose the checked or unchecked value, box it with Color.box_impl and
 * return it as a remembered State.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class ThemeColors implements ControlColors {

    public final long contentColor;

    public final long disabledContentColor;

    public final long containerColor;

    public final long checkedThumbColor;

    public final long uncheckedThumbColor;

    public final long checkedBorderColor;

    public final long uncheckedBorderColor;


    /**
     * Parameter order sets the fields: content, disabled content, container, checked thumb,
     * unchecked thumb, checked border, unchecked border.
     */
    public ThemeColors(long l, long l2, long l3, long l4, long l5, long l6, long uncheckedBorderColor) {
        this.contentColor = l;
        this.disabledContentColor = l2;
        this.containerColor = l3;
        this.checkedThumbColor = l4;
        this.uncheckedThumbColor = l5;
        this.checkedBorderColor = l6;
        this.uncheckedBorderColor = uncheckedBorderColor;
    }

    /**
     * This overload ignores the DefaultConstructorMarker and delegates to the seven-color
     * constructor.
     */
    public /* synthetic */ ThemeColors(long l, long l2, long l3, long l4, long l5, long l6, long uncheckedBorderColor, DefaultConstructorMarker constructorMarker) {
        this(l, l2, l3, l4, l5, l6, uncheckedBorderColor);
    }


    @Override
    public long getContentColor() {
        return this.contentColor;
    }

    @Override
    public long getDisabledContentColor() {
        return this.disabledContentColor;
    }

    @Override
    public long getContainerColor() {
        return this.containerColor;
    }

    @Override
    public State thumbColor(boolean checked, Composer $composer, int $changed) {
        // Replaceable groups are keyed by a per-call-site constant; thumbColor and borderColor use
        // different keys, so their groups stay distinct in the composition.
        $composer.startReplaceableGroup(2086863077);

        // rememberUpdatedState keeps one State for this position and updates its value on each
        // recomposition, so toggling checked changes the existing State's color. $changed is not
        // used, and 0 is passed on.
        State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(checked ? this.checkedThumbColor : this.uncheckedThumbColor), $composer, 0);
        $composer.endReplaceableGroup();
        return state;
    }

    @Override
    public State borderColor(boolean checked, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1684842916);
        // Same pattern as thumbColor, selecting between checkedBorderColor and
        // uncheckedBorderColor.
        State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(checked ? this.checkedBorderColor : this.uncheckedBorderColor), $composer, 0);
        $composer.endReplaceableGroup();
        return state;
    }
}
