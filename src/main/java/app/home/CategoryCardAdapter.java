package app.home;

import app.location.BaseListAdapter;

import kotlin.Unit;

import app.ui.binding.CardContainerBinding;
import app.ui.binding.LottieItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;

import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentType;

/**
 * CategoryCardAdapter shows one content card inside a category row.
 *
 * @property item The event item to be displayed.
 * @property onClick A function to be invoked when the card is clicked.
 * @property clickable Whether the card reacts to clicks at all.
 * @property compact Whether the one-line title variant applied by CardBindings is used.
 */
public final class CategoryCardAdapter
        extends BaseListAdapter<String, CategoryCardAdapter.CategoryCardViewHolder> {

    private final Function4<
                    String, ContentType, String, ContentType, Unit>
            onClick;
    private final ContentItem item;
    private final boolean clickable;
    private final boolean compact;

    public CategoryCardAdapter(
            ContentItem item,
            Function4<
                            ? super String,
                            ? super ContentType,
                            ? super String,
                            ? super ContentType,
                            Unit>
                    onClick,
            boolean clickable,
            boolean compact) {
        super(item.getId());

        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.item = item;
        this.onClick = (Function4<String, ContentType, String, ContentType, Unit>) onClick;
        this.clickable = clickable;
        this.compact = compact;
    }

    @Override
    public void onBindViewHolder(CategoryCardViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.itemView.setTag(item.getId());
        LottieItemBinding cardContent = holder.getBinding().cardContent;
        Intrinsics.checkNotNullExpressionValue(cardContent, "cardContent");
        // Content binding is shared with ContentCardAdapter and FeatureCardAdapter through
        // CardBindings.
        CardBindings.bindCardContent(cardContent, item, compact);

        MaterialCardView root = holder.getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        if (clickable) {
            CardBindings.bindClickListener(root, item, onClick);
        } else {
            // A recycled card must not keep the listener of a clickable one.
            root.setOnClickListener(null);
        }
    }

    @Override
    public CategoryCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        CardContainerBinding binding = CardContainerBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CategoryCardViewHolder(binding);
    }

    /** ViewHolder class for [CategoryCardAdapter] */
    public static final class CategoryCardViewHolder extends RecyclerView.ViewHolder {

        private final CardContainerBinding binding;

        public CategoryCardViewHolder(CardContainerBinding binding) {
            // The holder's itemView is the binding's root card view.
            super(binding.getRootView());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final CardContainerBinding getBinding() {
            return binding;
        }
    }
}
