/*
 * Common base type for the single-order and OCO row holders, built on RecyclerView.ViewHolder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class OrderListItemVH(itemView: View): RecyclerView.ViewHolder(itemView)
