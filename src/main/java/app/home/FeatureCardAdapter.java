/*
 * List entry that shows one ContentItem as a card inflated from MaterialCardWrapperBinding; the
 * layout is its only difference from ContentCardAdapter. The item id goes to the BaseListAdapter
 * constructor and also becomes the view tag on each bind. The card body is then filled by
 * CardBindings.bindCardContent with the compact flag, and CardBindings.bindClickListener installs
 * the click handling. Nothing changes after construction, so repeated binds of a holder give the
 * same views.
 */
package app.home;

import app.location.BaseListAdapter;

import kotlin.Unit;

import app.ui.binding.LottieItemBinding;
import app.ui.binding.MaterialCardWrapperBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;

import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentType;

/**
 * FeatureCardAdapter is a RecyclerView adapter used to display content events in a list.
 *
 * @property item The event item to be displayed.
 * @property onClick A function to be invoked when an event card is clicked.
 */
public final class FeatureCardAdapter
        extends BaseListAdapter<String, FeatureCardAdapter.FeatureCardViewHolder> {

    private final Function4<
                    String, ContentType, String, ContentType, Unit>
            onClick;
    private ContentItem item;
    /**
     * Given to bindCardContent each bind; true limits the title to one line and clears the
     * exclusive title text.
     */
    private final boolean compact;

    public FeatureCardAdapter(
            ContentItem item,
            Function4<
                            ? super String,
                            ? super ContentType,
                            ? super String,
                            ? super ContentType,
                            Unit>
                    onClick,
            boolean compact) {
        // The super call must come first in Java, so item.getId() is evaluated before the null
        // check and a null item fails on that call.
        super(item.getId());

        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.item = item;
        this.onClick = (Function4<String, ContentType, String, ContentType, Unit>) onClick;
        this.compact = compact;
    }

    // Constructor used when the compact flag is left at its default.
    public FeatureCardAdapter(ContentItem item, Function4 onClick, boolean compact, int defaultsMask, DefaultConstructorMarker marker) {
        // If bit 4 of defaultsMask is set, compact is taken as defaulted and becomes false: mask 4
        // gives false regardless of the argument, mask 0 keeps it. The marker argument is unused.
        this(item, onClick, (defaultsMask & 4) != 0 ? false : compact);
    }

    @Override
    public void onBindViewHolder(FeatureCardViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The tag matches the id passed to the superclass.
        holder.itemView.setTag(item.getId());
        LottieItemBinding itemContent = holder.getBinding().itemContent;
        Intrinsics.checkNotNullExpressionValue(itemContent, "body");
        CardBindings.bindCardContent(itemContent, item, compact);

        MaterialCardView root = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Rebound on every bind, which replaces the previous listener so clicks use this adapter's
        // item and onClick.
        CardBindings.bindClickListener(root, item, onClick);
    }

    @Override
    public FeatureCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Passing false for attachToRoot leaves adding the view to the parent to RecyclerView.
        MaterialCardWrapperBinding binding =
                MaterialCardWrapperBinding.inflate(inflater, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FeatureCardViewHolder(binding);
    }

    /** ViewHolder class for [FeatureCardAdapter] */
    public static final class FeatureCardViewHolder extends RecyclerView.ViewHolder {

        private final MaterialCardWrapperBinding binding;

        public FeatureCardViewHolder(MaterialCardWrapperBinding binding) {
            // getRoot() is called on binding before the null check, so a null binding fails at
            // that call.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final MaterialCardWrapperBinding getBinding() {
            return binding;
        }
    }
}
