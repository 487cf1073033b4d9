/*
 * Shows one page as a list row: onCreateViewHolder inflates the image-and-label layout into a
 * PageViewHolder, and onBindViewHolder fills that holder from the page given at construction. The
 * page itself goes to the base adapter as the row's key, while the view's tag gets only the page's
 * unique id. Binding chooses the image source first, then sets the title and subtitle.
 */
package items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.ui.binding.ImageLabelBinding;
import it.maserati.customerapp.repository.model.Page;

/**
 * One page card: its image with the title and subtitle below. The page is the row's key.
 */
public final class PageListItem extends BaseListAdapter<Page, PageListItem.PageViewHolder> {
    private final Page page;

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        private final ImageLabelBinding binding;

        public PageViewHolder(ImageLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageLabelBinding getBinding() {
            return this.binding;
        }
    }

    public PageListItem(Page page) {
        super(page);
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The tag holds the unique id, not the Page, so anything reading the tag gets an id rather
        // than the key object.
        holder.itemView.setTag(page.getUniqueId());
        // An image link takes precedence over a drawable resource, as in the carousel cards.
        if (page.getImageLink() != null) {
            UiExtensionsKt.loadImageInto(holder.getBinding().icon, page.getImageLink());
        } else if (page.getImageRes() != null) {
            holder.getBinding().icon.setImageResource(page.getImageRes().intValue());
        } else {
            // With neither a link nor a resource the image is cleared, so a recycled holder never
            // keeps the picture of the page it showed before.
            holder.getBinding().icon.setImageDrawable(null);
        }
        TextView title = holder.getBinding().titleText;
        String titleText = page.getTitleText();
        // Null texts clear the views, and present texts are rendered from HTML.
        title.setText(titleText != null ? UiExtensionsKt.fromHtml2(titleText) : null);
        TextView subtitle = holder.getBinding().subtitleText;
        String subtitleText = page.getSubtitleText();
        subtitle.setText(subtitleText != null ? UiExtensionsKt.fromHtml2(subtitleText) : null);
    }

    @Override
    public PageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The binding is inflated with attachToParent false; the list adds the row view to parent
        // itself.
        ImageLabelBinding binding = ImageLabelBinding.inflate(inflater, parent, false);
        return new PageViewHolder(binding);
    }
}
