/*
 * Runs the quote details screen for one instrument: a header with name, description, favorite
 * toggle, trade and back buttons, a one-click trading panel and, in landscape only, a notice and a
 * hint bar. onViewCreated binds the views, restores the panel's saved state and sets the panel up
 * with a bag that lives as long as the view. Each onStart wires click listeners and subscribes to
 * the exchange's state streams on the main thread, which feed updateActionBar and
 * updateOneClickNoticeLayout. onStop disposes that wiring and stops the scroll behavior. The
 * exchange's one-click part is closed only in onDestroy.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import io.reactivex.disposables.Disposables
import com.fenvetro.dxmarket.library.R.dimen as DimenIds
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import com.fenvetro.dxmarket.library.R.drawable as DrawableIds
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import app.ScrollBehavior
import com.fenvetro.dxmarket.library.R.string as StringIds
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.rxkotlin.addTo
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindToLifecycle
import com.fenvetro.dxmarket.client.extensions.compatColor
import com.fenvetro.dxmarket.client.extensions.compatDrawable
import com.fenvetro.dxmarket.client.extensions.gone as hide
import com.fenvetro.dxmarket.client.extensions.visibleIf as setVisible
import com.fenvetro.dxmarket.client.extensions.visible as show
import com.fenvetro.aurora.mobile.android.presentation.utils.hideKeyboard
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingView
import com.fenvetro.dxmarket.client.ui.order.HintBarView

class QuoteDetailsFragment(private val exchange: QuoteDetailsExchange) :
    Fragment(LayoutIds.quote_details) {

    /**
     * Assigned in onViewCreated, so touching these before the view exists throws.
     */
    private lateinit var tradeButton: TextView
    private lateinit var favorites: ImageButton
    private lateinit var backButton: ImageButton
    private lateinit var oneClickTrading: OneClickTradingView
    private lateinit var instrumentName: TextView
    private lateinit var instrumentDescription: TextView

    /**
     * Left null in portrait, and the landscape-only code paths test for that null.
     */
    private var noticeLayout: View? = null
    private var noticeText: TextView? = null
    private var hintBar: HintBarView? = null

    private val scrollBehavior = ScrollBehavior()
    /**
     * Holds the panel's subscriptions for the life of the view and is cleared in onDestroyView.
     */
    private val disposables = DisposableBag()
    /**
     * Holds the start-to-stop wiring from setupActionBar, so a restart never stacks a second set
     * of listeners.
     */
    private var actionBarDisposable: Disposable? = null

    override fun onStart() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        // Lets the screen rotate while it is visible; onStop puts the portrait lock back.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // These listeners and subscriptions are set up on every start and disposed on stop.
        actionBarDisposable = setupActionBar()
        // Looks up the toolbar and scroll view again on each start, because the view can be
        // recreated between starts.
        scrollBehavior
            .toolbar(view?.findViewById(IdResources.toolbar))
            .offset(resources.getDimension(DimenIds.appBarOffset))
            .scrollView(view?.findViewById<NestedScrollView>(IdResources.scrollView))
            .start()
        super.onStart()
    }

    override fun onStop() {
        // Skips the portrait lock during a rotation, so the recreated fragment still comes up in
        // landscape.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Disposing also clears the three click listeners through the action added in
        // setupActionBar.
        actionBarDisposable?.dispose()
        actionBarDisposable = null
        scrollBehavior.stop()
        super.onStop()
        // Runs only while a view exists, after the stop work is done.
        view?.let { hideKeyboard(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Comes after onDestroyView, so the panel has already dropped its view state.
        exchange.oneClickTradingExchange.close()
    }

    override fun onDestroyView() {
        // Done before the base call, while the panel is still attached.
        oneClickTrading.cleanView()
        super.onDestroyView()
        disposables.clear()
        // The notice views are released with the view hierarchy.
        noticeLayout = null
        noticeText = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        oneClickTrading.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        tradeButton = v.findViewById(IdResources.tradeButton)
        favorites = v.findViewById(IdResources.favorites)
        backButton = v.findViewById(IdResources.backButton)
        oneClickTrading = v.findViewById(IdResources.oneClickTrading)
        instrumentName = v.findViewById(IdResources.instrumentName)
        instrumentDescription = v.findViewById(IdResources.instrumentDescription)

        // Notice views and hint bar are bound only in landscape
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            noticeLayout = v.findViewById(IdResources.oneClickNotice)
            noticeText = v.findViewById(IdResources.oneClickNoticeText)
            hintBar = v.findViewById(IdResources.hintBar)
        }

        // Logs the screen again on each view creation, with the current orientation.
        exchange.toolbarExchange.logScreen(requireActivity().resources.configuration.orientation)

        // Null on a fresh start; otherwise it holds what the panel restored from the bundle.
        val state = savedInstanceState?.let {
            oneClickTrading.restoreState(it)
        }

        // Applies the restored state at once, in landscape only, so the notice does not wait for
        // the first stream value.
        if (state != null && noticeLayout != null) {
            updateOneClickNoticeLayout(state)
        }

        oneClickTrading.setup(
            exchange = exchange.oneClickTradingExchange,
            compositeDisposable = disposables,
            lastState = state
        )
    }

    /**
     * Returns one bag holding the listeners, a cleanup action and up to three subscriptions, so
     * onStop can undo them all with a single dispose.
     */
    private fun setupActionBar(): Disposable {
        return DisposableBag().apply {
            tradeButton.setOnClickListener {
                exchange.toolbarExchange.trade()
            }

            favorites.setOnClickListener {
                exchange.toolbarExchange.onFavoritesClick()
            }

            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Added to the bag so that disposing removes the listeners set just above.
            Disposables.fromAction {
                favorites.setOnClickListener(null)
                tradeButton.setOnClickListener(null)
                backButton.setOnClickListener(null)
            }.addTo(this)

            // Subscribes only in landscape, because the notice views are bound only there.
            if (noticeLayout != null) {
                exchange.oneClickTradingExchange.state
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe { updateOneClickNoticeLayout(it) }
                    .addTo(this)
            }

            if (hintBar != null) {
                exchange.oneClickTradingExchange.getInputQuantityExchange()
                    .state
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe {
                        hintBar?.text = it.quantityHint
                        hintBar?.isError = it.errorState
                    }
                    .addTo(this)
            }

            // The first value can replace the trade listener set above, or remove it if trading is
            // closed.
            exchange.toolbarExchange.state
                .observeOn(UiSchedulers.mainThread())
                .subscribe { updateActionBar(it) }
                .addTo(this)
        }
    }

    /**
     * Applies one toolbar state: favorite icon, trade button color, and whether the trade button
     * works.
     */
    private fun updateActionBar(state: ActionBarState) {
        instrumentName.text = state.instrumentName
        instrumentDescription.text = state.instrumentDescription

        if (state.isInFavorites) {
            favorites.setImageResource(DrawableIds.favoriteOn)
        } else {
            favorites.setImageResource(DrawableIds.favoriteOff)
        }

        // A closed market removes the click listener entirely instead of only greying the text.
        if (!state.isTradingOpened) {
            tradeButton.setOnClickListener(null)
            tradeButton.setTextColor(requireContext().compatColor(AuroraResourceIds.tradeDisabledText))
        } else {
            tradeButton.setOnClickListener { exchange.toolbarExchange.trade() }
            tradeButton.setTextColor(requireContext().compatColor(AuroraResourceIds.tradeEnabledText))
        }

        // In portrait hintBar is null, so the else branch does nothing there.
        if (hintBar != null && state.isHintBarShown) {
            hintBar?.show()
        } else {
            hintBar?.hide()
        }
    }

    private fun updateOneClickNoticeLayout(state: OneClickTradingView.State) {
        // Shown when one-click trading is on and no order is being issued, or whenever the market
        // is not closed. For example, a closed market while an order is being issued hides it.
        noticeLayout?.setVisible((state.oneClickEnabled && !state.isOrderIssueInProcess) || state.isTradingOpened)

        // The warning branch only shows while one-click trading is on and no order is in progress.
        // For example, enabled=true, issuing=false and opened=false gives a visible warning on the
        // active background.
        if (!state.isTradingOpened) {
            noticeText?.setText(resources.getText(StringIds.oneClickNoticeWarning))
            noticeText?.setTextColor(requireContext().getColor(AuroraResourceIds.noticeWarningText))
            noticeLayout?.background =
                requireContext().compatDrawable(DrawableIds.noticeBackgroundActive)

        } else {
            // Reached whenever trading is open, and the notice is then always visible.
            noticeText?.setText(resources.getText(StringIds.oneClickNoticeInfo))
            noticeText?.setTextColor(requireContext().getColor(AuroraResourceIds.noticeInfoText))
            noticeLayout?.background =
                requireContext().compatDrawable(DrawableIds.noticeBackgroundInactive)
        }
    }

    /**
     * One emission of the toolbar stream. Equality covers all five fields. isHintBarShown has an
     * effect only where the hint bar is bound.
     */
    data class ActionBarState(
        val instrumentName: String,
        val instrumentDescription: String,
        val isTradingOpened: Boolean,
        val isInFavorites: Boolean,
        val isHintBarShown: Boolean
    )
}
