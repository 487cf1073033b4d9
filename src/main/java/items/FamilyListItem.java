package items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.location.BaseListAdapter;
import app.repository.model.ModelFamily;
import app.ui.binding.CheckableItemBinding;

/**
 * One model family with a check box. Checking or unchecking reports the family and the new state;
 * the list is then rebuilt, so the key holds the checked state as well as the family.
 */
public final class FamilyListItem extends BaseListAdapter<Pair<ModelFamily, Boolean>, FamilyListItem.FamilyViewHolder> {
    private final ModelFamily family;
    private final boolean checked;
    private final Function2<ModelFamily, Boolean, Unit> onCheckedChange;

    public static final class FamilyViewHolder extends RecyclerView.ViewHolder {
        private final CheckableItemBinding binding;

        public FamilyViewHolder(CheckableItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        public final CheckableItemBinding getBinding() {
            return this.binding;
        }
    }

    public FamilyListItem(ModelFamily family, boolean checked, Function2<? super ModelFamily, ? super Boolean, Unit> onCheckedChange) {
        super(TuplesKt.to(family, checked));
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        this.family = family;
        this.checked = checked;
        this.onCheckedChange = (Function2<ModelFamily, Boolean, Unit>) onCheckedChange;
    }

    // When bit 2 of mask is set, checked defaults to false.
    public FamilyListItem(ModelFamily family, boolean checked, Function2 onCheckedChange, int mask, DefaultConstructorMarker marker) {
        this(family, (mask & 2) != 0 ? false : checked, onCheckedChange);
    }

    @Override
    public void onBindViewHolder(FamilyViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setTag(family);
        holder.getBinding().labelText.setText(family.getDescription());
        // The old listener is removed first, so setting the state of a recycled box reports
        // nothing.
        holder.getBinding().checkBox.setOnCheckedChangeListener(null);
        holder.getBinding().checkBox.setChecked(checked);
        holder.getBinding().checkBox.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> onCheckedChange.invoke(family, isChecked));
    }

    @Override
    public FamilyViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        CheckableItemBinding binding = CheckableItemBinding.inflate(inflater, parent, false);
        return new FamilyViewHolder(binding);
    }
}
