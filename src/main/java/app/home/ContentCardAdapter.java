package app.home;

import app.location.BaseListAdapter;

import O9.I_2;

import app.ui.binding.LottieItemBinding;
import app.ui.binding.MaterialCardItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ba.r_2;

import ca.k_2;
import ca.t_2;

import com.google.android.material.card.MaterialCardView;

import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentType;

/**
 * ContentCardAdapter is a RecyclerView adapter used to display content events in a list.
 *
 * @property item The event item to be displayed.
 * @property onClick A function to be invoked when an event card is clicked.
 */
public final class ContentCardAdapter
        extends BaseListAdapter<String, ContentCardAdapter.ContentCardViewHolder> {

    private final boolean compact;
    private final r_2<
                    String, ContentType, String, ContentType, I_2>
            onClick;
    private ContentItem item;

    public ContentCardAdapter(
            ContentItem item,
            r_2<
                            ? super String,
                            ? super ContentType,
                            ? super String,
                            ? super ContentType,
                            I_2>
                    onClick,
            boolean compact) {
        // The item's id is the base adapter's key. compact selects the one-line title variant
        // applied by CardBindings.
        super(item.getId());

        t_2.f(item, "item");
        t_2.f(onClick, "onClick");
        this.item = item;
        this.onClick = (r_2<String, ContentType, String, ContentType, I_2>) onClick;
        this.compact = compact;
    }

    // Constructor used when the compact flag is left at its default.
    public ContentCardAdapter(ContentItem item, r_2 onClick, boolean compact, int defaultsMask, k_2 marker) {
        // When bit 4 of defaultsMask is set, compact becomes false whatever value was passed.
        this(item, onClick, (defaultsMask & 4) != 0 ? false : compact);
    }

    @Override
    public void onBindViewHolder(ContentCardViewHolder holder) {
        t_2.f(holder, "holder");

        holder.itemView.setTag(item.getId());
        LottieItemBinding itemContent = holder.getBinding().itemContent;
        t_2.e(itemContent, "body");
        // Binding is shared with FeatureCardAdapter through CardBindings, so a change there
        // affects both adapters.
        CardBindings.bindCardContent(itemContent, item, compact);

        MaterialCardView root = holder.getBinding().getRootView();
        t_2.e(root, "getRoot(...)");
        // The whole card root is the click target, not only the inner content.
        CardBindings.bindClickListener(root, item, onClick);
    }

    @Override
    public ContentCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        t_2.f(inflater, "inflater");
        t_2.f(parent, "parent");

        // Inflates the item-card layout; FeatureCardAdapter differs only in inflating
        // MaterialCardWrapperBinding.
        MaterialCardItemBinding binding =
                MaterialCardItemBinding.inflate(inflater, parent, false);

        t_2.e(binding, "inflate(...)");
        return new ContentCardViewHolder(binding);
    }

    /** ViewHolder class for [ContentCardAdapter] */
    public static final class ContentCardViewHolder extends RecyclerView.ViewHolder {

        private final MaterialCardItemBinding binding;

        public ContentCardViewHolder(MaterialCardItemBinding binding) {
            // The holder's itemView is the binding's root card view.
            super(binding.getRootView());
            t_2.f(binding, "binding");

            this.binding = binding;
        }

        public final MaterialCardItemBinding getBinding() {
            return binding;
        }
    }
}
