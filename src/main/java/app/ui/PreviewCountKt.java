/*
 * Both methods return the same int. countPreviewParameters only forwards to countPreviewValues,
 * which passes the provider's getValues() sequence to a Kotlin sequence helper.
 */
package app.ui;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.SequencesKt___SequencesKt;

public abstract class PreviewCountKt {
    public static int countPreviewParameters(PreviewParameterProvider previewParameterProvider) {
        return countPreviewValues(previewParameterProvider);
    }

    public static int countPreviewValues(PreviewParameterProvider previewParameterProvider) {
        return SequencesKt___SequencesKt.v(previewParameterProvider.getValues());
    }
}
