/*
 * Shows one stage item as a two-line list row: onCreateViewHolder inflates the two-line layout
 * into a StageViewHolder, and onBindViewHolder writes the item's label into the title line and its
 * text into the subtitle line. The item passed to the constructor is both what binding reads and
 * the key handed to the base adapter. Binding sets no view tag and no image.
 */
package items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.ui.binding.TwoLineBinding;
import it.maserati.customerapp.repository.model.StageItem;

/**
 * One stage line: its label above its text. The stage item is the row's key.
 */
public final class StageListItem extends BaseListAdapter<StageItem, StageListItem.StageViewHolder> {
    private final StageItem stageItem;

    public static final class StageViewHolder extends RecyclerView.ViewHolder {
        private final TwoLineBinding binding;

        public StageViewHolder(TwoLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final TwoLineBinding getBinding() {
            return this.binding;
        }
    }

    public StageListItem(StageItem stageItem) {
        super(stageItem);
        Intrinsics.checkNotNullParameter(stageItem, "stageItem");
        this.stageItem = stageItem;
    }

    @Override
    public void onBindViewHolder(StageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView label = holder.getBinding().titleText;
        String itemLabel = stageItem.getItemLabel();
        // Null texts clear the views, and present texts are rendered from HTML.
        label.setText(itemLabel != null ? UiExtensionsKt.fromHtml2(itemLabel) : null);
        TextView text = holder.getBinding().subtitleText;
        String itemText = stageItem.getItemText();
        text.setText(itemText != null ? UiExtensionsKt.fromHtml2(itemText) : null);
    }

    @Override
    public StageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent false, as the list adds the row view to parent itself.
        TwoLineBinding binding = TwoLineBinding.inflate(inflater, parent, false);
        return new StageViewHolder(binding);
    }
}
