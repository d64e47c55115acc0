package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.IdResources
import app.ui.LayoutIds
import app.ui.SpannableBuilder
import app.ui.StringIds
import app.ui.bindStyledText
import app.ui.hide
import app.ui.show
import app.ui.styledValue

/**
 * Header showing a fixed title, the net profit/loss and a close button whose visibility follows
 * the header state.
 */
public class PositionNetHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
  private val titleView: TextView
  private val pnlView: TextView
  private val closeButton: Button

  init {
    val view = LayoutInflater.from(context).inflate(LayoutIds.position_net_header, this, true)
    titleView = view.findViewById(IdResources.net_position_title)
    pnlView = view.findViewById(IdResources.net_position_pnl)
    closeButton = view.findViewById(IdResources.cancel_button)
  }

  private fun renderData(state: PositionHeader.HeaderState.LoadedHeader) {
    titleView.text = buildTitle()
    pnlView.bindStyledText(state.netPl.styledValue())
    if (state.visible) closeButton.show() else closeButton.hide()
  }

  /**
   * The title is rebuilt on every render and styled from the text after "&" with the given span
   * arguments.
   */
  private fun buildTitle(): CharSequence {
    val title = resources.getString(StringIds.net_position_title)
    return SpannableBuilder.of(title)
      .spanAfter("&", 14, true)
      .result
  }

  /**
   * An empty header always hides the close button, whatever listener was set.
   */
  private fun renderEmpty(state: PositionHeader.HeaderState.EmptyHeader) {
    titleView.text = buildTitle()
    pnlView.bindStyledText(state.emptyPl.styledValue())
    closeButton.hide()
  }

  public fun render(state: PositionHeader.HeaderState) {
    when (state) {
      is PositionHeader.HeaderState.EmptyHeader -> renderEmpty(state)
      is PositionHeader.HeaderState.LoadedHeader -> renderData(state)
    }
  }

  /**
   * Replaces any earlier listener; the button is clickable only while a loaded, visible state
   * shows it.
   */
  public fun setCloseListener(listener: () -> Unit) {
    closeButton.setOnClickListener { listener() }
  }
}
