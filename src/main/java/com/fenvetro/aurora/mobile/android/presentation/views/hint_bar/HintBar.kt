/*
 * Draws a full-width, single-line hint strip with a leading icon and a message, and switches the
 * background, content color and icon together between a normal look and an error look. The String
 * overload wraps its text and passes it to the AnnotatedString overload, which does all the
 * drawing. Colors come from a HintBarColors holder, which defaults to defaultHintBarColors().
 * Three previews render the bar inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.hint_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.icons.HintInfo
import com.fenvetro.aurora.mobile.android.presentation.views.icons.InlineError

/**
 * Wraps the plain text in an AnnotatedString with no styles, so both overloads render the same
 * way.
 */
@Composable
fun HintBar(
  message: String,
  modifier: Modifier = Modifier,
  isError: Boolean = false,
  colors: HintBarColors = defaultHintBarColors(),
) = HintBar(
  message = AnnotatedString(message),
  modifier = modifier,
  isError = isError,
  colors = colors
)

@Composable
fun HintBar(
  message: AnnotatedString,
  modifier: Modifier = Modifier,
  isError: Boolean = false,
  colors: HintBarColors = defaultHintBarColors(),
) {
  // When isError is true, errorBackground is used instead of background. When it is false, the
  // normal pair of colors applies.
  val background = when {
    isError -> colors.errorBackground
    else -> colors.background
  }
  Surface(
    modifier = modifier.fillMaxWidth(),
    color = background
  ) {
    val contentColor = when {
      isError -> colors.textOnError
      else -> colors.text
    }
    // Providing LocalContentColor here tints both the Icon and the Text, because neither of them
    // sets its own color.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The icon follows the same isError flag as the colors, so the error look switches all
        // three at once.
        val icon = when {
          isError -> rememberVectorPainter(Icons.Aurora.InlineError)
          else -> rememberVectorPainter(Icons.Aurora.HintInfo)
        }
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
          painter = icon,
          contentDescription = null,
          modifier = Modifier
            .padding(start = 8.dp)
            .size(14.dp)
        )
        // With one line and Ellipsis, a long message is cut off with an ellipsis instead of making
        // the bar taller.
        Text(
          text = message,
          modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp),
          fontSize = 12.sp,
          fontWeight = FontWeight.W400,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
      }
    }
  }
}

@AuroraPreview
@Composable
private fun HintBarPreview() = AuroraTheme {
  HintBar(message = "Something went wrong")
}

@AuroraPreview
@Composable
private fun HintBarPreview2() = AuroraTheme {
  HintBar(message = "DEMO")
}

@AuroraPreview
@Composable
private fun HintBarPreview3() = AuroraTheme {
  HintBar(
    message = buildAnnotatedString {
      append("https://")
      // This 18sp span overrides the Text's 12sp fontSize only for the appended host part.
      pushStyle(
        SpanStyle(
          fontSize = 18.sp
        )
      )
      append("broker.example")
      pop()
    }
  )
}
