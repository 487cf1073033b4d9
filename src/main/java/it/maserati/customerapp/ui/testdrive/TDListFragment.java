/*
 * Lists the user's test-drive requests, or shows an empty state with a button that starts a new
 * request. The screen observes the activity-shared TestDriveViewModel in two steps. First,
 * observeViewModel watches getWtlAndModel, and a non-empty result is passed back into
 * getRequestsList(list). Second, the getRequestsList() LiveData observed from onCreate delivers
 * adapter items, which are submitted to the list. The frame view acts as the loading overlay: it
 * stays visible during both steps and is hidden once the adapter has taken the new list. An
 * activity result delivered through resultHandler either restarts the observation or closes the
 * screen.
 */
package it.maserati.customerapp.ui.testdrive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import androidx.activity.result.ActivityResult;
import app.ui2.BaseFragment;
import app.location.ActivityResultHandler;
import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.ui.binding.ScrollListBinding;
import app.ids.DrawableIds;
import viewmodel.TestDriveViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class TDListFragment extends BaseFragment {
    /**
     * A single adapter is kept for the fragment's lifetime, so a recreated view reattaches the
     * same instance with its submitted items.
     */
    private final EventListAdapter adapter = new EventListAdapter();
    /**
     * The binding is inflated once, on first access, using the fragment's context, and the
     * fragment holds it. onCreateView therefore returns the same root every time the view is
     * recreated.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new ScrollListBindingInflater());
    /**
     * Resolved through the activity-scoped providers set in the constructor, so this fragment
     * shares the TestDriveViewModel with other fragments that use the activity store.
     */
    private final Lazy viewModel$delegate;
    /**
     * Handed to observeFragmentData and also observed in onViewCreated, where its result decides
     * between reloading and leaving.
     */
    private final ActivityResultHandler resultHandler = new ActivityResultHandler(this);

    private final class ScrollListBindingInflater extends Lambda<ScrollListBinding> implements Function0<ScrollListBinding> {
        ScrollListBindingInflater() {
            super(0);
        }

        @Override
        public final ScrollListBinding invoke() {
            return ScrollListBinding.inflate(LayoutInflater.from(TDListFragment.this.getContext()));
        }
    }

    // Consumes clicks on the loading overlay.
    private static final void onProgressLoadingClick(View view) {
    }

    public TDListFragment() {
        // The four provider lambdas only run when viewModel is first read, so the fragment can be
        // constructed before it has an activity.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestDriveViewModel.class),
                new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
    }

    /**
     * Static bridges that let the local callback classes reach private members of the fragment.
     */
    public static final EventListAdapter access$getAdapter(TDListFragment fragment) {
        return fragment.adapter;
    }

    public static final ScrollListBinding access$getBinding(TDListFragment fragment) {
        return fragment.getBinding();
    }

    public static final void access$observeViewModel(TDListFragment fragment) {
        fragment.observeViewModel();
    }

    private final ScrollListBinding getBinding() {
        return (ScrollListBinding) this.binding$delegate.getValue();
    }

    private final TestDriveViewModel getViewModel() {
        return (TestDriveViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Starts watching getWtlAndModel. The loading callback toggles the frame overlay, and the data
     * observer hands each result to onRequestsLoaded. ResultCallback calls this again to reload.
     */
    private final void observeViewModel() {
        final class LoadingCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            LoadingCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                View progressLoading = TDListFragment.access$getBinding(TDListFragment.this).frame;
                Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
                // true shows the overlay; false makes it GONE, so it takes no layout space.
                progressLoading.setVisibility(z ? View.VISIBLE : View.GONE);
            }
        }
        LoginDialogs.observeFragmentData$default(getViewModel().getWtlAndModel(), this, this.resultHandler, null, false, new LoadingCallback(), new Observer<List>() {
            @Override
            public final void onChanged(List list) {
                TDListFragment.onRequestsLoaded(TDListFragment.this, list);
            }
        }, 12, null);
    }

    /**
     * A non-empty list keeps the overlay visible and is passed to getRequestsList. The observer
     * registered in onCreate later receives the items and hides the overlay. An empty list goes
     * straight to the empty state without calling the view model.
     */
    private static final void onRequestsLoaded(TDListFragment this$0, List it2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it2, "it");
        if (!it2.isEmpty()) {
            View progressLoading = this$0.getBinding().frame;
            Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
            progressLoading.setVisibility(View.VISIBLE);
            this$0.getViewModel().getRequestsList(it2);
            return;
        }
        this$0.showEmptyState();
    }

    /**
     * Hides the scroll view and fills the footer with localized empty-state texts plus a button to
     * the request screen. The footer link is set VISIBLE and then GONE, so it ends hidden.
     */
    private final void showEmptyState() {
        View nestedScrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "scroll");
        nestedScrollView.setVisibility(View.GONE);
        View root = getBinding().footer.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(View.VISIBLE);
        View dataKeyView = getBinding().footer.link;
        Intrinsics.checkNotNullExpressionValue(dataKeyView, "link");
        dataKeyView.setVisibility(View.VISIBLE);
        getBinding().footer.title.setText(UiExtensionsKt.localize("menu.testdrive.emptystate.title"));
        getBinding().footer.body.setText(UiExtensionsKt.localize("menu.testdrive.emptystate.body"));
        View dataKeyView2 = getBinding().footer.link;
        Intrinsics.checkNotNullExpressionValue(dataKeyView2, "link");
        dataKeyView2.setVisibility(View.GONE);
        View button = getBinding().footer.button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setVisibility(View.VISIBLE);
        getBinding().footer.button.setText(UiExtensionsKt.localize("testDrive.request.title"));
        // Uses the same navigation as the header button.
        getBinding().footer.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TDListFragment.onEmptyStateButtonClick(TDListFragment.this, view);
            }
        });
    }

    private static final void onEmptyStateButtonClick(TDListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this$0), TDListFragmentDirections.Companion.actionToRequest(), null, false);
    }

    /**
     * Fills the banner with localized texts and the drawable, and wires its button to
     * actionToRequest. This runs on every onViewCreated, so the listener is simply replaced each
     * time.
     */
    private final void bindHeader() {
        getBinding().title.setText(UiExtensionsKt.localize("menu.testdrive.page.title"));
        getBinding().header.title.setText(UiExtensionsKt.localize("testDrive.request.title"));
        getBinding().header.subTitle.setText(UiExtensionsKt.localize("menu.testdrive.page.banner.body"));
        getBinding().header.image.setImageResource(DrawableIds.testDriveBanner);
        getBinding().header.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TDListFragment.onHeaderButtonClick(TDListFragment.this, view);
            }
        });
    }

    private static final void onHeaderButtonClick(TDListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this$0), TDListFragmentDirections.Companion.actionToRequest(), null, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // onCreate runs once per fragment instance and the fragment is the lifecycle owner. This
        // observer is therefore registered once and outlives view recreation.
        super.onCreate(bundle);
        final class RequestsCallback extends Lambda<Unit> implements Function1<List<BaseListAdapter<?, ?>>, Unit> {
            RequestsCallback() {
                super(1);
            }

            /**
             * Hides the overlay and shows the scroll view, undoing the loading state that
             * onRequestsLoaded set up.
             */
            private void showList(TDListFragment this$0) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View progressLoading = TDListFragment.access$getBinding(this$0).frame;
                Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
                progressLoading.setVisibility(View.GONE);
                View nestedScrollView = TDListFragment.access$getBinding(this$0).scrollView;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "scroll");
                nestedScrollView.setVisibility(View.VISIBLE);
            }

            public final void submit(List<BaseListAdapter<?, ?>> it2) {
                EventListAdapter eventListAdapter = TDListFragment.access$getAdapter(TDListFragment.this);
                TDListFragment fragment = TDListFragment.this;
                // showList is passed as the completion callback of submitList, so the overlay
                // stays up until the adapter has taken the new items.
                eventListAdapter.submitList((List) it2, () -> showList(fragment));
            }

            @Override
            public Unit invoke(List<BaseListAdapter<?, ?>> list) {
                submit(list);
                return Unit.INSTANCE;
            }
        }
        getViewModel().getRequestsList().observe(this, new ObserverWrapper(new RequestsCallback()));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Setting any listener makes the frame clickable. That is what stops taps on the visible
        // overlay from reaching the list beneath it.
        getBinding().frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                TDListFragment.onProgressLoadingClick(view2);
            }
        });
        // Runs on every view creation, starting a new observation of getWtlAndModel each time.
        observeViewModel();
        bindHeader();
        // Because the binding outlives the view, a recreated view still has the adapter and
        // decoration attached. This check keeps the decoration from being added a second time.
        if (getBinding().list.getAdapter() == null) {
            getBinding().list.setAdapter(this.adapter);
            getBinding().list.addItemDecoration(new GridSpacingDecoration(16 * 3, false, true, false, false, false, false, 0, 250, null));
        }
        final class ResultCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
            ResultCallback() {
                super(1);
            }

            @Override
            public Unit invoke(ActivityResult apiError) {
                onResult(apiError);
                return Unit.INSTANCE;
            }

            // Reloads on code 34403, otherwise leaves the screen.
            public final void onResult(ActivityResult apiError) {
                // A null result is treated like any other code and also leaves the screen.
                if (apiError != null && apiError.getResultCode() == 34403) {
                    TDListFragment.access$observeViewModel(TDListFragment.this);
                } else {
                    TDListFragment.this.getHostActivity().onBackPressed();
                }
            }
        }
        // Registered against the view lifecycle owner rather than the fragment, matching the
        // per-view call to observeViewModel.
        this.resultHandler.observe(getViewLifecycleOwner(), new ObserverWrapper(new ResultCallback()));
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of the binding created on first access instead of inflating a new view.
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
