package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/**
 * The positions a position can be closed by, one row each; a tap on a row chooses its position.
 */
class PositionCloseByListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Rows are drawn by the holder rowHolder makes for each row view, and every row is drawn again
     * when the list or the choice changes.
     */
    class Adapter(
        private val rowHolder: (View) -> GenericViewHolder<PositionTO>,
        private val onSelected: (PositionTO) -> Unit
    ) : RecyclerView.Adapter<Adapter.Row>() {

        private var items: List<PositionTO> = emptyList()

        class Row(view: View, val holder: GenericViewHolder<PositionTO>) : RecyclerView.ViewHolder(view)

        fun setItems(items: List<PositionTO>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.position_close_by_list_item, parent, false)
            return Row(view, rowHolder(view))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(row: Row, position: Int) {
            val item = items[position]
            row.holder.setDataFromObject(item)
            row.itemView.setOnClickListener { onSelected(item) }
        }
    }
}
