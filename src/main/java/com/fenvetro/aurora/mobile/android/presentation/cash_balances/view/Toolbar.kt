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

import app.ui.AppColors
import app.ui.CashTypeBadge
import app.ui.CashTypeMapper
import app.ui.IconResources
import app.ui.PlatformTypeBadge
import app.ui.PlatformTypeMapper

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/**
 * Top app bar showing the account code with a back button and platform and cash badges above the
 * title.
 */
@Composable
fun Toolbar(
  platformType: PlatformType,
  accountCode: String,
  modifier: Modifier = Modifier,
  onBackPress: () -> Unit
) {
  TopAppBar(
    modifier = modifier,
    backgroundColor = colorResource(AppColors.toolbarBackground),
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
    // All four refs are created before any child, so a child may be constrained to one declared
    // later in the block.
    val (backButtonRef, platformTypeRef, cashTypeRef, accountCodeRef) = createRefs()

    IconButton(
      modifier = Modifier.constrainAs(backButtonRef, IconButtonConstraints(accountCodeRef)),
      onClick = onBackPress,
    ) {
      IconResources.backArrow.Icon()
    }

    PlatformTypeBadge(
      modifier = Modifier.constrainAs(platformTypeRef, TypeLabelConstraints(accountCodeRef)),
      value = PlatformTypeMapper.map(platformType),
    )

    CashTypeBadge(
      modifier = Modifier.constrainAs(cashTypeRef, CashLabelConstraints(platformTypeRef)),
      value = CashTypeMapper.map(CashType.CASH),
    )

    Text(
      modifier = Modifier.constrainAs(accountCodeRef, TitleConstraints(backButtonRef)),
      text = accountCode,
      style = MaterialTheme.typography.h5,
      fontWeight = FontWeight.Medium,
      color = colorResource(AppColors.toolbarTitle),
    )
  }
}
