/*
 * Shows a localized trophy error title and subtitle in a two-line row. The constructor string goes
 * only to the base class and is never displayed.
 */
package app.trophy.ui;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.ui.binding.TwoLineBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyErrorSection extends BaseListAdapter<String, TrophyErrorSection.ViewHolder> {

    /**
     * super receives the string before the null check, so a null value reaches the base
     * constructor and then throws.
     */
    public TrophyErrorSection(String extra) {
        super(extra);
        Intrinsics.checkNotNullParameter(extra, "extra");
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Tags the row with the inherited id field rather than with any displayed text.
        holder.itemView.setTag(this.id);
        // Both texts come from fixed localization keys, so every instance shows the same message.
        holder.getBinding().titleText.setText(UiExtensionsKt.localize("profile.trophies.error.title"));
        holder.getBinding().subtitleText.setText(UiExtensionsKt.localize("profile.trophies.error.subtitle"));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because the RecyclerView adds the view itself.
        TwoLineBinding binding = TwoLineBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {
        private final TwoLineBinding binding;

        public final TwoLineBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(TwoLineBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
