package app.home;

import app.location.BaseListAdapter;

import kotlin.Unit;

import app.ui.binding.ChipImageBinding;

import app.repository.model.FilterItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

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

    private final Function2<FilterItem, Boolean, Unit> onClick;
    private final FilterItem filter;

    /**
     * The filter is also the base adapter's key.
     */
    public FilterChipAdapter(FilterItem filter, Function2<? super FilterItem, ? super Boolean, Unit> onClick) {
        super(filter);

        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.filter = filter;
        this.onClick = (Function2<FilterItem, Boolean, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(FilterChipViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.itemView.setTag(filter);
        holder.getBinding().getRoot().setImageUrl(filter.getImageUrl());
        // Reverse check is on when status is TRUE; null counts as not TRUE. With isCheckedChanged
        // the chip is checked for status TRUE and isChecked FALSE, or for status not TRUE and
        // isChecked TRUE; without it the chip mirrors status. Example: status TRUE, changed,
        // isChecked TRUE shows unchecked.
        holder.getBinding()
                .getRoot()
                .setReverseCheck(Intrinsics.areEqual(filter.getStatus(), Boolean.TRUE));

        // Set the checked state of the chip
        holder.getBinding().getRoot().setChipChecked(
                filter.isCheckedChanged()
                        ? (Intrinsics.areEqual(filter.getStatus(), Boolean.TRUE)
                        ? Intrinsics.areEqual(filter.getIsChecked(), Boolean.FALSE)
                        : Intrinsics.areEqual(filter.getIsChecked(), Boolean.TRUE))
                        : Intrinsics.areEqual(filter.getStatus(), Boolean.TRUE)
        );

        // The listener is replaced on every bind and sends this adapter's filter together with the
        // new checked state.
        holder.getBinding()
                .getRoot()
                .setOnCheckedChangeListener(isChecked -> {
                    onClick.invoke(filter, isChecked);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public FilterChipViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        ChipImageBinding binding = ChipImageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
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
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final ChipImageBinding getBinding() {
            return binding;
        }
    }
}
