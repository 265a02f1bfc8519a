/*
 * Feeds a list of types to a spinner, one data-bound title row per type. getItemId returns the
 * type's id widened to Long. getView reuses the binding of a recycled row when it has one and
 * inflates a new row only otherwise.
 */
package helpdesk.support.sdk.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.ticket.binding.TitleBinding
import com.teldetro.desk360.model.Desk360Type
import helpdesk.support.sdk.LayoutIds

/**
 * The subject types of the new ticket form's spinner, one title row each.
 */
class TicketTypeAdapter(context: Context, private val types: List<Desk360Type>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount() = types.size

    override fun getItem(position: Int) = types[position]

    override fun getItemId(position: Int) = types[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // If the recycled view has no binding, getBinding gives null and the code falls back to
        // inflating.
        val binding: TitleBinding = convertView?.let { DataBindingUtil.getBinding<TitleBinding>(it) }
            ?: DataBindingUtil.inflate(inflater, LayoutIds.desk360_type_dropdown_item, parent, false)
        binding.title.text = types[position].title
        return binding.root
    }
}
