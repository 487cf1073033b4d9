/*
 * Binds one article row: a rich-text title plus a top and a bottom image slot, each able to hold a
 * plain image, a panoramic image shown through two views, and a spherical viewer. onBindViewHolder
 * tags the row, lets bindImages load the panoramic and spherical images, routes clicks on both
 * plain images to handleImageClick, then sets every view's visibility from the same Template
 * fields. A view is shown only when its URL is non-null and non-empty. Plain-image clicks open a
 * gallery detail screen, and panoramic clicks start HorizontalPanoramaActivity.
 */
package app.telvatro;

import app.ids.ResourceIdsPrimary;

import kotlin.collections.CollectionsKt;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.AnalyticsEvent;
import app.repository.model.SessionStore;

import app.ui.binding.SphericalViewerScreenBinding;

import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.customview.SphericalViewer;
import it.maserati.customerapp.ui.template.HorizontalPanoramaActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List item showing an article's text with optional top and bottom images,
 * each of which may be a plain, panoramic or spherical image.
 */
public final class ArticleItem2 extends BaseListAdapter<String, ArticleItem2.ArticleHolder> {
    /**
     * Set as the row view's tag and passed to the base adapter's constructor.
     */
    private final String itemId;
    private final Template article;
    public ArticleItem2(String itemId, Template article) {
        super(itemId);
        this.itemId = itemId;
        this.article = article;
    }

    /**
     * Static nested holder that keeps the inflated binding, so bind code reaches each view through
     * a binding field.
     */
    public static final class ArticleHolder extends RecyclerView.ViewHolder {
        private final SphericalViewerScreenBinding binding;
        public ArticleHolder(SphericalViewerScreenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public SphericalViewerScreenBinding getBinding() {
            return binding;
        }
    }

    /**
     * Order matters: bindImages runs first, then the plain images and title are filled, and
     * visibility is set last from the same URL checks.
     */
    @Override
    public void onBindViewHolder(final ArticleHolder holder) {
        holder.itemView.setTag(itemId);
        bindImages(holder);
        // Both plain images share one handler, which tells them apart by view id.
        holder.getBinding().fifthImage.setOnClickListener(v -> handleImageClick(v));
        holder.getBinding().firstImage.setOnClickListener(v -> handleImageClick(v));

        // A null main text sets a null title instead of passing null to the HTML conversion.
        holder.getBinding().titleText.setText(article.getMainText() != null ? UiExtensionsKt.fromHtml2(article.getMainText()) : null);

        UiExtensionsKt.loadImageInto(holder.getBinding().fifthImage,article.getTopImage());
        UiExtensionsKt.loadImageInto(holder.getBinding().firstImage, article.getBottomImage());

        // top image visibility
        holder.getBinding().fifthImage.setVisibility(article.getTopImage()==null||article.getTopImage().isEmpty() ? View.GONE: View.VISIBLE);
        // The panoramic top image uses two views, sixthImage and fourthImage, shown or hidden
        // together; only sixthImage gets the picture and click listener in bindImages.
        holder.getBinding().sixthImage.setVisibility(article.getTopImagePanoramic()==null||article.getTopImagePanoramic().isEmpty() ? View.GONE: View.VISIBLE);
        holder.getBinding().fourthImage.setVisibility(article.getTopImagePanoramic()==null||article.getTopImagePanoramic().isEmpty() ? View.GONE: View.VISIBLE);
        holder.getBinding().secondViewer.setVisibility(article.getTopImageSpheric()==null||article.getTopImageSpheric().isEmpty() ? View.GONE: View.VISIBLE);
        // The top container stays visible if any of the three top URLs is non-empty; e.g. only a
        // spherical URL keeps controlsLayout and secondViewer visible while fifthImage and both
        // panoramic views are gone.
        holder.getBinding().controlsLayout.setVisibility(((article.getTopImage()==null||article.getTopImage().isEmpty())&&(article.getTopImagePanoramic()==null||article.getTopImagePanoramic().isEmpty())&&(article.getTopImageSpheric()==null||article.getTopImageSpheric().isEmpty())) ? View.GONE: View.VISIBLE);
        // bottom image visibility
        holder.getBinding().firstImage.setVisibility(article.getBottomImage()==null||article.getBottomImage().isEmpty() ? View.GONE: View.VISIBLE);
        holder.getBinding().secondImage.setVisibility(article.getBottomImagePanoramic()==null||article.getBottomImagePanoramic().isEmpty() ? View.GONE: View.VISIBLE);
        holder.getBinding().thirdImage.setVisibility(article.getBottomImagePanoramic()==null||article.getBottomImagePanoramic().isEmpty() ? View.GONE: View.VISIBLE);
        holder.getBinding().firstViewer.setVisibility(article.getBottomImageSpheric()==null||article.getBottomImageSpheric().isEmpty() ? View.GONE: View.VISIBLE);
        // Same rule for the bottom slot: viewerContainer is hidden only when the plain, panoramic
        // and spherical bottom URLs are all null or empty.
        holder.getBinding().viewerContainer.setVisibility(((article.getBottomImage()==null||article.getBottomImage().isEmpty())&&(article.getBottomImagePanoramic()==null||article.getBottomImagePanoramic().isEmpty())&&(article.getBottomImageSpheric()==null||article.getBottomImageSpheric().isEmpty())) ? View.GONE: View.VISIBLE);
    }
    /**
     * Loads each panoramic or spherical image only when its URL is non-null and non-empty; views
     * skipped here are the ones onBindViewHolder hides.
     */
    private void bindImages(final ArticleHolder holder){
        // top panoramic
        if(article.getTopImagePanoramic()!=null && !article.getTopImagePanoramic().isEmpty()) {
            UiExtensionsKt.loadImageInto(holder.getBinding().sixthImage, article.getTopImagePanoramic());
            holder.getBinding().sixthImage.setOnClickListener(v -> {
                openPanorama(holder.itemView.getContext(), article.getTopImagePanoramic());
            });
        }
        // top spherical
        if(article.getTopImageSpheric()!=null && !article.getTopImageSpheric().isEmpty()){
            holder.getBinding().secondViewer.loadImage(null, article.getTopImageSpheric());
        }
        // bottom spherical
        if(article.getBottomImageSpheric()!=null && !article.getBottomImageSpheric().isEmpty()){
            holder.getBinding().firstViewer.loadImage(null, article.getBottomImageSpheric());
        }
        // bottom panoramic
        if(article.getBottomImagePanoramic()!=null && !article.getBottomImagePanoramic().isEmpty()) {
            UiExtensionsKt.loadImageInto(holder.getBinding().secondImage, article.getBottomImagePanoramic());
            holder.getBinding().secondImage.setOnClickListener(v -> {
                openPanorama(holder.itemView.getContext(), article.getBottomImagePanoramic());
            });
        }
    }
    private void openPanorama(final android.content.Context ctx, final String uri) {
        // The URI reaches the panorama screen as the "BUNDLE" string extra, and the row's context
        // starts the activity.
        ctx.startActivity(new Intent(ctx, HorizontalPanoramaActivity.class).putExtra("BUNDLE", uri));
    }
    /**
     * Ignores clicks on views that have a background drawable. Otherwise it maps the view id to
     * the top or bottom plain image URL; any other id returns before the session or navigation is
     * touched.
     */
    private void handleImageClick(View v) {
        if (v.getBackground()!=null)return;
        final String url;
        final int viewId = v.getId();
        if (viewId == ResourceIdsPrimary.topImage) {
            url = article.getTopImage() != null ? article.getTopImage():"";
        } else if (viewId == ResourceIdsPrimary.bottomImage) {
            url = article.getBottomImage() != null ? article.getBottomImage() : "";
        } else {
            return; // Exit if the ID is not recognized
        }
        // The list always holds exactly one URL, the empty string when the image URL is null, and
        // is stored in SessionStore before the gallery detail screen is opened.
        List<String> list = CollectionsKt.mutableListOf(new String[]{url});

        SessionStore.instance.setSearchParams(new AnalyticsEvent(null, 0, list, 1, null));
        UiExtensionsKt.openGalleryDetail(v.getContext());
    }
    @Override
    public ArticleHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // Not attached to the parent here; RecyclerView adds the item view itself.
        SphericalViewerScreenBinding binding = SphericalViewerScreenBinding.inflate(inflater, parent, false);
        return new ArticleHolder(binding);
    }
}
