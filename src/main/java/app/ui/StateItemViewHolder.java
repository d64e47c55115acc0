/*
 * Row holder that shows one OrderListItemContent. It looks up an icon and four text views once in
 * the constructor, and bind fills whichever of them the layout contains. Title and description
 * text come from the injected formatters. The subtitle is set as plain text, and the value line is
 * assembled by buildText from the item's two values.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class StateItemViewHolder extends BaseViewHolder {
    public final DescriptionFormatter descriptionFormat;
    public final TitleFormatter titleFormat;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final TextView valueView;

    public StateItemViewHolder(View view, DescriptionFormatter descriptionFormat, TitleFormatter titleFormat) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(descriptionFormat, "descriptionFormat");
        Intrinsics.checkNotNullParameter(titleFormat, "titleFormat");
        this.descriptionFormat = descriptionFormat;
        this.titleFormat = titleFormat;
        // findViewById returns null when the layout has no view with that id. Any of these fields
        // may therefore be null, and bind checks each one before use.
        this.icon = (ImageView) view.findViewById(IdResources.icon);
        this.titleView = (TextView) view.findViewById(IdResources.title);
        this.descriptionView = (TextView) view.findViewById(IdResources.description);
        this.subtitleView = (TextView) view.findViewById(IdResources.subtitle);
        this.valueView = (TextView) view.findViewById(IdResources.value);
    }

    public final void bind(OrderListItemContent state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // IconMapper returns null for an icon type with no resource, and then the image view is
        // left untouched.
        Number numA = IconMapper.iconResFor(state.getIconType());
        if (numA != null) {
            int iIntValue = numA.intValue();
            ImageView imageView = this.icon;
            if (imageView != null) {
                imageView.setImageResource(iIntValue);
            }
        }
        TextView textView = this.titleView;
        if (textView != null) {
            StyledTextKt.bindStyledText(textView, this.titleFormat.format(state));
        }
        TextView textView2 = this.descriptionView;
        if (textView2 != null) {
            StyledTextKt.bindStyledText(textView2, this.descriptionFormat.format(state));
        }
        TextView textView3 = this.subtitleView;
        if (textView3 != null) {
            textView3.setText(state.getSubtitle());
        }
        TextView textView4 = this.valueView;
        if (textView4 != null) {
            // The value line combines the first and second values. Either of them may be null.
            StyledTextKt.bindStyledText(textView4, buildText(state.getFirstValue(), state.getSecondValue()));
        }
    }

    /**
     * Builds a labeled, colored line from two optional values. A null value adds nothing. A
     * present value is written in its own color attribute after a label drawn in labelColor.
     */
    public final StyledText buildText(String mainText, String secondaryText) {
        StyledText.Builder styledTextBuilder = new StyledText.Builder();
        if (mainText != null) {
            ((StyledText.Builder) null).appendDefault(styledTextBuilder.appendColored(StringIds.firstLabel, AttrIds.labelColor), StringIds.separator, 0, 2, (Object) null).appendText(mainText, AttrIds.firstValueColor);
        }
        if (secondaryText != null) {
            ((StyledText.Builder) null).appendDefault(((StyledText.Builder) null).appendDefault(((StyledText.Builder) null).appendDefault(styledTextBuilder, StringIds.separator, 0, 2, (Object) null), StringIds.separator, 0, 2, (Object) null).appendColored(StringIds.secondLabel, AttrIds.labelColor), StringIds.separator, 0, 2, (Object) null).appendText(secondaryText, AttrIds.secondValueColor);
        }
        return styledTextBuilder.build();
    }
}
