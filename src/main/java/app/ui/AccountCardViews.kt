package app.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.PlaceholderBlock
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.mapUrlToIconName
import com.fenvetro.aurora.mobile.android.presentation.views.badges.Badge
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.dxmarket.library.R

/**
 * The home tab's account card's heights (its picture's height follows the width between them)
 * and its spacings, which follow the height.
 */
object AccountCardSizes {
    val minHeight = 168.dp
    val maxHeight = 220.dp
    val headerSpacingMin = 8.dp
    val headerSpacingMax = 24.dp
    val bodySpacingMin = 8.dp
    val bodySpacingMax = 24.dp
    val placeholderBodySpacingMin = 12.dp
    val placeholderBodySpacingMax = 28.dp
}

/** [modifier] applied only while [condition] holds. */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/** A click on the element, shown by the ripple unless [showIndication] is off. */
@Composable
fun Modifier.onClick(showIndication: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(remember { MutableInteractionSource() }, if (showIndication) LocalIndication.current else null, onClick = onClick)

/** A block of [size] standing for a text that is loading. */
@Composable
fun Placeholder(size: DpSize, alpha: Float) = PlaceholderWrapper(size.height, Modifier.width(size.width), alpha)

/** A block of [height] standing for content that is loading, in the local placeholder colour. */
@Composable
fun PlaceholderWrapper(height: Dp, modifier: Modifier = Modifier, alpha: Float = 1f) = PlaceholderBlock(height, modifier.alpha(alpha))

/** The code of the currency the card's amount is in; a tap on it chooses another. */
@Composable
fun CurrencyLabel(currency: CurrencyData, modifier: Modifier = Modifier) =
    Text(currency.currencyCode, modifier, AppTheme2.colors.content.primary, style = AppTheme2.typography.subtitle.regular)

/** The account's name (its code) on the card. */
@Composable
fun AccountName(name: String, modifier: Modifier = Modifier) =
    Text(name, modifier, AppTheme2.colors.content.primary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTheme2.typography.subtitle.regular)

/** The badge of an account that nets its positions. */
@Composable
fun NetBasedLabel(modifier: Modifier = Modifier) = Badge(stringResource(R.string.netBased), modifier)

/** Opens the cash account's details. */
@Composable
fun DetailsButton(onClick: () -> Unit) = TextButton(onClick) { Text(stringResource(R.string.details), color = AppTheme2.colors.content.primary) }

/** Shows or hides the card's amounts; [visible]: they show now. */
@Composable
fun ToggleIconButton(onClick: () -> Unit, visible: Boolean) = IconButton(onClick) {
    Icon(
        painterResource(if (visible) R.drawable.visibilityOff else R.drawable.visibility),
        stringResource(if (visible) R.string.hideAmounts else R.string.showAmounts),
        tint = AppTheme2.colors.content.primary,
    )
}

/** A metric's value in the colour of its sign. */
@Composable
fun ColoredMetricText(text: String, color: Color, textColor: Color, style: TextStyle) =
    Text(text, Modifier.background(color, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp, vertical = 2.dp), textColor, style = style)

/** The card's lower metrics side by side, or their placeholders while the account loads. */
@Composable
fun TertiaryMetricsSection(account: AccountsFeature.State.AccountData?, showSensitiveData: Boolean, modifier: Modifier = Modifier) =
    Row(modifier, Arrangement.spacedBy(8.dp)) {
        if (account == null) {
            repeat(3) { LoadingTertiaryMetric(90.dp, Modifier.weight(1f)) }
        } else {
            account.tertiaryMetrics.forEach { TertiaryMetric(it, account.cashType, showSensitiveData, Modifier.weight(1f)) }
        }
    }

/**
 * The card's primary button, titled as the shortcuts title the app's own screens; a placeholder
 * while the account loads, nothing when the server has no button.
 */
@Composable
fun AccountCardButton(isLoading: Boolean, button: PrimaryButton?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    if (isLoading) {
        PlaceholderBlock(48.dp, modifier)
    } else if (button != null) {
        Button(onClick, modifier) { Text(if (button.url.type == AppUrl.Type.IN_APP) mapUrlToIconName(button.url.url) else button.name) }
    }
}
