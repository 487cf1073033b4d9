/*
 * Binds one FeedbackListModelItem to a checkable row, showing its text as HTML and its checked
 * state. onCreateViewHolder inflates the row binding and wraps it in a holder. onBindViewHolder
 * fills that holder and attaches a listener. Each toggle reaches checkChangeListener through
 * onCheckChanged as the item's text paired with the new checked value. The item's own stored flag
 * is not written by this adapter.
 */
package app.telvatro;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.ui.binding.CheckableItemBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class FeedbackListItemAdapter extends BaseListAdapter<FeedbackListModelItem, FeedbackListItemAdapter.FeedbackViewHolder> {
    /**
     * Wraps the generated binding and uses its root view as the holder's itemView.
     */
    public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private final CheckableItemBinding2 binding;

        public final CheckableItemBinding2 getBinding() {
            return this.binding;
        }

        public FeedbackViewHolder(@NotNull CheckableItemBinding2 binding) {
            super(binding.getRootView());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Receives the item's text as a key together with the new checked state.
     */
    private final Function2<String, Boolean, Unit> checkChangeListener;
    private final FeedbackListModelItem item;

    @Override
    public void onBindViewHolder(@NotNull FeedbackViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The tag lets code holding only the row view get back to its item.
        holder.itemView.setTag(this.item);
        final FeedbackListModelItem item = this.item;
        holder.getBinding().titleText.setText(UiExtensionsKt.fromHtml2(item.getText()));
        // The checked state is set before the listener below is attached, so this call does not
        // invoke the new listener.
        holder.getBinding().checkBox.setChecked(item.isChecked());
        // The lambda captures the local item, so each toggle reports that item's text.
        holder.getBinding().checkBox.setOnCheckedChangeListener(
                (btn, checked) -> onCheckChanged(FeedbackListItemAdapter.this, item ,btn , checked
        ));
    }

    /**
     * Static forwarder that takes the adapter explicitly and passes the text and checked value on
     * to the callback.
     */
    private static final void onCheckChanged(FeedbackListItemAdapter this$0, FeedbackListModelItem $this_apply, CompoundButton btn, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        this$0.checkChangeListener.invoke($this_apply.getText(), checked);
    }

    @Override
    @NotNull
    public FeedbackViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        CheckableItemBinding2 binding = CheckableItemBinding2.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FeedbackViewHolder(binding);
    }

    public FeedbackListItemAdapter(@NotNull FeedbackListModelItem feedbackListModelItem, @NotNull Function2<? super String, ? super Boolean, Unit> onCheckChange) {
        super(feedbackListModelItem);
        Intrinsics.checkNotNullParameter(feedbackListModelItem, "feedbackListModelItem");
        Intrinsics.checkNotNullParameter(onCheckChange, "onCheckChange");
        this.item = feedbackListModelItem;
        // The cast narrows the wildcard parameter type to match the field.
        this.checkChangeListener = (Function2<String, Boolean, Unit>)onCheckChange;
    }
}
