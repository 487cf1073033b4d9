/*
 * Renders one production-stage card in a list and opens that stage's detail screen on tap.
 * onBindViewHolder builds lazy accessors for the stage's content, status and details. It fills the
 * cover image, lock overlay, title, footer and subtitle from them, and installs a click listener
 * that captures those same lazies. onStageClick ignores blocked stages; for any other stage it
 * builds a nested analytics map and starts TrackerTemplateActivity with a shared-element
 * transition. The vehicle supplies the analytics vehicle details, and the activity is the source
 * of the transition.
 */
package app.garage;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.ids.AppResources;

import app.ui.binding.CardImageBinding;

import app.ui2.PermissionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentsStatus;
import it.maserati.customerapp.repository.model.StageStatus;
import it.maserati.customerapp.repository.model.Status;
import it.maserati.customerapp.repository.model.Vehicle;
import it.maserati.customerapp.ui.template.TrackerTemplateActivity;

import java.util.HashMap;
import java.util.Locale;

/**
 * One card per production stage. Stage data is read by getAdapterPosition() from the parallel lists contents,
 * status and contentDetails in contentsStatus. Those lists must share one order and hold at least
 * getAdapterPosition() + 1 entries each.
 */
public final class StageTrackerDelegate extends BaseListAdapter<String, StageTrackerDelegate.StageViewHolder> {
    /**
     * Passed to the BaseListAdapter constructor, and set as the tag of every item view this
     * delegate binds.
     */
    private final String id;
    private final PermissionActivity activity;
    private final ContentsStatus contentsStatus;
    private final Vehicle vehicle;

    public static final class StageViewHolder extends RecyclerView.ViewHolder {
        private final CardImageBinding binding;


        public final CardImageBinding getBinding() {
            return this.binding;
        }

        public StageViewHolder(CardImageBinding cardImageBinding) {
            super(cardImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(cardImageBinding, "binding");
            this.binding = cardImageBinding;
        }

    }

    public StageTrackerDelegate(String id, PermissionActivity activity, ContentsStatus contentsStatus, Vehicle vehicle) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentsStatus, "contentsStatus");
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        this.id = id;
        this.activity = activity;
        this.contentsStatus = contentsStatus;
        this.vehicle = vehicle;
    }

    /**
     * Static accessor through which the lazy lambdas in onBindViewHolder read contentsStatus.
     */
    public static final ContentsStatus contentsStatusOf(StageTrackerDelegate stageTrackerDelegate) {
        return stageTrackerDelegate.contentsStatus;
    }

    private final static ContentDetails getContentDetailValue(Lazy<ContentDetails> lazy) {
        return lazy.getValue();
    }

    private final static ContentItem getContentValue(Lazy<ContentItem> lazy) {
        return lazy.getValue();
    }

    private final static Status getStatusValue(Lazy<Status> lazy) {
        return lazy.getValue();
    }

    /**
     * Returns before doing anything for a BLOCKED stage. statusDelegate was already evaluated
     * during bind, so both computeStageStatus calls here work on the Status object fetched at that
     * time.
     */
    private final static void onStageClick(StageViewHolder holder, StageTrackerDelegate stageTrackerDelegate, String stageLabel, Lazy<Status> statusDelegate,
        Lazy<ContentItem> contentDelegate, Lazy<ContentDetails> contentDetailDelegate, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(stageTrackerDelegate, "this$0");
        Intrinsics.checkNotNullParameter(stageLabel, "$stageLabel");
        Intrinsics.checkNotNullParameter(statusDelegate, "$status$delegate");
        Intrinsics.checkNotNullParameter(contentDelegate, "$content$delegate");
        Intrinsics.checkNotNullParameter(contentDetailDelegate, "$contentDetail$delegate");
        if(getStatusValue(statusDelegate).computeStageStatus() == StageStatus.BLOCKED) {
            return;
        }

        // The enum name is passed through underscoresToSpaces and lowercased with Locale.ROOT, so
        // the analytics value does not depend on the device locale. A null result stays null.
        String stageStatusName = UiExtensionsKt.underscoresToSpaces(getStatusValue(statusDelegate).computeStageStatus().name());
        String stageStatus;
        if(stageStatusName != null) {
            stageStatus = stageStatusName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(stageStatus, "toLowerCase(...)");
        }
        else {
            stageStatus = null;
        }

        // Analytics payload: myGarage -> productionTracker -> details of the tapped stage
        HashMap hashMap = MapsKt.hashMapOf(TuplesKt.to("myGarage", MapsKt.mutableMapOf(TuplesKt.to("productionTracker", MapsKt.mutableMapOf(
            TuplesKt.to("stageNumber", holder.getAdapterPosition() + 1),
            TuplesKt.to("stageStatus", stageStatus),
            TuplesKt.to("stageTitle", getContentValue(contentDelegate).getTitle()),
            TuplesKt.to("vehicleDetails", UiExtensionsKt.orDefault(stageTrackerDelegate.vehicle.getFamily(), () -> "NA") + "|"
                + UiExtensionsKt.orDefault(stageTrackerDelegate.vehicle.getModelYear(), () -> "NA") + "|"
                + UiExtensionsKt.orDefault(stageTrackerDelegate.vehicle.getModelDescriptionFull(), () -> "NA")))))));
        // The card's root view is the shared element, under the transition name taken from
        // AppResources.trackerTransitionName.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(stageTrackerDelegate.activity, holder.getBinding().getRoot(),
            holder.itemView.getContext().getString(AppResources.trackerTransitionName));
        // The "stage" extra carries the same label shown in the card title.
        Intent intent = new Intent(holder.itemView.getContext(), TrackerTemplateActivity.class).putExtra("is_close", true).putExtra("stage", stageLabel).putExtra("analytics", hashMap);
        // A non-null detail is passed whole as "BUNDLE"; otherwise only the content's id is sent
        // as "id". The lazy caches its value, so the second getContentDetailValue call does not
        // index the list again.
        if(getContentDetailValue(contentDetailDelegate) != null) {
            intent.putExtra("BUNDLE", getContentDetailValue(contentDetailDelegate));
        }
        else {
            intent.putExtra("id", getContentValue(contentDelegate).getId());
        }

        Intrinsics.checkNotNullExpressionValue(intent, "apply(...)");
        holder.itemView.getContext().startActivity(intent, options.toBundle());
    }

    @Override
    public void onBindViewHolder(StageViewHolder stageViewHolder) {
        Intrinsics.checkNotNullParameter(stageViewHolder, "holder");
        // contentDetail is first read on tap, but its index is taken from getAdapterPosition() during this bind. content and
        // status are read during this bind, which fixes their index now.
        final int position = stageViewHolder.getAdapterPosition();
        Lazy<ContentDetails> contentDetail = LazyKt.lazy(() -> contentsStatusOf(this).getContentDetails().get(position));
        Lazy<ContentItem> content = LazyKt.lazy(() -> contentsStatusOf(this).getContents().get(stageViewHolder.getAdapterPosition()));
        Lazy<Status> status = LazyKt.lazy(() -> contentsStatusOf(this).getStatus().get(stageViewHolder.getAdapterPosition()));
        stageViewHolder.itemView.setTag(this.id);
        ImageView bkgImage = stageViewHolder.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(bkgImage, "bkgImage");
        UiExtensionsKt.loadImageInto(bkgImage, getContentValue(content).getCoverImage());
        View lockLayout = stageViewHolder.getBinding().content;
        Intrinsics.checkNotNullExpressionValue(lockLayout, "lockLayout");
        // 0 is View.VISIBLE and 8 is View.GONE, so the lock overlay appears only on BLOCKED
        // stages.
        int lockVisibility = getStatusValue(status).computeStageStatus() == StageStatus.BLOCKED ? 0 : 8;
        lockLayout.setVisibility(lockVisibility);
        // Any status other than COMPLETED or IN_PROGRESS, BLOCKED included, falls through to the
        // blocked title key.
        String statusTitle = UiExtensionsKt.localize((getStatusValue(status).computeStageStatus() == StageStatus.COMPLETED ? "producTracker.stage.status.completed.title" : (getStatusValue(status).computeStageStatus() == StageStatus.IN_PROGRESS ? "producTracker.stage.status.inProgress.title" : "producTracker.stage.status.blocked.title")));
        // For example, a getAdapterPosition() of 2 fills the placeholder with "3", followed by a space and the
        // status title. The same label is sent as the "stage" extra on tap.
        String stageLabel = UiExtensionsKt.localizeWithPlaceholders("vehicle.tab.stage.title", String.valueOf(stageViewHolder.getAdapterPosition() + 1)) + ' ' + statusTitle;
        stageViewHolder.getBinding().titleText.setText(stageLabel);
        stageViewHolder.getBinding().footerText.setText(getContentValue(content).getTitle());
        View subTitle = stageViewHolder.getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(subTitle, "subTitle");
        // isEmpty becomes 1 for a null or empty subtitle. XOR with 1 flips it, so a non-empty
        // subtitle gives 1, which maps to VISIBLE (0), and an empty one gives 0, which maps to
        // GONE (8).
        int isEmpty = 1;
        CharSequence charSequence = getContentValue(content).getSubtitle();
        if(charSequence != null && charSequence.length() != 0) {
            isEmpty = 0;
        }

        int visibility = isEmpty ^ 1;
        if(visibility == 0) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }

        subTitle.setVisibility(visibility);
        stageViewHolder.getBinding().subtitleText.setText(getContentValue(content).getSubtitle());
        // The listener captures the content and status lazies already evaluated above. A tap
        // therefore reuses those objects and does not re-read the lists at the holder's current
        // position.
        stageViewHolder.getBinding().getRoot().setOnClickListener(v -> StageTrackerDelegate.onStageClick(stageViewHolder, this, stageLabel, status, content, contentDetail, v));
    }

    @Override
    public StageViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the list attaches the card view itself.
        CardImageBinding cardImageBinding = CardImageBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(...)");
        return new StageViewHolder(cardImageBinding);
    }
}
