package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCheckBoxBinding
import it.maserati.customerapp.repository.model.Dealer

/**
 * Dealer search results as checkbox rows (name and address) of which at most one is checked. The
 * dealer the backend marks as selected starts checked. Tapping a row checks it and unchecks the
 * others; tapping the checked row unchecks it. Each change is reported to [listener].
 */
class DealerAdapter(
    private val dealers: List<Dealer>,
    private val listener: Listener,
) : RecyclerView.Adapter<DealerAdapter.DealerViewHolder>() {

    interface Listener {
        fun onDealerSelected(isSelected: Boolean, dealer: Dealer)
    }

    class DealerViewHolder(val binding: ItemCheckBoxBinding) : RecyclerView.ViewHolder(binding.root)

    private var selectedDealer: Dealer? = dealers.firstOrNull { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerViewHolder =
        DealerViewHolder(ItemCheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DealerViewHolder, position: Int) {
        val dealer = dealers[position]
        holder.binding.titleText.text = dealer.name
        holder.binding.subtitleText.text = dealer.fullAddress
        holder.binding.checkBox.isChecked = dealer == selectedDealer
        // The checkbox only shows the state; the whole row takes the tap.
        holder.binding.checkBox.isClickable = false
        holder.binding.root.setOnClickListener { onDealerClicked(dealer) }
    }

    override fun getItemCount(): Int = dealers.size

    private fun onDealerClicked(dealer: Dealer) {
        val isSelected = dealer != selectedDealer
        selectedDealer = if (isSelected) dealer else null
        notifyDataSetChanged()
        listener.onDealerSelected(isSelected, dealer)
    }
}
