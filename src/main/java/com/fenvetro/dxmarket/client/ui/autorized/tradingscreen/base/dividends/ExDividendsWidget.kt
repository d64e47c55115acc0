/*
 * Shows one instrument's ex-dividend date and its short and long adjustments, labelled with the
 * dividend's symbol. From start until stop it follows the exchange's states on the main thread.
 * For each state, update hides the root when the data is empty. Otherwise it fills either the
 * horizontal or the vertical group, choosing by digit count. The exchange is the constructor
 * argument if one was given, or else it is built by exchangeFactory from the "symbol" argument.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateFormatter
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget
import com.fenvetro.dxmarket.library.databinding.WidgetDividendsFragmentBinding as ExDividendsWidgetBinding
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers

/**
 * Ex-dividends information widget.
 */
class ExDividendsWidget(
    exchange: ExDividendsExchange? = null
) : ExpandableWidget(
    LayoutIds.widget_dividends_fragment,
    ExpandCollapseExchangeImpl()
) {
    /**
     * This must be assigned before dividendsExchange is first read when no exchange was passed in.
     * Otherwise the first read throws UninitializedPropertyAccessException.
     */
    lateinit var exchangeFactory: ExDividendsExchange.Factory

    /**
     * A missing "symbol" argument makes requireNotNull throw. Missing arguments make
     * requireArguments throw.
     */
    private val symbol: String by lazy { requireNotNull(requireArguments().getString("symbol")) }
    /**
     * This falls back to collapsed when there are no arguments or the key is absent.
     */
    private val expanded: Boolean by lazy { arguments?.getBoolean("expanded") ?: false }
    /**
     * A constructor-supplied exchange takes priority. The factory is called at most once, and only
     * when none was given.
     */
    private val dividendsExchange: ExDividendsExchange by lazy { exchange ?: exchangeFactory.create(symbol) }
    private var _binding: ExDividendsWidgetBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val binding: ExDividendsWidgetBinding get() = this._binding!!

    sealed interface Layout {
        object Compact : Layout
        object Expanded : Layout
    }

    /**
     * This counts only digit characters and ignores signs and separators. For example, "-1,234.56"
     * gives 6.
     */
    fun countDigits(s: String): Int {
        return s.filter { "\\d".toRegex().matches(it.toString()) }.length
    }

    // Values with more than ten digits do not fit side by side
    private fun layoutFor(
        shortValue: String,
        longValue: String
    ): Layout = if (countDigits(shortValue) <= 10 && countDigits(longValue) <= 10) Layout.Compact else Layout.Expanded

    private fun update(state: ExDividendsExchange.State) {
        val dividend = state.data
        val shortValue = dividend.shortAdjustment.formatDefaultPrecision()
        val longValue = dividend.longAdjustment.formatDefaultPrecision()
        // If either value has more than ten digits, such as "12345.678901" with 11, the result is
        // Expanded. Two values of ten or fewer digits give Compact.
        val layout = layoutFor(shortValue, longValue)

        // GONE reserves no space. Views filled by an earlier state keep their old text.
        binding.root.visibility = (if (dividend.isNotEmpty) View.VISIBLE else View.GONE)

        if (dividend.isNotEmpty) {
            binding.dividendsDate.text = dividend.date.format(shortestLocalDateFormatter())
            when (layout) {
                Layout.Compact -> showHorizontalGroup(shortValue, longValue, dividend.symbol)
                Layout.Expanded -> showVerticalGroup(shortValue, longValue, dividend.symbol)
            }
        }
    }

    private fun showHorizontalGroup(
        shortValue: String,
        longValue: String,
        symbol: String
    ) {
        // Both groups are set on every call because the layout can switch between successive
        // states.
        binding.horizontalGroup.visibility = View.VISIBLE
        binding.verticalGroup.visibility = View.GONE

        binding.hShortValue.text = shortValue
        binding.hShortCurrency.text = symbol
        binding.hLongValue.text = longValue
        binding.hLongCurrency.text = symbol
    }

    private fun showVerticalGroup(
        shortValue: String,
        longValue: String,
        symbol: String
    ) {
        binding.horizontalGroup.visibility = View.GONE
        binding.verticalGroup.visibility = View.VISIBLE

        binding.vShortValue.text = shortValue
        binding.vShortCurrency.text = symbol
        binding.vLongValue.text = longValue
        binding.vLongCurrency.text = symbol
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before the binding is inflated, so these callbacks must not touch binding.
        // They also call onSwitchClick, which means creating the view logs a switch event and
        // needs the exchange or factory to be ready.
        when (expanded) {
            true -> onExpand()
            false -> onCollapse()
        }

        // attachToParent is false because the fragment's container attaches the returned view.
        this._binding = ExDividendsWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the views be released while the fragment instance itself
        // lives on.
        this._binding = null
    }

    override fun onStart() {
        super.onStart()

        // The subscription ends at stop; updates are
        // moved to the main thread because they touch views.
        dividendsExchange.state
            .observeOn(Schedulers.mainThread())
            .subscribe {
                update(it)
            }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls depend on the binding, which onCreateView has already set by this point.
        setupExpandCollapseButton(binding.expandCollapseBtn)
        setupWidgetHeader(binding.header)
        setupWidgetBody(binding.body)
    }

    override fun onCollapse() {
        super.onCollapse()
        // Every collapse reports a switch click, including the initial one triggered from
        // onCreateView.
        dividendsExchange.onSwitchClick()
    }

    override fun onExpand() {
        super.onExpand()
        // Every expand reports a switch click, including the initial one when the "expanded"
        // argument is true.
        dividendsExchange.onSwitchClick()
    }
}
