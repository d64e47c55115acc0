/*
 * Binds styled content to TextViews. bindStyledText joins the text parts into one spannable and
 * colors each part whose color id is not -1, using resolveText to turn each part kind into
 * characters. applyPlatformStyle sets a background, an uppercase label and a text color chosen by
 * platform type.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public abstract class StyledTextBinder {
    public static final void bindStyledText(TextView textView, StyledText state) {
        RuntimeChecks.checkParameterNotNull(textView, "<this>");
        RuntimeChecks.checkParameterNotNull(state, "state");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Running offset in the built text where the next part starts.
        int index = 0;
        for (Pair pair : (List<Pair>) state.getParts()) {
            StyledText.Part text = (StyledText.Part) pair.e();
            // Each pair supplies a Part and a Number; -1 as the number means this part stays
            // uncolored.
            int colorId = ((Number) pair.f()).intValue();
            CharSequence styledText = resolveText(textView, text);
            spannableStringBuilder.append(styledText);
            if (colorId != -1) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorId));
                // The span covers exactly this part. For an uncolored "Hi " followed by a colored
                // "there", index is 3 and the span runs from 3 to 8, with the end exclusive in
                // setSpan.
                ValueRange valueRange = new ValueRange(index, styledText.length() + index);
                // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's start
                // takes the color and text inserted at its end does not.
                spannableStringBuilder.setSpan(foregroundColorSpan, valueRange.getStart(), valueRange.getEndInclusive(), 17);
            }
            // Advanced for every part, colored or not, so that later spans line up with their
            // text.
            index += styledText.length();
        }
        // Set once after all parts, so the view receives the complete text in one update.
        textView.setText(spannableStringBuilder);
    }

    public static final CharSequence resolveText(TextView textView, StyledText.Part textData) {
        if (textData instanceof StyledText.Part.Resource) {
            // Resources.getText keeps any styling in the string resource, unlike getString.
            CharSequence text = textView.getResources().getText(((StyledText.Part.Resource) textData).getResId());
            RuntimeChecks.checkValueNotNull(text, "getText(...)");
            return text;
        }
        if (textData instanceof StyledText.Part.Plain) {
            return ((StyledText.Part.Plain) textData).getText();
        }
        if (!(textData instanceof StyledText.Part.Container)) {
            // Any Part kind other than the three handled ones throws here rather than showing
            // nothing.
            throw new NoWhenBranchMatchedException();
        }
        StringContainer stringContainer = ((StyledText.Part.Container) textData).getContainer();
        Context context = textView.getContext();
        RuntimeChecks.checkValueNotNull(context, "getContext(...)");
        return stringContainer.resolve(context);
    }

    public static final void applyPlatformStyle(TextView textView, PlatformType platformType) {
        RuntimeChecks.checkParameterNotNull(textView, "<this>");
        RuntimeChecks.checkParameterNotNull(platformType, "platformType");
        switch (platformType) {
            case LIVE:
                textView.setBackgroundResource(DrawableRes.liveBackground);
                String string = textView.getContext().getString(StringIds.liveLabel);
                RuntimeChecks.checkValueNotNull(string, "getString(...)");
                // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
                String upperCase = string.toUpperCase(Locale.ROOT);
                RuntimeChecks.checkValueNotNull(upperCase, "toUpperCase(...)");
                textView.setText(upperCase);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), ThemeResources.liveTextColor));
                break;
            // Every platform type other than LIVE gets the default look.
            default:
                textView.setBackgroundResource(DrawableRes.defaultBackground);
                String string2 = textView.getContext().getString(StringIds.defaultLabel);
                RuntimeChecks.checkValueNotNull(string2, "getString(...)");
                String upperCase2 = string2.toUpperCase(Locale.ROOT);
                RuntimeChecks.checkValueNotNull(upperCase2, "toUpperCase(...)");
                textView.setText(upperCase2);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), ThemeResources.defaultTextColor));
                break;
        }
    }
}
