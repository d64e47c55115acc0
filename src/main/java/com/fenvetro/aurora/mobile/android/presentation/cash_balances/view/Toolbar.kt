/*
 * Draws a flat top app bar holding a back button, a platform badge, a fixed cash badge and the
 * account code. Toolbar supplies the bar's color and zero elevation and hands its arguments to
 * Content, which places the four children in a ConstraintLayout using the constraint classes. The
 * account code text is the anchor: the back button centers on it vertically, the platform badge
 * sits above it, and the cash badge follows the platform badge.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import com.fenvetro.aurora.mobile.android.presentation.views.badges.AccountTypeBadge as CashTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.badges.PlatformTypeBadge
import com.fenvetro.dxmarket.library.R

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

@Composable
fun Toolbar(
  platformType: PlatformType,
  accountCode: String,
  modifier: Modifier = Modifier,
  onBackPress: () -> Unit
) {
  TopAppBar(
    modifier = modifier,
    backgroundColor = colorResource(R.color.toolbar_bg),
    elevation = 0.dp,
    content = { Content(platformType, accountCode, onBackPress) }
  )
}

@Composable
private fun Content(
  platformType: PlatformType,
  accountCode: String,
  onBackPress: () -> Unit
) {
  ConstraintLayout {
    // The title and back button reference each other, but on different axes: the title takes its
    // horizontal position from the button, and the button takes its vertical one from the title.
    val (backButtonRef, platformTypeRef, cashTypeRef, accountCodeRef) = createRefs()

    IconButton(
      modifier = Modifier.constrainAs(backButtonRef, IconButtonConstraints(accountCodeRef)),
      onClick = onBackPress,
    ) {
      Icon(painterResource(R.drawable.ic_back_arrow), contentDescription = null)
    }

    PlatformTypeBadge(
      modifier = Modifier.constrainAs(platformTypeRef, TypeLabelConstraints(accountCodeRef)),
      platformType = platformType,
    )

    // The badge type is fixed to CASH here.
    CashTypeBadge(
      modifier = Modifier.constrainAs(cashTypeRef, CashLabelConstraints(platformTypeRef)),
      cashType = CashType.CASH,
    )

    Text(
      modifier = Modifier.constrainAs(accountCodeRef, TitleConstraints(backButtonRef)),
      text = accountCode,
      style = MaterialTheme.typography.h5,
      fontWeight = FontWeight.Medium,
      color = colorResource(R.color.textPrimary),
    )
  }
}
