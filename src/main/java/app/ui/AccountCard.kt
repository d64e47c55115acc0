/*
 * Builds the account card in Jetpack Compose, plus a list of preview accounts for it. AccountCard
 * stacks a primary container over an optional secondary section that holds tertiary metrics and a
 * primary button. The primary container's height follows the available width. A null AccountData
 * switches every sub-part to its placeholder layout and turns on the placeholder animation. Taps
 * never change state here: each one is sent to onIntent as an AccountsFeature action. The flag
 * passed in as isPrimaryButtonLoading decides whether the body's amount is shown or masked, and it
 * is also handed to the footer metrics, the toggle button and the tertiary section.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.fenvetro.aurora.mobile.android.presentation.components.AutoSizeText
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.placeholderColorLocal
import com.fenvetro.aurora.mobile.android.presentation.views.badges.AccountTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.placeholder.PlaceholderSizes
import com.fenvetro.aurora.mobile.android.presentation.views.placeholder.placeholderAnimation
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.decimal.format.format
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.dxmarket.library.R.drawable as DrawableIds
import com.fenvetro.dxmarket.library.R.string as StringIds

/**
 * Preview accounts covering every cash type, platform type, amount and flag combination,
 * followed by a loading (null) entry.
 */
val previewAccounts: List<AccountsFeature.State.AccountData?> = run {
    // The nested loops below add one entry for each cash type, platform type, amount and net-based
    // flag. That gives 3 × (platform type count) × 8 × 2 entries, and the loading null is added
    // only after all of them.
    val list = ArrayList<AccountsFeature.State.AccountData>()
    val cashTypes = Account.CashType.entries
    val platformTypes = Account.PlatformType.entries
    
    cashTypes.forEach { cashType ->
        platformTypes.forEach { platformType ->
            listOf(
                Decimal("1"),
                Decimal("100.01"),
                Decimal("1234"),
                Decimal("1234.0000001"),
                Decimal("10000000"),
                Decimal("10000000.01234"),
                Decimal("10000000000000000.0001"),
                Decimal.NaN
            ).forEach { amount ->
                listOf(true, false).forEach { isNetBased ->
                    val usdCurrency = CurrencyData("USD", "USD", 0, "")
                    // Cash accounts headline buying power, while margin and unknown accounts both
                    // headline equity. Every metric in one entry carries the same amount, so each
                    // amount is seen in every slot.
                    val mainMetricType = when (cashType) {
                        Account.CashType.Cash -> AccountMetric.Type.BuyingPower
                        Account.CashType.Margin -> AccountMetric.Type.Equity
                        Account.CashType.Unknown -> AccountMetric.Type.Equity
                    }
                    
                    val mainMetric = AccountMetric(
                        id = 0L,
                        type = mainMetricType,
                        value = amount,
                        currency = usdCurrency,
                        displayType = AccountMetric.DisplayType.Value,
                        valueType = AccountMetric.ValueType.Absolute
                    )
                    
                    // Footer metrics: one for cash, two for margin and none for unknown, so the
                    // footer is previewed with 1, 2 and 0 items.
                    val secondaryMetrics = when (cashType) {
                        Account.CashType.Cash -> listOf(
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.Balance,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Absolute
                            )
                        )
                        Account.CashType.Margin -> listOf(
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.OpenPL,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Colored,
                                valueType = AccountMetric.ValueType.Absolute
                            ),
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.Balance,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Absolute
                            )
                        )
                        Account.CashType.Unknown -> emptyList()
                    }
                    
                    // Tertiary metrics feed the secondary section: two for cash, and three for
                    // margin, with margin level as a percent. Unknown gets none, so it relies on
                    // the primary button to keep its secondary section.
                    val tertiaryMetrics = when (cashType) {
                        Account.CashType.Cash -> listOf(
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.AvailableBalanceForWithdrawal,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Absolute
                            ),
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.AllocatedFunds,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Absolute
                            )
                        )
                        Account.CashType.Margin -> listOf(
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.MarginLevel,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Percent
                            ),
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.UsedMargin,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Absolute
                            ),
                            AccountMetric(
                                id = 0L,
                                type = AccountMetric.Type.BuyingPower,
                                value = amount,
                                currency = CurrencyData("USD", "USD", 0, ""),
                                displayType = AccountMetric.DisplayType.Value,
                                valueType = AccountMetric.ValueType.Absolute
                            )
                        )
                        Account.CashType.Unknown -> emptyList()
                    }
                    
                    // Only cash accounts show the details button in the footer; the arguments in the
                    // order of the Java constructor (the net based flag, then the default currency one).
                    list.add(
                        AccountsFeature.State.AccountData(
                            0L,
                            "account_name1",
                            platformType,
                            cashType,
                            isNetBased,
                            mainMetric,
                            secondaryMetrics,
                            tertiaryMetrics,
                            true,
                            listOf(usdCurrency),
                            cashType == Account.CashType.Cash
                        )
                    )
                }
            }
        }
    }
    // `list + null` returns a new list with the null last, so the final preview entry is the
    // loading card.
    list + null
}

/**
 * Account card: the primary container with header, body and footer, followed by the secondary
 * section when it has something to show. A null [accountData] renders the loading state.
 */
@Composable
fun AccountCard(
    accountData: AccountsFeature.State.AccountData?,
    primaryButton: PrimaryButton?,
    isPrimaryButtonLoading: Boolean,
    onIntent: (AccountsFeature.Action) -> Unit,
    onCurrencyButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null accountData is the only signal for loading, and every child below branches on the
    // same null.
    val isLoading = accountData == null
    // The secondary section is hidden only for a loaded account without a button and without tertiary metrics
    val showSecondarySection = isLoading || (primaryButton != null || !accountData?.tertiaryMetrics.isNullOrEmpty())

    // The placeholder animation runs only while loading. The rounded background from
    // AccountCardBackground is added only together with the secondary section, so a card without
    // that section shows the primary container alone.
    Column(
        modifier = modifier
            .placeholderAnimation(animate = isLoading)
            .conditional(showSecondarySection) { AccountCardBackground.conditionalBackground(this) }
    ) {
        // The background art is chosen by platform type. While loading there is no platform type,
        // so the regular card art is used. FillBounds stretches the art to the clamped card size.
        AccountCardPrimaryContainer {
            Image(
                painter = painterResource(
                    if (accountData?.platformType == Account.PlatformType.Demo) DrawableIds.demoAccountCard else DrawableIds.accountCard
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // SpaceBetween pins the header to the top and the footer to the bottom; the two
            // spacers set the minimum gaps between the three parts.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacings follow the card height between its minimum and maximum
                val fraction = (alpha.dp - AccountCardSizes.minHeight) / (AccountCardSizes.maxHeight - AccountCardSizes.minHeight)
                // alpha is the clamped card height in dp (see CardWidthHolder), so fraction runs
                // from 0 at minHeight to 1 at maxHeight. For example, a height halfway between the
                // two gives 0.5, which puts each spacing halfway between its Min and Max.
                val headerSpacing = lerp(AccountCardSizes.headerSpacingMin, AccountCardSizes.headerSpacingMax, fraction)
                // The loading layout uses its own spacing range, separate from the one used when
                // an account is shown.
                val bodySpacing = if (accountData == null) {
                    lerp(AccountCardSizes.placeholderBodySpacingMin, AccountCardSizes.placeholderBodySpacingMax, fraction)
                } else {
                    lerp(AccountCardSizes.bodySpacingMin, AccountCardSizes.bodySpacingMax, fraction)
                }

                // Tapping the account name sends ChangeAccountAction; the onCurrencyButtonClick parameter
                // is not used here.
                AccountCardHeader(
                    account = accountData,
                    modifier = Modifier.fillMaxWidth(),
                    onCurrencyButtonClick = { onIntent(AccountsFeature.Action.ChangeAccountAction.INSTANCE) }
                )
                Spacer(modifier = Modifier.height(headerSpacing))
                // The amount is shown only when the passed flag is true. Tapping the currency
                // label calls this composable's onCurrencyButtonClick.
                AccountCardBody(
                    account = accountData,
                    isNetBasedMetricVisible = isPrimaryButtonLoading,
                    onCurrencyButtonClick = onCurrencyButtonClick
                )
                Spacer(modifier = Modifier.height(bodySpacing))
                // Both footer callbacks check for a non-null accountData, so taps made while
                // loading send no action.
                AccountCardFooter(
                    account = accountData,
                    isPrimaryButtonLoading = isPrimaryButtonLoading,
                    onButtonClick = {
                        if (accountData != null) {
                            onIntent(AccountsFeature.Action.ToggleMetricVisibilityAction.INSTANCE)
                        }
                    },
                    onCurrencyButtonClick = {
                        if (accountData != null) {
                            // The footer calls this from its details button, which it shows only
                            // when isDetailsShown is true; in the previews that holds for cash
                            // accounts only.
                            onIntent(AccountsFeature.Action.OpenAccountDetailsAction.INSTANCE)
                        }
                    }
                )
            }
        }

        if (showSecondarySection) {
            // Placeholders in the secondary section use the background placeholder color. The
            // primary container provides the content placeholder color instead.
            CompositionLocalProvider(
                placeholderColorLocal provides AppTheme2.colors.background.placeholder
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Receives the same visibility flag as the body and the footer.
                    TertiaryMetricsSection(accountData, isPrimaryButtonLoading, Modifier.fillMaxWidth())
                    // The first argument is true exactly while loading. Any tap sends
                    // HandlePrimaryButtonClickAction, whichever primary button is shown.
                    AccountCardButton(
                        accountData == null,
                        primaryButton,
                        { onIntent(AccountsFeature.Action.HandlePrimaryButtonClickAction.INSTANCE) },
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Card whose height follows the available width (ratio 1.805), kept within the card size limits.
 */
@Composable
fun AccountCardPrimaryContainer(
    modifier: Modifier = Modifier,
    content: @Composable AlphaProvider.() -> Unit
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // The height is the available width divided by 1.805; for example, a 361dp wide box gives
        // 200dp before clamping.
        val calculatedWidth = maxWidth / 1.805f
        // Keeps the height within minHeight and maxHeight; coerceIn needs minHeight not to be
        // above maxHeight.
        val clampedWidth = calculatedWidth.coerceIn(AccountCardSizes.minHeight, AccountCardSizes.maxHeight)

        // Placeholders inside the primary card use the content placeholder color. The clamped
        // value becomes the Card's height and the alpha that content reads.
        CompositionLocalProvider(placeholderColorLocal provides AppTheme2.colors.content.placeholder) {
            AccountCardContainerLambda(cardWidth = clampedWidth, content = content).renderCard()
        }
    }
}

/**
 * Body renderer [AccountCardBody].
 */
@Composable
private fun AccountCardBody(
    account: AccountsFeature.State.AccountData?,
    isNetBasedMetricVisible: Boolean,
    modifier: Modifier = Modifier,
    onCurrencyButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, a text placeholder stands in for the metric title.
        if (account == null) {
            Placeholder(
                size = PlaceholderSizes.Text,
                alpha = 0.9f
            )
        } else {
            // The title string depends on both the main metric type and the account's cash type.
            val titleRes = metricTitleRes(
                metricType = account.mainMetric.type,
                accCashType = account.cashType
            )
            Text(
                text = stringResource(titleRes),
                color = AppTheme2.colors.content.primary,
                style = AppTheme2.typography.subtitle.regular
            )
        }

        // The loading layout adds 8dp above the bar placeholder. The loaded layout adds 3dp above
        // the amount row and 1dp below it.
        Row(
            modifier = if (account == null) Modifier.padding(top = 8.dp) else Modifier.padding(top = 3.dp, bottom = 1.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            if (account == null) {
                // A 150dp by 32dp bar stands in for both the amount and the currency.
                PlaceholderWrapper(
                    height = 32.dp,
                    modifier = Modifier.width(150.dp),
                    alpha = 0.9f
                )
            } else {
                // When the amount is shown, the value is formatted, and the amount-unavailable
                // text is used if format() returns null. When it is not shown, the hidden-amount
                // text replaces it.
                val formattedText = if (isNetBasedMetricVisible) {
                    account.mainMetric.value.format() ?: stringResource(StringIds.amountUnavailable)
                } else {
                    stringResource(StringIds.hiddenAmount)
                }
                // The text shrinks from the headline size down to 14sp to stay on one line.
                // weight(1f, fill = false) means it is measured after the currency label and takes
                // no more width than it needs. animateContentSize animates the width change when
                // switching between the value and the hidden text.
                AutoSizeText(
                    text = formattedText,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(end = 8.dp)
                        .animateContentSize()
                        .weight(1f, fill = false),
                    color = AppTheme2.colors.content.primary,
                    minFontSize = 14.sp,
                    maxFontSize = AppTheme2.typography.headline.fontSize,
                    maxLines = 1,
                    style = AppTheme2.typography.headline
                )
                // The label aligns by baseline with the amount only when the amount is shown; next
                // to the hidden text it is centered vertically instead.
                CurrencyLabel(
                    currency = account.mainMetric.currency,
                    modifier = (if (isNetBasedMetricVisible) Modifier.alignByBaseline() else Modifier.align(Alignment.CenterVertically))
                        .onClick(onClick = { onCurrencyButtonClick() })
                )
            }
        }
    }
}

/**
 * Footer renderer [AccountCardFooter].
 */
@Composable
private fun AccountCardFooter(
    account: AccountsFeature.State.AccountData?,
    isPrimaryButtonLoading: Boolean,
    onButtonClick: () -> Unit,
    onCurrencyButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The loading footer shows two stacked placeholders on the left and one at the right edge,
    // pushed there by the weighted spacer.
    if (account == null) {
        Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
            Column(verticalArrangement = Arrangement.Top) {
                Placeholder(size = PlaceholderSizes.Text, alpha = 0.9f)
                Spacer(modifier = Modifier.requiredHeight(4.dp))
                Placeholder(size = PlaceholderSizes.Text, alpha = 0.9f)
            }
            Spacer(modifier = Modifier.weight(1f))
            Placeholder(size = PlaceholderSizes.Text, alpha = 0.9f)
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Secondary metrics fill from the left in list order with 8dp gaps; an empty list
            // leaves only the buttons.
            account.secondaryMetrics.forEach { metric ->
                SecondaryMetric(
                    metric = metric,
                    cashType = account.cashType,
                    showSensitiveData = isPrimaryButtonLoading
                )
            }

            // The weighted spacer pushes the details and toggle buttons to the right end.
            Spacer(modifier = Modifier.weight(1f))

            if (account.isDetailsShown) {
                DetailsButton(
                    onClick = { onCurrencyButtonClick.invoke() }
                )
            }

            // The toggle gets the same flag as its state and calls onButtonClick, which
            // AccountCard turns into ToggleMetricVisibilityAction.
            ToggleIconButton(onButtonClick, isPrimaryButtonLoading)
        }
    }
}

/**
 * Header row with the account badges and the account name.
 */
@Composable
private fun AccountCardHeader(
    account: AccountsFeature.State.AccountData?,
    modifier: Modifier = Modifier,
    onCurrencyButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // While loading, SpaceBetween places the two placeholders at opposite ends of the row.
        if (account == null) {
            Placeholder(size = PlaceholderSizes.Text, alpha = 0.9f)
            Spacer(modifier = Modifier.width(16.dp))
            Placeholder(size = PlaceholderSizes.Text, alpha = 0.9f)
        } else {
            // Label Badges group
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                PlatformTypeBadge(
                    platformType = account.platformType,
                    modifier = Modifier.alignByBaseline()
                )

                // Maps the account's cash type to the repository CashType by its uppercased name,
                // so Margin becomes MARGIN. valueOf throws IllegalArgumentException if no entry
                // has that name.
                AccountTypeBadge(
                    cashType = CashType.valueOf(account.cashType.name.uppercase()),
                    modifier = Modifier.alignByBaseline()
                )

                // The net-based label appears only when the account's isNetBasedLabelShown flag is
                // true.
                if (account.isNetBasedLabelShown) {
                    NetBasedLabel(modifier = Modifier.alignByBaseline())
                }
            }

            // Keeps at least 16dp between the badge group and the name.
            Spacer(modifier = Modifier.width(16.dp))

            // The name is clickable without a ripple, and baseline alignment lines it up with the
            // badge text.
            AccountName(
                name = account.name,
                modifier = Modifier
                    .onClick(showIndication = false, onClick = onCurrencyButtonClick)
                    .alignByBaseline()
            )
        }
    }
}
