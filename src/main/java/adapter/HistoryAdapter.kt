/*
 * Shows each past search query string as one row: every view holder inflates its own
 * TextViewBinding, and binding writes the query into its text view.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/** Search history chips: one text per past query. */
class HistoryAdapter : BaseQuickAdapter<String, HistoryAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // A null item clears the text rather than leaving the previous row's query.
        holder.binding.text.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TextViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Keeps the binding so each bind reaches the text view without another lookup.
     */
    class ViewHolder(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root)
}
