/*
 * Shows a TrimConfiguration's trims as labelled checkboxes, one row per trim, ordered by label. A
 * row's box is checked when that trim's code equals the configuration's selected trim. Each view
 * holder keeps its adapter and, on a row tap or a checkbox change, passes the bound Trim to the
 * adapter's onTrimChecked callback. Selection is only read from trimConfiguration here, never
 * written.
 */
package app.testdrive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckBoxLabelBinding;

import it.maserati.customerapp.repository.model.Trim;
import it.maserati.customerapp.repository.model.TrimConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrimAdapter extends RecyclerView.Adapter<TrimAdapter.TrimViewHolder> {
    /**
     * Invoked by both listeners in TrimViewHolder with the trim bound to that row.
     */
    private final Function1<Trim, Unit> onTrimChecked;
    private TrimConfiguration trimConfiguration;

    public static final class TrimViewHolder extends RecyclerView.ViewHolder {
        private final TrimAdapter adapter;
        private final CheckBoxLabelBinding binding;

        public TrimViewHolder(CheckBoxLabelBinding checkBoxLabelBinding, TrimAdapter trimAdapter) {
            super(checkBoxLabelBinding.getRoot());
            Intrinsics.checkNotNullParameter(checkBoxLabelBinding, "itemRow");
            Intrinsics.checkNotNullParameter(trimAdapter, "adapter");
            this.binding = checkBoxLabelBinding;
            this.adapter = trimAdapter;
        }

        /**
         * A tap anywhere on the row reports the same trim as a checkbox change does.
         */
        private static final void onRowClicked(TrimViewHolder trimViewHolder, Trim trim, View view) {
            Intrinsics.checkNotNullParameter(trimViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(trim, "$trim");
            trimViewHolder.adapter.getOnTrimChecked().invoke(trim);
        }

        /**
         * isChecked is ignored, so the callback gets the same trim whether the box became checked
         * or unchecked.
         */
        private static final void onCheckedChanged(TrimViewHolder trimViewHolder, Trim trim, CompoundButton compoundButton, boolean isChecked) {
            Intrinsics.checkNotNullParameter(trimViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(trim, "$trim");
            Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
            trimViewHolder.adapter.getOnTrimChecked().invoke(trim);
        }

        public final void bind(Trim trim, boolean checked) {
            Intrinsics.checkNotNullParameter(trim, "trim");
            this.binding.labelText.setText(trim.getLabel());
            this.binding.getRoot().setOnClickListener(view -> onRowClicked(this, trim, view));
            // The listener is attached after setChecked, so a state change made while binding
            // does not invoke onTrimChecked.
            this.binding.checkBox.setOnCheckedChangeListener(null);
            this.binding.checkBox.setChecked(checked);
            // The new listener captures this bind's trim, so a recycled holder always reports the
            // trim it currently shows.
            this.binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(this, trim, button, isChecked));
        }
    }

    public TrimAdapter(TrimConfiguration trimConfiguration2, Function1<? super Trim, Unit> function1) {
        Intrinsics.checkNotNullParameter(trimConfiguration2, "trimConfiguration");
        Intrinsics.checkNotNullParameter(function1, "onTrimChecked");
        this.trimConfiguration = trimConfiguration2;
        this.onTrimChecked = (Function1<Trim, Unit>) function1;
    }

    public final Function1<Trim, Unit> getOnTrimChecked() {
        return this.onTrimChecked;
    }

    @Override
    public void onBindViewHolder(TrimViewHolder trimViewHolder, int i) {
        Intrinsics.checkNotNullParameter(trimViewHolder, "holder");
        // A null trims list binds nothing. getItemCount returns 0 in that case, so no position
        // should arrive for it.
        List<Trim> trims = this.trimConfiguration.getTrims();
        if (trims != null) {
            // Trims are shown ordered by label
            List sortedTrims = CollectionsKt.sortedWith(trims, new TrimComparator<>());
            if (sortedTrims != null) {
                // The list is sorted again on every bind, so i indexes the sorted order. For
                // example, labels S, GT and Modena sort to GT, Modena, S, so position 1 binds
                // Modena. That row is checked only if getSelectedTrim equals its trim code, and
                // two nulls also count as a match.
                trimViewHolder.bind((Trim) sortedTrims.get(i), Intrinsics.areEqual(this.trimConfiguration.getSelectedTrim(), ((Trim) sortedTrims.get(i)).getTrimCode()));
            }
        }
    }

    @Override
    public TrimViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        CheckBoxLabelBinding binding = CheckBoxLabelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TrimViewHolder(binding, this);
    }

    @Override
    public int getItemCount() {
        // The count comes from the unsorted list. Sorting keeps the size, so every position below
        // it is valid in onBindViewHolder.
        List<Trim> trims = this.trimConfiguration.getTrims();
        if (trims != null) {
            return trims.size();
        }
        return 0;
    }
}
