/*
 * Shows a single-choice list of vehicle model families and records the chosen one in a
 * registration draft held by a view model shared with the activity. Families come from
 * SessionStore when it already holds some, otherwise from the view model's LiveData. showFamilies
 * sorts them, marks each false in selectionMap and submits rows. Each toggle goes through
 * onItemChecked, which clears other selections, rebuilds the rows and, once the adapter commits
 * them, enables or disables the confirm button by posting it to the view model. Confirming copies
 * the family into the draft, clears the VIN and posts Unit to signal the step is done.
 */
package it.maserati.customerapp.ui.addvehicle;

import app.location.ActionMessage;
import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.BaseListAdapter;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import app.analytics.AnalyticsTracker;

import app.ids.DrawableIds;

import app.repository.model.ModelFamily;
import app.repository.model.SessionStore;
import app.repository.model.UserRegistration;

import app.ui.binding.ContentFrameBinding;

import app.ui2.BaseFragment;

import viewmodel.AddVehicleViewModel;

import androidx.activity.result.ActivityResult;

import items.FamilyListItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VehicleFamilyFragment extends BaseFragment {
    /**
     * One adapter instance is kept for the fragment's whole life and is set on the list in
     * showFamilies.
     */
    private final EventListAdapter adapter = new EventListAdapter();
    /**
     * Inflated on first access with the fragment's context. The first access already happens in
     * onCreate, before onCreateView returns the same root.
     */
    private final Lazy binding;
    private final Lazy viewModel;
    /**
     * Insertion-ordered, so rows rebuilt in onItemChecked keep the order showFamilies gave them
     * (sorted, with "OTH" last); each value is that family's checked state.
     */
    private Map<ModelFamily, Boolean> selectionMap;
    /**
     * Set only when a family is checked. Unchecking leaves it in place, but the confirm button is
     * then disabled because no map value is true.
     */
    private ModelFamily selectedFamily;
    /**
     * Handed to observeFragmentData when loading families and observed in onViewCreated, where its
     * result decides between reloading and leaving the screen.
     */
    private final ActivityResultHandler navigationEvent;
    /**
     * The same instance is reposted on every update; only its enabled flag is changed, by
     * updateNextButton.
     */
    private ActionMessage nextButton;
    /**
     * Placeholder with all defaults until onViewCreated replaces it with the view model's current
     * selection.
     */
    private UserRegistration draft;

    public VehicleFamilyFragment() {
        final class BindingInitializer extends Lambda<ContentFrameBinding> implements Function0<ContentFrameBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final ContentFrameBinding invoke() {
                return ContentFrameBinding.inflate(LayoutInflater.from(VehicleFamilyFragment.this.getContext()));
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
        // Store, extras and factory all come from requireActivity(), so the view model is scoped
        // to the hosting activity and shared with the rest of its flow.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddVehicleViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
        this.selectionMap = new LinkedHashMap();
        this.navigationEvent = new ActivityResultHandler(this);
        this.nextButton = new ActionMessage(false, UiExtensionsKt.localize("profile.confirmButton.title"), new NextButtonClickRef(this), null, false, 24, null);
        this.draft = new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
    }

    /**
     * Checking a family first sets every entry to false, so at most one stays true; unchecking
     * only sets that entry to false. Rows are then rebuilt from the whole map in insertion order.
     * Example: with A checked, checking B yields A=false, B=true; unchecking B then leaves all
     * false.
     */
    private final void onItemChecked(ModelFamily item, boolean isSelected) {
        ArrayList arrayList = new ArrayList();
        if (isSelected) {
            for (ModelFamily modelFamily : this.selectionMap.keySet()) {
                this.selectionMap.put(modelFamily, Boolean.FALSE);
            }
            this.selectedFamily = item;
        }
        this.selectionMap.put(item, Boolean.valueOf(isSelected));
        for (ModelFamily modelFamily2 : this.selectionMap.keySet()) {
            arrayList.add(new FamilyListItem(modelFamily2, Intrinsics.areEqual(this.selectionMap.get(modelFamily2), Boolean.TRUE), new ItemCheckedListenerRef(this)));
        }
        // The button state is computed in the commit callback, after the adapter has taken the new
        // list.
        this.adapter.submitList(arrayList, new Runnable() {
            @Override
            public final void run() {
                VehicleFamilyFragment.onItemChecked$lambda$4(VehicleFamilyFragment.this);
            }
        });
    }

    /**
     * Enables the confirm button when at least one map value is true, and disables it otherwise,
     * including when the map is empty.
     */
    private static final void onItemChecked$lambda$4(VehicleFamilyFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Collection values = this$0.selectionMap.values();
        boolean anySelected = false;
        if (!(values instanceof Collection) || !values.isEmpty()) {
            Iterator<Boolean> it = values.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((Boolean) it.next()).booleanValue()) {
                    anySelected = true;
                    break;
                }
            }
        }
        this$0.updateNextButton(anySelected);
    }

    /**
     * Code and description are both null if no family was ever checked. The draft is stored in the
     * view model before Unit is posted on unitResult, so whatever reacts to that signal already
     * sees the updated selection.
     */
    private final void onNextButtonClick() {
        this.draft.setVehicleModelFamily(this.selectedFamily != null ? this.selectedFamily.getCode() : null);
        UserRegistration userRegistration = this.draft;
        ModelFamily modelFamily = this.selectedFamily;
        userRegistration.setVehicleModelDescription(modelFamily != null ? modelFamily.getDescription() : null);
        this.draft.setVin(null);
        getViewModel().setVehicleSelection(this.draft);
        getViewModel().getUnitResult().postValue(Unit.INSTANCE);
    }

    // Entry points for the callback classes declared next to this fragment.
    public static final void access$loadFamilies(VehicleFamilyFragment fragment) {
        fragment.loadFamilies();
    }

    public static final void access$onItemChecked(VehicleFamilyFragment fragment, ModelFamily item, boolean checked) {
        fragment.onItemChecked(item, checked);
    }

    public static final void access$onNextButtonClick(VehicleFamilyFragment fragment) {
        fragment.onNextButtonClick();
    }

    private final ContentFrameBinding getBinding() {
        return (ContentFrameBinding) this.binding.getValue();
    }

    /**
     * Families cached in SessionStore are shown directly. Only when that list is empty does this
     * subscribe to the view model's family list, with navigationEvent handling load outcomes and
     * each emitted list going to showFamilies. The error observer also calls this again for one
     * specific result code.
     */
    private final void loadFamilies() {
        SessionStore sessionStore = SessionStore.instance;
        if (sessionStore.getAvailableSlots().isEmpty()) {
            // Mask 28 leaves the three optional arguments at their defaults.
            LoginDialogs.observeFragmentData$default(getViewModel().getModelFamilyList(), this, this.navigationEvent, null, false, null, (Observer<List<ModelFamily>>) new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    VehicleFamilyFragment.loadFamilies$lambda$5(VehicleFamilyFragment.this, (List) obj);
                }
            }, 28, null);
        } else {
            showFamilies(sessionStore.getAvailableSlots());
        }
    }

    /**
     * The non-null check means a null emission throws rather than clearing the rows.
     */
    private static final void loadFamilies$lambda$5(VehicleFamilyFragment this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.showFamilies(it);
    }

    private final AddVehicleViewModel getViewModel() {
        return (AddVehicleViewModel) this.viewModel.getValue();
    }

    /**
     * onCreate hid the subtitle, so this is what shows it again, with the waiting text, once the
     * view exists; the header stays hidden.
     */
    private final void showWaitingTitle() {
        View header = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        header.setVisibility(View.GONE);
        TextView title = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "registration.waiting.vehicleFamily.title");
        View title2 = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(title2, "title");
        title2.setVisibility(View.VISIBLE);
    }

    /**
     * The button is posted even when its state did not change, so the observer of messageResult
     * always receives the current button, as on first view creation.
     */
    private final void updateNextButton(boolean isEnabled) {
        if (this.nextButton.getEnabled() != isEnabled) {
            this.nextButton.setEnabled(isEnabled);
        }
        getViewModel().getMessageResult().postValue(this.nextButton);
    }

    /**
     * Finds the first family whose code is "OTH", sorts all families by description, then moves
     * that family to the end. Example: descriptions "Beta" (OTH), "Alpha", "Zeta" sort to Alpha,
     * Beta, Zeta, and moving OTH gives Alpha, Zeta, Beta.
     */
    private final void showFamilies(List<ModelFamily> families) {
        // The "OTH" family is moved to the end of the sorted list.
        ModelFamily modelFamily;
        Iterator<ModelFamily> it = families.iterator();
        while (true) {
            if (!it.hasNext()) {
                modelFamily = null;
                break;
            }
            modelFamily = it.next();
            if (Intrinsics.areEqual(modelFamily.getCode(), "OTH")) {
                break;
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = CollectionsKt.sortedWith(families, new ModelFamilyComparator()).iterator();
        while (it2.hasNext()) {
            arrayList.add((ModelFamily) it2.next());
        }
        if (modelFamily != null) {
            arrayList.remove(modelFamily);
            // getLastIndex plus one equals the list size, so this appends to the end.
            arrayList.add(CollectionsKt.getLastIndex(arrayList) + 1, modelFamily);
        }
        // Every shown family starts unchecked. A family already in the map from an earlier call
        // keeps its position and is reset to false.
        Iterator<ModelFamily> it3 = arrayList.iterator();
        while (it3.hasNext()) {
            this.selectionMap.put((ModelFamily) it3.next(), Boolean.FALSE);
        }
        View recycler = getBinding().itemList;
        Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
        recycler.setVisibility(View.VISIBLE);
        // The adapter is attached only after the list is made visible.
        getBinding().itemList.setAdapter(this.adapter);
        List<BaseListAdapter> arrayList2 = new ArrayList<>();
        Iterator<ModelFamily> it4 = arrayList.iterator();
        while (it4.hasNext()) {
            arrayList2.add(new FamilyListItem(it4.next(), false, new ItemCheckedRef(this), 2, null));
        }
        this.adapter.submitList(arrayList2);
    }

    public AnalyticsTracker.PageScreen getAnalyticsPage() {
        return AnalyticsTracker.PageScreen.SelectVehicleFamilyScreen.INSTANCE;
    }

    /**
     * Families are loaded before the views are hidden. The lazy binding is therefore inflated
     * here, ahead of onCreateView. The analytics event is sent once per fragment creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadFamilies();
        View title = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        title.setVisibility(View.GONE);
        View button2 = getBinding().secondaryButton;
        Intrinsics.checkNotNullExpressionValue(button2, "secondButton");
        button2.setVisibility(View.GONE);
        View button1 = getBinding().primaryButton;
        Intrinsics.checkNotNullExpressionValue(button1, "firstButton");
        button1.setVisibility(View.GONE);
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, getHostActivity(), getAnalyticsPage().getName(), null, null, null, null, false, false, false, 508, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the same lazily inflated root on every call, the one onCreate already used.
        FrameLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AddVehicleViewModel viewModel = getViewModel();
        // Replaces the placeholder draft with the view model's current selection, so
        // onNextButtonClick updates that shared draft.
        this.draft = viewModel.getVehicleSelection();
        // A null animator makes row rebuilds from onItemChecked appear without change animations.
        getBinding().itemList.setItemAnimator(null);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        Context context = getContext();
        Drawable drawable = context != null ? ContextCompat.getDrawable(context, DrawableIds.listDivider) : null;
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        // The binding outlives view recreation, so the divider is added only when none exists;
        // otherwise dividers would stack.
        if (getBinding().itemList.getItemDecorationCount() == 0) {
            getBinding().itemList.addItemDecoration(divider);
        }
        final class ErrorObserver extends Lambda implements Function1 {
            ErrorObserver() {
                super(1);
            }

            public final void handleError(ActivityResult apiError) {
                // A result with code 34403 reloads the families; a null result or any other code
                // pops the back stack and leaves the screen.
                if (apiError != null && apiError.getResultCode() == 34403) {
                    VehicleFamilyFragment.access$loadFamilies(VehicleFamilyFragment.this);
                } else {
                    androidx.navigation.fragment.FragmentKt.findNavController(VehicleFamilyFragment.this).popBackStack();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleError((ActivityResult) obj);
                return Unit.INSTANCE;
            }
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        this.navigationEvent.observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new ErrorObserver()));
        showWaitingTitle();
        // Reposts the button with its current state so the host shows it as soon as the view is
        // ready.
        updateNextButton(this.nextButton.getEnabled());
    }
}
