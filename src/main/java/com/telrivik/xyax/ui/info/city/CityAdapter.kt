/*
 * Shows a sectioned city list in a RecyclerView, where each `CityItem` is either a letter title
 * row or a city row. `getItemViewType` maps the item kind to a view type, `onCreateViewHolder`
 * inflates the matching layout, and `onBindViewHolder` casts the holder back by the same item
 * kind. A click listener set through `setOnItemClickListener` is read by city rows at click time,
 * so it can be set before or after binding.
 */
package com.telrivik.xyax.ui.info.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import com.telrivik.xyax.entity.CityEntity
import com.telrivik.xyax.entity.CityItem

/**
 * The item list is fixed at construction and nothing here calls any notify method, so the rows
 * never change after the adapter is built.
 */
class CityAdapter(
    private val items: List<CityItem>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ((CityEntity) -> Unit)? = null

    fun setOnItemClickListener(listener: (CityEntity) -> Unit) {
        this.itemClickListener = listener
    }

    /**
     * Title maps to 0 and City maps to 1; these numbers must match the branches in
     * `onCreateViewHolder`.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CityItem.Title -> 0
            is CityItem.City -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every view type other than 0 becomes a city row, so only 0 and 1 ever reach here.
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.tdfm3rw6s, parent, false)
                TitleViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.z9pql49o, parent, false)
                CityViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because `getItemViewType` and `onCreateViewHolder` pair each item
        // kind with its holder type.
        when (val item = items[position]) {
            is CityItem.Title -> (holder as TitleViewHolder).bind(item.letter)
            is CityItem.City -> (holder as CityViewHolder).bind(item.entity)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so that it can read the adapter's `itemClickListener` field.
     */
    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_name)!!

        fun bind(cityEntity: CityEntity) {
            nameView.text = cityEntity.name
            // The lambda reads the listener when the row is clicked, so a listener set after this
            // bind still fires, and a null listener means the click does nothing.
            itemView.setOnClickListener { itemClickListener?.invoke(cityEntity) }
        }
    }

    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!

        fun bind(letter: String) {
            titleView.text = letter
        }
    }
}
