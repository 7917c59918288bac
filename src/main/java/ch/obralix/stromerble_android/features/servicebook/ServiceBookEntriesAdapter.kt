/*
 * Fills each row of the service entries list from one ServiceBook.Entry. Resource 0 is passed to
 * ArrayAdapter, so this getView override is what builds every row.
 */
package ch.obralix.stromerble_android.features.servicebook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ch.obralix.stromerble_android.data.api.model.ServiceBook
import ch.stromer.omnibt.R
import java.text.DateFormat

/** The services of a service book, one row each: date, mileage, what was done and by which dealer. */
class ServiceBookEntriesAdapter(context: Context) : ArrayAdapter<ServiceBook.Entry>(context, 0, ArrayList()) {
    /**
     * Medium date style in the device's default locale, created once and shared by all rows.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is. Every field below is set on each call, so nothing
        // from the row's previous entry remains.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.layout_list_item_service_entry, parent, false)
        val entry = getItem(position)!!
        // A null date or mileage sets the text to null, which blanks the field instead of leaving
        // stale text.
        view.findViewById<TextView>(R.id.tv_entry_date)!!.text = entry.date?.let { dateFormat.format(it) }
        view.findViewById<TextView>(R.id.tv_entry_mileage)!!.text =
            entry.mileage?.let { context.getString(R.string.serviceBookMileage, it) }
        view.findViewById<TextView>(R.id.tv_entry_description)!!.text = entry.description
        view.findViewById<TextView>(R.id.tv_entry_dealer)!!.text = entry.dealer
        return view
    }
}
