/*
 * Renders the net profit/loss header with a title, a value and a close-all button. The owner
 * pushes PositionNetHeaderExchange states through update, which dispatches to renderEmpty or
 * renderData. Both paths rebuild the same title. Empty always hides the button, and Content shows
 * it only when canCloseAll is set. setCloseListener forwards button taps to the caller's lambda.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.SpannableBuilder
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.gone
import com.fenvetro.dxmarket.client.extensions.visible
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import com.fenvetro.dxmarket.library.R

public class PositionNetHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
  private val titleView: TextView
  private val pnlView: TextView
  private val closeButton: Button

  init {
    // With attachToRoot set to true, the layout is added to this ConstraintLayout and inflate
    // returns this, so the lookups below search the inflated children.
    val view = LayoutInflater.from(context).inflate(R.layout.positions_net_header, this, true)
    titleView = view.findViewById(R.id.net_pl_title)
    pnlView = view.findViewById(R.id.net_pl_value)
    closeButton = view.findViewById(R.id.close_all_button)
  }

  private fun renderData(state: PositionNetHeaderExchange.State.Content) {
    titleView.text = buildTitle()
    pnlView.apply(state.netPl.toTextState())
    // gone removes the button from layout entirely, so it takes no space when closing all is not
    // allowed.
    if (state.canCloseAll) closeButton.visible() else closeButton.gone()
  }

  private fun buildTitle(): CharSequence {
    val title = resources.getString(R.string.net_position_title)
    return SpannableBuilder.of(title)
      .spanAfter("&", 14, true)
      .result
  }

  private fun renderEmpty(state: PositionNetHeaderExchange.State.Empty) {
    titleView.text = buildTitle()
    pnlView.apply(state.emptyPL.toTextState())
    closeButton.gone()
  }

  public fun update(state: PositionNetHeaderExchange.State) {
    when (state) {
      is PositionNetHeaderExchange.State.Empty -> renderEmpty(state)
      is PositionNetHeaderExchange.State.Content -> renderData(state)
    }
  }

  /**
   * This replaces any earlier listener, and taps do nothing until it is called.
   */
  public fun setCloseListener(listener: () -> Unit) {
    closeButton.setOnClickListener { listener() }
  }
}
