/*
 * Binds one media row that shows a flat image, the stage label and main text, and optionally a
 * panoramic image or a spherical viewer. The stage label header is shown only for the row at
 * adapter position 0. Tapping the flat image stores its link in the session store and opens the
 * gallery detail. The panoramic or spherical media is bound in a task posted to the container, so
 * it runs after layout. When the panoramic link is non-empty it wins, and the spherical viewer is
 * used only when that link is empty. Each view's visibility follows whether its own link is
 * non-empty, and the whole media container is hidden when all three links are empty.
 */
package app.telvatro;

import kotlin.collections.CollectionsKt;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.AnalyticsEvent;
import app.repository.model.SessionStore;

import app.ui.binding.SphericalViewerBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.customview.SphericalViewer;
import it.maserati.customerapp.ui.template.HorizontalPanoramaActivity;

public final class PanoramaItem extends BaseListAdapter<String, PanoramaItem.PanoramaViewHolder> {

    /**
     * Used as the row tag on every bind; the same value is passed to the base class as the item
     * key.
     */
    private final String eventId;
    private final Template event;

    public PanoramaItem(String id, Template event) {
        super(id);
        this.eventId = id;
        this.event = event;
    }

    private static final void onTopImageClicked(PanoramaItem this$0, PanoramaViewHolder holder, View view) {
        Template template = this$0.event;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this$0.openImage(template, context);
    }

    // Runs posted, so the container already has its measured height.
    private static final void bindTopMedia(PanoramaItem this$0, PanoramaViewHolder holder) {
        // Panoramic takes priority: when its link is non-empty the spherical branch is skipped
        // entirely, and when both are empty nothing is bound.
        CharSequence charSequence = this$0.event.getImageLinkPanoramic();
        if (charSequence != null && charSequence.length() != 0) {
            UiExtensionsKt.loadImageInto(
                    holder.getBinding().rightImage,
                    this$0.event.getImageLinkPanoramic());

            holder.getBinding().rightImage.setOnClickListener(
                    view -> onPanoramaClicked(this$0, holder, view));
        } else {
            charSequence = this$0.event.getImageLinkSpheric();
            if (charSequence == null || charSequence.length() == 0) {
                return;
            }
            // The viewer gets the container's measured height before loading, which is why this
            // runs posted.
            holder.getBinding().sphericalViewer.setImageHeight(holder.getBinding().container.getHeight());
            SphericalViewer sphericalViewer = holder.getBinding().sphericalViewer;
            Intrinsics.checkNotNullExpressionValue(sphericalViewer, "topImageSpherical");
            sphericalViewer.loadImage(null, this$0.event.getImageLinkSpheric());
            // The intro animation starts right after the load call.
            holder.getBinding().sphericalViewer.playIntroAnimation();
        }
    }

    private static final void onPanoramaClicked(PanoramaItem this$0, PanoramaViewHolder holder, View view) {
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Reads the panoramic link again at click time rather than capturing it at bind.
        this$0.launchPanoramaActivity(context, this$0.event.getImageLinkPanoramic());
    }

    private final void launchPanoramaActivity(Context context, String link) {
        Intent intent = new Intent(context, HorizontalPanoramaActivity.class);
        // The full-screen panorama screen receives the link under the "BUNDLE" extra key.
        intent.putExtra("BUNDLE", link);
        context.startActivity(intent);
    }

    private final void openImage(Template event, Context context) {
        String imageLink = event.getImageLink();
        // A null image link makes the tap do nothing.
        if (imageLink == null) return;
        // The single image link is wrapped in a one-element list and stored in the session store
        // before the gallery detail is opened.
        SessionStore.instance.setSearchParams(
                new AnalyticsEvent(null, 0, CollectionsKt.listOf(imageLink), 1, null));
        UiExtensionsKt.openGalleryDetail(context);
    }

    @Override
    public void onBindViewHolder(PanoramaViewHolder holder) {
        holder.itemView.setTag(eventId);

        holder.getBinding().title.setText(event.getStageLabel());
        TextView header = holder.getBinding().title;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        // The header is visible only for the first row, so a list of these rows shows the stage
        // label once.
        header.setVisibility(holder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        // Loaded even when the link is empty; the visibility step below hides the image in that
        // case.
        UiExtensionsKt.loadImageInto(
                holder.getBinding().leftImage,
                event.getImageLink());

        TextView subtitle = holder.getBinding().subtitle;
        String mainText = event.getMainText();
        subtitle.setText(mainText != null ? UiExtensionsKt.fromHtml2(mainText) : null);

        holder.getBinding().leftImage.setOnClickListener(
                view -> onTopImageClicked(this, holder, view));

        // The empty branch means nothing is posted when both the panoramic and spherical links are
        // empty; otherwise one posted bindTopMedia call follows.
        CharSequence charSequence = event.getImageLinkPanoramic();
        if ((charSequence == null || charSequence.length() == 0)
                && ((charSequence = event.getImageLinkSpheric()) == null || charSequence.length() == 0)) {
        } else {
            View container = holder.getBinding().container;
            container.post(() -> bindTopMedia(this, holder));
        }

        ImageView topImage = holder.getBinding().leftImage;
        Intrinsics.checkNotNullExpressionValue(topImage, "topImage");
        charSequence = event.getImageLink();
        // Each visibility below follows only its own link, so with both panoramic and spherical
        // links set, both views become visible even though bindTopMedia loads only the panoramic
        // one.
        topImage.setVisibility(!(charSequence == null || charSequence.length() == 0) ? View.VISIBLE : View.GONE);

        ImageView topImagePano = holder.getBinding().rightImage;
        Intrinsics.checkNotNullExpressionValue(topImagePano, "topImagePano");
        charSequence = event.getImageLinkPanoramic();
        topImagePano.setVisibility(!(charSequence == null || charSequence.length() == 0) ? View.VISIBLE : View.GONE);

        View panoIcon = holder.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(panoIcon, "panoIcon");
        charSequence = event.getImageLinkPanoramic();
        panoIcon.setVisibility(!(charSequence == null || charSequence.length() == 0) ? View.VISIBLE : View.GONE);

        SphericalViewer sphericalViewer = holder.getBinding().sphericalViewer;
        Intrinsics.checkNotNullExpressionValue(sphericalViewer, "topImageSpherical");
        charSequence = event.getImageLinkSpheric();
        sphericalViewer.setVisibility(!(charSequence == null || charSequence.length() == 0) ? View.VISIBLE : View.GONE);

        View topContainer = holder.getBinding().container;
        Intrinsics.checkNotNullExpressionValue(topContainer, "topContainer");
        charSequence = event.getImageLink();
        // The container stays visible if any of the flat, panoramic or spherical links is
        // non-empty; e.g. only a spherical link still shows it.
        boolean visible = !(charSequence == null || charSequence.length() == 0);
        if (!visible) {
            charSequence = event.getImageLinkPanoramic();
            visible = !(charSequence == null || charSequence.length() == 0);
            if (!visible) {
                charSequence = event.getImageLinkSpheric();
                visible = !(charSequence == null || charSequence.length() == 0);
            }
        }
        topContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public PanoramaViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        SphericalViewerBinding binding = SphericalViewerBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PanoramaViewHolder(binding);
    }

    public static final class PanoramaViewHolder extends RecyclerView.ViewHolder {

        private final SphericalViewerBinding binding;

        public PanoramaViewHolder(SphericalViewerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final SphericalViewerBinding getBinding() {
            return binding;
        }
    }
}
