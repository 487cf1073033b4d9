package app.home;

import app.location.BaseListAdapter;

import O9.I_2;

import app.ui.binding.ChipImageBinding;

import app.repository.model.FilterItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ba.p_2;

import ca.t_2;

/**
 * FilterChipAdapter is a RecyclerView adapter that handles the display of filter chips for event
 * items.
 *
 * @property filter The filter item to be displayed.
 * @property onClick A function invoked when the chip is clicked, indicating whether the chip is
 *     checked.
 */
public final class FilterChipAdapter
        extends BaseListAdapter<FilterItem, FilterChipAdapter.FilterChipViewHolder> {

    private final p_2<FilterItem, Boolean, I_2> onClick;
    private final FilterItem filter;

    /**
     * The filter is also the base adapter's key.
     */
    public FilterChipAdapter(FilterItem filter, p_2<? super FilterItem, ? super Boolean, I_2> onClick) {
        super(filter);

        t_2.f(filter, "filter");
        t_2.f(onClick, "onClick");

        this.filter = filter;
        this.onClick = (p_2<FilterItem, Boolean, I_2>) onClick;
    }

    @Override
    public void onBindViewHolder(FilterChipViewHolder holder) {
        t_2.f(holder, "holder");

        holder.itemView.setTag(filter);
        holder.getBinding().getRoot().setImageUrl(filter.getImageUrl());
        // Reverse check is on when status is TRUE; null counts as not TRUE. With isCheckedChanged
        // the chip is checked for status TRUE and isChecked FALSE, or for status not TRUE and
        // isChecked TRUE; without it the chip mirrors status. Example: status TRUE, changed,
        // isChecked TRUE shows unchecked.
        holder.getBinding()
                .getRoot()
                .setReverseCheck(t_2.a(filter.getStatus(), Boolean.TRUE));

        // Set the checked state of the chip
        holder.getBinding().getRoot().setChipChecked(
                filter.isCheckedChanged()
                        ? (t_2.a(filter.getStatus(), Boolean.TRUE)
                        ? t_2.a(filter.isChecked(), Boolean.FALSE)
                        : t_2.a(filter.isChecked(), Boolean.TRUE))
                        : t_2.a(filter.getStatus(), Boolean.TRUE)
        );

        // The listener is replaced on every bind and sends this adapter's filter together with the
        // new checked state.
        holder.getBinding()
                .getRoot()
                .setOnCheckedChangeListener(isChecked -> {
                    onClick.o(filter, isChecked);
                    return I_2.a;
                });
    }

    @Override
    public FilterChipViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        t_2.f(inflater, "inflater");
        t_2.f(parent, "parent");

        ChipImageBinding binding = ChipImageBinding.inflate(inflater, parent, false);
        t_2.e(binding, "inflate(...)");
        return new FilterChipViewHolder(binding);
    }

    /**
     * Returns the current filter item associated with this adapter.
     *
     * @return The filter item for this adapter.
     */
    public final FilterItem getFilter() {
        return this.filter;
    }



    /** ViewHolder class for [FilterChipAdapter] */
    public static final class FilterChipViewHolder extends RecyclerView.ViewHolder {

        private final ChipImageBinding binding;

        public FilterChipViewHolder(ChipImageBinding binding) {
            super(binding.getRoot());
            t_2.f(binding, "binding");

            this.binding = binding;
        }

        public final ChipImageBinding getBinding() {
            return binding;
        }
    }
}
