/*
 * Renders CreateCashOrderContent inside AuroraTheme and GlobalModalBottomSheet under Robolectric,
 * feeding it samples from DataProvider and an empty flow. It checks the result through the Compose
 * semantics tree and through a bitmap of the drawn view. A RuleChain first registers
 * ComponentActivity with the shadow package manager and then starts the compose rule, which hosts
 * the content in that activity. One test records every action the content emits and checks the
 * last spend change and the final issue action; the other two check the side switcher's labels and
 * its colours.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import android.content.ComponentName
import androidx.activity.ComponentActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** On the cash order screen: the amount typed and the issue button reach the view model as its actions. */
@RunWith(RobolectricTestRunner::class)
class CreateCashOrderContentTest {
    /**
     * This rule is not annotated itself; it runs only as the inner rule of the chain below, after
     * the activity has been registered.
     */
    private val compose = createComposeRule()

    /** The rule's host activity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs before the compose rule starts, because outerRule wraps everything that is added
        // with around.
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun typedSpendAndTheBuyButtonBecomeTheViewModelsActions() {
        // The callback appends actions in the order they are emitted, so last() is the most recent
        // one.
        val actions = mutableListOf<CreateCashOrderViewModel.Action>()
        // The sample is matched by the name of its order type; first throws if no sample is a
        // LIMIT order.
        val limitBuy = DataProvider().values.first { it.orderType.name == "LIMIT" }
        compose.setContent {
            AuroraTheme {
                GlobalModalBottomSheet {
                    CreateCashOrderContent(ScreenViewModel.State.Data(limitBuy), { actions += it }, emptyFlow())
                }
            }
        }
        // the spend field of the limit buy sample, which shows its 90.30 dollars
        compose.onNode(hasSetTextAction() and hasText("90.30")).performTextReplacement("250.5")
        // performScrollTo brings the button into view before it is clicked.
        compose.onNodeWithText("Buy BTC with USD").performScrollTo().performClick()
        // Lets the click's action be delivered before the list is read.
        compose.waitForIdle()

        // The typed text arrives unchanged as "250.5", so it has not been reformatted into another
        // number.
        assertEquals("250.5", actions.filterIsInstance<CreateCashOrderViewModel.Action.SpendAmountChanged>().last().value)
        // IssueOrder has to be the very last action, so the click emits nothing after it.
        assertEquals(CreateCashOrderViewModel.Action.IssueOrder, actions.last())
    }

    @Test
    fun theSideSwitcherShowsBothSides() {
        compose.setContent {
            AuroraTheme {
                GlobalModalBottomSheet {
                    CreateCashOrderContent(ScreenViewModel.State.Data(DataProvider().values.first()), {}, emptyFlow())
                }
            }
        }
        // Checks only that both labels are present and displayed, whichever side the first sample
        // has.
        compose.onNodeWithText("SELL").assertIsDisplayed()
        compose.onNodeWithText("BUY").assertIsDisplayed()
    }

    /**
     * NATIVE graphics mode makes Robolectric really draw the views, so the pixel colours of the
     * bitmap can be compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSideSwitcherShowsTheCheckedSide() {
        // A limit buy, so BUY is the checked option and SELL the unchecked one.
        val limitBuy = DataProvider().values.first { it.orderType.name == "LIMIT" && !it.isSell }
        lateinit var view: View
        compose.setContent {
            // Set during composition to the host view that the content is drawn into, which is
            // then rendered below.
            view = LocalView.current
            AuroraTheme {
                GlobalModalBottomSheet {
                    CreateCashOrderContent(ScreenViewModel.State.Data(limitBuy), {}, emptyFlow())
                }
            }
        }
        // Layout has to be finished before the view's width and height are read.
        compose.waitForIdle()
        // Draws the whole host view into an ARGB_8888 bitmap; getPixel returns packed ints in the
        // same form as Context.getColor.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // a point at each option's end, clear of its title
        fun endColor(title: String) = compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.let { picture.getPixel(it.right.toInt() - 6, it.center.y.toInt()) }

        val context = RuntimeEnvironment.getApplication()
        // The checked BUY option shows the active buy background, and the unchecked SELL option
        // shows the off background.
        assertEquals(context.getColor(R.color.switcher_buy_active_bg), endColor("BUY"))
        assertEquals(context.getColor(R.color.switcher_off_bg), endColor("SELL"))
    }
}
