/*
 * Informational screen showing a four-card carousel built from localized titles, bodies and
 * drawable images. The page list is filled when the activity is constructed and handed to a
 * carousel adapter in onCreate, and the binding is inflated lazily on first access. After the
 * first layout pass, the collapsing header transition is enabled only when there is something to
 * scroll. Back, from either the key or the toolbar icon, finishes with a bottom close animation.
 */
package it.maserati.customerapp.ui.mainmenu.account;

import app.analytics.AnalyticsTracker;
import app.ui2.PermissionActivity;
import app.telvatro.CarouselSectionItem;
import app.ui.binding.ListScreenBinding2;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;
import app.ids.DrawableIds;
import app.ids.ResourceIdsPrimary;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Page;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class MaseratiDOnboardingActivity extends PermissionActivity {

    public MaseratiDOnboardingActivity() {
        super();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.BrandIdInfoScreen.INSTANCE;
    }

    /**
     * Inflated on the first getBinding call, which is setContentView in onCreate; every later call
     * reuses the same instance.
     */
    private final Lazy bindingLazy = LazyKt.lazy(() -> ListScreenBinding2.inflate(getLayoutInflater()));

    private final ListScreenBinding2 getBinding() {
        return (ListScreenBinding2) this.bindingLazy.getValue();
    }

    private final List<Page> pages = new ArrayList<Page>();
    {
        // Filled in an instance initializer, so localization runs when the activity is
        // constructed, before onCreate. Each page gets its index as both string id and position
        // ("0"/0 through "3"/3), null in the fifth slot, and its own image.
        this.pages.add(new Page("0", 0, UiExtensionsKt.localize("MaseratiID.info.img1.title"), UiExtensionsKt.localize("MaseratiID.info.img1.body"), null, Integer.valueOf(DrawableIds.maseratiIdInfoImage1), 16, null));
        this.pages.add(new Page("1", 1, UiExtensionsKt.localize("MaseratiID.info.img2.title"), UiExtensionsKt.localize("MaseratiID.info.img2.body"), null, Integer.valueOf(DrawableIds.maseratiIdInfoImage2), 16, null));
        this.pages.add(new Page("2", 2, UiExtensionsKt.localize("MaseratiID.info.img3.title"), UiExtensionsKt.localize("MaseratiID.info.img3.body"), null, Integer.valueOf(DrawableIds.maseratiIdInfoImage3), 16, null));
        this.pages.add(new Page("3", 3, UiExtensionsKt.localize("MaseratiID.info.img4.title"), UiExtensionsKt.localize("MaseratiID.info.img4.body"), null, Integer.valueOf(DrawableIds.maseratiIdInfoImage4), 16, null));
    }

    // overriding onBackPressed to handle the action themselves
    @Override
    public void onBackPressed() {
        // Returns no result data; the callback given to finishWithResult closes the activity with
        // the bottom animation.
        UiExtensionsKt.finishWithResult(this, null, null, false, () -> {
            UiExtensionsKt.closeActivityWithAnimationBottom(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * The toolbar end icon reuses onBackPressed, so both exits behave the same.
     */
    private static final void onBackIconClick(MaseratiDOnboardingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Enables the header transition if the scroll view can still move down (1) or up (-1), or if
     * the header is already partly collapsed (progress not 0), so a collapsed header can always
     * expand back. With short content at progress 0 the transition stays disabled.
     */
    private static final void updateScrollState(MaseratiDOnboardingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().motionLayout.enableTransition(ResourceIdsPrimary.headerTransition, activity.getBinding().scrollView.canScrollVertically(1) || activity.getBinding().scrollView.canScrollVertically(-1) || activity.getBinding().motionLayout.getProgress() != 0.0f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRootView());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        final MaseratiDOnboardingActivity activity = this;
        getBinding().toolbar.setOnEndIconClickListener(view -> onBackIconClick(activity, view));
        getBinding().titleView.setText(UiExtensionsKt.localize("MaseratiID.info.title"));
        // The adapter receives the list filled by the initializer, which is already complete at
        // this point.
        getBinding().recyclerView.setAdapter(new CarouselSectionItem.CarouselCardAdapter(this.pages));
        // spacing between the cards
        getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(16, false, false, true, false, false, false, 0, 182, null));
        // once laid out, the header transition is enabled only if the content can scroll
        getBinding().recyclerView.post(() -> updateScrollState(activity));
    }

}
