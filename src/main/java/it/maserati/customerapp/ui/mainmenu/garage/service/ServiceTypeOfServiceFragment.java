/*
 * Loads the service types, from SessionStore when it already holds them or else by observing the
 * view model, and shows them as checkbox rows. The choice lives in selection and, in the
 * additional step, in additionalServices; each tap replaces both, rebuilds the adapter and
 * republishes the next button through the view model's success events. The next click writes the
 * choice into the booking request and goes back. The view model's store, factory and extras all
 * come from the host activity through the provider classes, so it is kept in the activity's store,
 * not the fragment's. A result with one set code from resultHandler reloads the list.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import app.location.ActionMessage;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import viewmodel.BookServiceViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.binding.CheckBoxLabelBinding;
import app.ui.binding.TwoTextRecyclerBinding;

import app.repository.model.AdditionalServicesSelection;
import app.repository.model.SessionStore;
import app.repository.model.TypeOfService;
import app.repository.model.TypeOfServiceSelection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResult;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Screen for picking one type of service. The choice is written into the booking request held by
 * the activity-scoped BookServiceViewModel. With the argument "additional" it is the additional
 * services step: several services of that list may be picked, or none.
 */
public final class ServiceTypeOfServiceFragment extends BaseFragment {

    /**
     * Inflated on first use; onCreateView and every later getBinding call share the same instance.
     */
    private final Lazy binding;

    /**
     * Scoped to the host activity by ViewModelStoreProvider, ViewModelFactoryProvider and
     * CreationExtrasProvider.
     */
    private final Lazy viewModel;
    /**
     * Passed to the data observer in loadTypesOfService and observed in onCreate, where one result
     * code triggers a reload.
     */
    private final ActivityResultHandler resultHandler;
    /**
     * Holds the shown list and the single selected type; replaced, never changed in place, on
     * every load or tap. It starts with an empty list and no selection.
     */
    private TypeOfServiceSelection selection;

    // The picked additional services; null in the type-of-service step.
    private AdditionalServicesSelection additionalServices;

    /**
     * Built once; updateNextButton changes its enabled flag and republishes this same object.
     */
    private ActionMessage nextButton;

    /**
     * The lazies are only declared here; the binding, view model and arguments are first touched
     * later, once the fragment is attached.
     */
    public ServiceTypeOfServiceFragment() {
        this.binding = LazyKt.lazy(() -> TwoTextRecyclerBinding.inflate(getLayoutInflater()));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookServiceViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
        this.resultHandler = new ActivityResultHandler(this);
        this.nextButton = new ActionMessage(false, UiExtensionsKt.localize("service.servicetype.confirmButton.title"), new NextButtonHandler(this), null, false, 24, null);
        this.selection = new TypeOfServiceSelection(CollectionsKt.emptyList(), null, 2, null);
    }

    /**
     * These static bridges let the handler classes in this package call the private methods.
     */
    public static final void reloadTypesOfService(ServiceTypeOfServiceFragment fragment) {
        fragment.loadTypesOfService();
    }

    public static final void onNextClicked(ServiceTypeOfServiceFragment fragment) {
        fragment.onNextButtonClick();
    }

    public static final void onTypeSelected(ServiceTypeOfServiceFragment fragment, TypeOfService typeOfService) {
        fragment.onSelectTypeOfService(typeOfService);
    }

    private final TwoTextRecyclerBinding getBinding() {
        return (TwoTextRecyclerBinding) this.binding.getValue();
    }

    /**
     * Uses the list cached in SessionStore when there is one, the filtered list in the additional
     * step and the full list otherwise. With no cached list it observes the matching view model
     * data, with resultHandler passed along, and shows each list that arrives.
     */
    private final void loadTypesOfService() {
        List<TypeOfService> items = isAdditional() ? SessionStore.instance.getFilteredItems() : SessionStore.instance.getItems();
        // unit stays null only when items was null, which chooses the observing branch.
        Unit unit = null;
        if (items != null) {
            showTypes(items);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // the mask 28 keeps the default values of the optional parameters
            LoginDialogs.observeFragmentData$default(isAdditional() ? getViewModel().getAdditionalServices() : getViewModel().getTypeOfServices(), this, this.resultHandler, null, false, null, (Observer<List>) list -> onTypesLoaded(this, list), 28, null);
        }
    }

    private static final void onTypesLoaded(ServiceTypeOfServiceFragment serviceTypeOfServiceFragment, List list) {
        Intrinsics.checkNotNullParameter(serviceTypeOfServiceFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        serviceTypeOfServiceFragment.showTypes(list);
    }

    private final BookServiceViewModel getViewModel() {
        return (BookServiceViewModel) this.viewModel.getValue();
    }

    /**
     * The flag is set only on a change, but the button is republished on every call, so
     * success-event observers get it after each list show or tap.
     */
    private final void updateNextButton(boolean enabled) {
        if (this.nextButton.getEnabled() != enabled) {
            this.nextButton.setEnabled(enabled);
        }
        getViewModel().getSuccessEvents().setValue(this.nextButton);
    }

    /**
     * Missing arguments count as the type-of-service step.
     */
    private final boolean isAdditional() {
        return getArguments() != null && getArguments().getBoolean("additional");
    }

    /**
     * Empty outside the additional step, so rows there are checked by the selected type alone.
     */
    private final Set<TypeOfService> pickedServices() {
        return this.additionalServices == null ? kotlin.collections.SetsKt.emptySet() : this.additionalServices.getSelectedServices();
    }

    /**
     * A reload keeps the earlier pick: the new selection pairs the new list with the old selected
     * type. In the additional step the picks are reset to those saved in the booking request. The
     * button is enabled at all times in the additional step, where no pick is also allowed, and in
     * the type step only once a type is selected.
     */
    private final void showTypes(List<TypeOfService> list) {
        this.selection = new TypeOfServiceSelection(list, this.selection.getSelectedTypeOfService());
        if (isAdditional()) {
            // The request's earlier picks show checked.
            Set<TypeOfService> picked = getViewModel().getServiceBookingRequest().getAdditionalServicesFull();
            this.additionalServices = new AdditionalServicesSelection(list, picked == null ? kotlin.collections.SetsKt.emptySet() : picked);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        TypeOfServiceSelection typeOfServiceSelection = this.selection;
        // InitialTypeSelectHandler and TypeSelectHandler both forward taps to
        // onSelectTypeOfService.
        recyclerView.setAdapter(new TypeOfServiceAdapter(typeOfServiceSelection, pickedServices(), new InitialTypeSelectHandler(this)));
        updateNextButton(this.additionalServices != null || this.selection.getSelectedTypeOfService() != null);
    }

    /**
     * Writes only what was chosen: with no selected type the request's type stays as it was. The
     * writes run before onBackPressed, which leaves the screen.
     */
    private final void onNextButtonClick() {
        TypeOfService selectedTypeOfService = this.selection.getSelectedTypeOfService();
        if (selectedTypeOfService != null) {
            getViewModel().getServiceBookingRequest().setTypeOfService(selectedTypeOfService.getCode());
        }
        // For example, a list A, B, C with picks C and A writes "A;C"; with no picks it writes an
        // empty string.
        if (this.additionalServices != null) {
            // The picked codes in the list's order, separated by ";" as the request reads them.
            getViewModel().getServiceBookingRequest().setAdditionalServices(this.additionalServices.getAvailableServices().stream()
                    .filter(pickedServices()::contains).map(TypeOfService::getCode).collect(Collectors.joining(";")));
        }
        getHostActivity().onBackPressed();
    }

    /**
     * In the type step the tapped item becomes the only selection; tapping a checked row again
     * keeps it selected, because the rows are redrawn from selection, not from the checkbox.
     */
    private final void onSelectTypeOfService(TypeOfService typeOfService) {
        if (this.additionalServices != null) {
            // A tap picks or drops the service; no single type is selected.
            this.additionalServices = this.additionalServices.toggleSelection(typeOfService);
            typeOfService = null;
        }
        this.selection = new TypeOfServiceSelection(this.selection.getAvailableServices(), typeOfService);
        TwoTextRecyclerBinding binding = getBinding();
        TypeOfServiceSelection typeOfServiceSelection = this.selection;
        // The new adapter redraws every row from the new state.
        binding.recyclerView.setAdapter(new TypeOfServiceAdapter(typeOfServiceSelection, pickedServices(), new TypeSelectHandler(this)));
        updateNextButton(this.additionalServices != null || this.selection.getSelectedTypeOfService() != null);
    }

    /**
     * Only the title depends on the step; both steps use the same subtitle key.
     */
    private final void bindTitles() {
        TextView textView = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView, isAdditional() ? "service.enquirysent.additionalservices.title" : "service.servicetype.screentitle.title");
        TextView textView2 = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "subTitle");
        UiExtensionsKt.setLocalizedTextViewText(textView2, "service.servicetype.body");
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as owner, so it follows the fragment's lifecycle, not the
        // view's. A result with code 34403 reloads the list; a null result or any other code does
        // nothing.
        this.resultHandler.observe(this, new LiveDataObserverWrapper((Function1<ActivityResult, Unit>) error -> {
            if (error != null && error.getResultCode() == 34403) {
                ServiceTypeOfServiceFragment.reloadTypesOfService(this);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // the mask 508 keeps the default values of the optional parameters
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreenInfo().getName(), null, null, null, null, false, false, false, 508, null);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size.
        getBinding().recyclerView.setHasFixedSize(true);
        // Both calls need the binding whose root onCreateView returned.
        loadTypesOfService();
        bindTitles();
    }

    /**
     * Chooses the analytics screen by step; onViewCreated sends its name.
     */
    public AnalyticsTracker.PageScreen getScreenInfo() {
        return isAdditional() ? AnalyticsTracker.PageScreen.BookingAdditionalServicesScreen.INSTANCE : AnalyticsTracker.PageScreen.BookingServiceTypeScreen.INSTANCE;
    }

    /**
     * One checkbox row per available service. A row is checked when its code equals the selected
     * type's code, or when it is one of the picked services.
     */
    public static final class TypeOfServiceAdapter extends RecyclerView.Adapter<TypeOfServiceAdapter.TypeViewHolder> {

        /**
         * The list and selected type as they were when this adapter was built; a tap makes a new
         * adapter and leaves this one unchanged.
         */
        private final TypeOfServiceSelection selectionModel;

        private final Function1<TypeOfService, Unit> typeSelected;

        /**
         * The picked additional services; empty in the type step.
         */
        private final Set<TypeOfService> picked;

        public TypeOfServiceAdapter(TypeOfServiceSelection typeOfServiceSelection, Set<TypeOfService> picked, Function1<? super TypeOfService, Unit> function1) {
            Intrinsics.checkNotNullParameter(typeOfServiceSelection, "selectionModel");
            Intrinsics.checkNotNullParameter(function1, "typeSelected");
            this.selectionModel = typeOfServiceSelection;
            this.typeSelected = (Function1<TypeOfService, Unit>) function1;
            this.picked = picked;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // An empty service list shows no rows.
            return this.selectionModel.getAvailableServices().size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(TypeViewHolder typeViewHolder, int i) {
            Intrinsics.checkNotNullParameter(typeViewHolder, "holder");
            // getOrNull leaves the row unbound when the position is past the end of the list.
            TypeOfService typeOfService = (TypeOfService) CollectionsKt.getOrNull(this.selectionModel.getAvailableServices(), i);
            if (typeOfService != null) {
                String code = typeOfService.getCode();
                TypeOfService selectedTypeOfService = this.selectionModel.getSelectedTypeOfService();
                // The selected type matches by code, so any item with an equal code is checked;
                // picks match by set membership.
                typeViewHolder.bindItem(typeOfService, Intrinsics.areEqual(code, selectedTypeOfService != null ? selectedTypeOfService.getCode() : null) || this.picked.contains(typeOfService));
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public TypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflating with attachToParent false leaves adding the row to the RecyclerView.
            CheckBoxLabelBinding inflate = CheckBoxLabelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new TypeViewHolder(inflate, this.typeSelected);
        }

        public static final class TypeViewHolder extends RecyclerView.ViewHolder {
            private final CheckBoxLabelBinding itemRow;
            private final Function1<TypeOfService, Unit> selectedCallback;

            public TypeViewHolder(CheckBoxLabelBinding checkBoxLabelBinding, Function1<? super TypeOfService, Unit> function1) {
                super(checkBoxLabelBinding.getRoot());
                Intrinsics.checkNotNullParameter(checkBoxLabelBinding, "itemRow");
                Intrinsics.checkNotNullParameter(function1, "selectedCallback");
                this.itemRow = checkBoxLabelBinding;
                this.selectedCallback = (Function1<TypeOfService, Unit>) function1;
            }

            public final void bindItem(TypeOfService typeOfService, boolean selected) {
                Intrinsics.checkNotNullParameter(typeOfService, "typeOfService");
                // Removing the listener first keeps setChecked on a recycled row from firing the
                // callback as if it were a tap.
                this.itemRow.checkBox.setOnCheckedChangeListener(null);
                this.itemRow.checkBox.setChecked(selected);
                this.itemRow.labelText.setText(typeOfService.getDescription());
                // Checking and unchecking both report the same service; the new checked value is
                // ignored and the fragment decides the state.
                this.itemRow.checkBox.setOnCheckedChangeListener((button, checked) -> notifySelected(this, typeOfService, button, checked));
            }

            private static final void notifySelected(TypeViewHolder typeViewHolder, TypeOfService typeOfService, CompoundButton compoundButton, boolean checked) {
                Intrinsics.checkNotNullParameter(typeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(typeOfService, "$typeOfService");
                typeViewHolder.selectedCallback.invoke(typeOfService);
            }
        }
    }
}
