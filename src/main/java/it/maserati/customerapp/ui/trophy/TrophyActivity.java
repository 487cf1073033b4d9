/*
 * Shows the trophies screen. It lazily inflates its binding, sets the toolbar title and back
 * action, observes the view model's trophies and attaches the list adapter. Each emitted list is
 * regrouped into a recent section, or a "noTrophy" placeholder, followed by one section per
 * distinct category in name order, and then submitted to the adapter. Results that statusLiveData
 * delivers either reload the trophies, for code 34403, or close the screen.
 */
package it.maserati.customerapp.ui.trophy;

import app.trophy.ui.AllTrophiesSection;
import app.trophy.ui.RecentTrophiesSection;
import app.trophy.ui.TrophyErrorSection;

import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.LoginDialogs;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;

import viewmodel.TrophyViewModel;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.ids.ResourceIdsPrimary;

import app.analytics.AnalyticsTracker;

import app.repository.model.Trophy;

import app.ui.binding.MotionToolbarBinding;

import app.ui2.PermissionActivity;

import androidx.activity.result.ActivityResult;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TrophyActivity extends PermissionActivity {
    /**
     * Inflated on the first getBinding() call and reused after that; setContentView in onCreate is
     * normally that first call.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new BindingInflater());
    /**
     * Resolves TrophyViewModel from this activity's store with its default factory; the null
     * producer makes the extras fall back to the activity defaults.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TrophyViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Passed to the observe helper with the trophies and observed in onCreate for results.
     */
    private final ActivityResultHandler statusLiveData = new ActivityResultHandler(this);
    private final EventListAdapter trophyAdapter = new EventListAdapter();

    public TrophyActivity() {
        super();
    }

    // Lazily inflates the screen's view binding.
    private final class BindingInflater extends Lambda<MotionToolbarBinding> implements kotlin.jvm.functions.Function0<MotionToolbarBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final MotionToolbarBinding invoke() {
            return MotionToolbarBinding.inflate(TrophyActivity.this.getLayoutInflater());
        }
    }

    private static final void onBackClicked(TrophyActivity trophyActivity, View view) {
        trophyActivity.onBackPressed();
    }

    /**
     * Example: A(cat "b", recent), B(cat "a"), C(cat "b") gives [Recent[A], All[B], All[A, C]],
     * with the recent section always first.
     */
    private final void groupTrophies(List<Trophy> list) {
        Object section;
        List sections = new ArrayList();
        Iterable<Trophy> trophies = list;
        ArrayList recentTrophies = new ArrayList();
        for (Trophy trophy : trophies) {
            // areEqual against TRUE treats a null isRecent as not recent.
            if (Intrinsics.areEqual(trophy.isRecent(), Boolean.TRUE)) {
                recentTrophies.add(trophy);
            }
        }
        if (!recentTrophies.isEmpty()) {
            section = new RecentTrophiesSection(recentTrophies);
        } else {
            section = new TrophyErrorSection("noTrophy");
        }
        sections.add(section);
        // The argument sets the initial capacity from the list's size; 10 is used only when the
        // Iterable is not a Collection.
        Collection categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(trophies, 10));
        Iterator<Trophy> iterator = trophies.iterator();
        while (iterator.hasNext()) {
            categories.add(iterator.next().getCategory());
        }
        // toSet drops duplicate categories so that each one appears once in the sorted order.
        List<String> sortedCategories = (List<String>) CollectionsKt.sortedWith(CollectionsKt.toSet(categories), new NameComparator<>());
        ArrayList categorySections = new ArrayList();
        // One section per category that has at least one trophy.
        for (String category : sortedCategories) {
            // Every category came from this list, so a match is always found, and the break stops
            // a category from producing more than one section.
            for (Trophy trophy : trophies) {
                if (Intrinsics.areEqual(category, trophy.getCategory())) {
                    ArrayList categoryTrophies = new ArrayList();
                    // Collects every trophy of the category in list order.
                    for (Trophy candidate : trophies) {
                        if (Intrinsics.areEqual(category, candidate.getCategory())) {
                            categoryTrophies.add(candidate);
                        }
                    }
                    categorySections.add(new AllTrophiesSection(categoryTrophies));
                    break;
                }
            }
        }
        sections.addAll(categorySections);
        this.trophyAdapter.submitList(sections);
        // Posted so the scroll check runs after the current message instead of inside the
        // submission call.
        getBinding().getRoot().post(() -> updateScrollState$lambda$1(this));
    }

    private static final void updateScrollState$lambda$1(TrophyActivity trophyActivity) {
        // The transition is enabled only while the list can still scroll down, where direction 1
        // means downward.
        trophyActivity.getBinding().getRoot().enableTransition(ResourceIdsPrimary.resIdSmallTa, trophyActivity.getBinding().list.canScrollVertically(1));
    }

    private final MotionToolbarBinding getBinding() {
        return (MotionToolbarBinding) this.binding$delegate.getValue();
    }

    private final TrophyViewModel getViewModel() {
        return (TrophyViewModel) this.viewModel$delegate.getValue();
    }

    private final void observeTrophies() {
        // Every list the observer receives is regrouped through groupTrophies.
        LoginDialogs.observeActivityData$default(getViewModel().getTrophies(), this, this.statusLiveData, null, false, null, (Observer<List>) list -> onTrophiesLoaded$lambda$0(this, list), 28, null);
    }

    private static final void onTrophiesLoaded$lambda$0(TrophyActivity trophyActivity, List list) {
        trophyActivity.groupTrophies(list);
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.TrophiesListScreen.INSTANCE;
    }

    /**
     * Called by the result callback to observe the trophies again.
     */
    public static final void refresh(TrophyActivity activity) {
        activity.observeTrophies();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Touches the binding first, which triggers its inflation.
        setContentView(getBinding().getRoot());
        getBinding().toolbar.setTitle(UiExtensionsKt.localize("profile.trophies.title"));
        getBinding().toolbar.setOnStartIconClickListener(view -> onBackClicked(this, view));
        observeTrophies();
        // Reloads on result code 34403, otherwise closes the screen.
        final class ResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            ResultCallback() {
                super(1);
            }

            public final void onResult(ActivityResult result) {
                // A null result, or any other code, takes the finish branch.
                if (result != null && result.getResultCode() == 34403) {
                    TrophyActivity.refresh(TrophyActivity.this);
                } else {
                    TrophyActivity.this.finish();
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        this.statusLiveData.observe(this, new FunctionObserver(new ResultCallback()));
        getBinding().list.setAdapter(this.trophyAdapter);
        getBinding().list.addItemDecoration(new GridSpacingDecoration(40, false, true, false, false, false, false, 0, 250, null));
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
    }
}
