/*
 * Shows one card per car model family and turns a tapped family into a trim choice. The models
 * come from the navigation arguments, read through NavArgsLazy and cached lazily in
 * carsConfiguration. bindModels removes duplicate family labels, sorts the rest and submits cards,
 * whose clicks come back through ModelCardClickHandler to onCardClick. onCardClick turns the
 * family's models into trims. A single trim is stored on the activity-shared TestDriveViewModel
 * with setVin and the back stack pops to the request fragment. Several trims open the trim
 * selection screen with the whole TrimConfiguration.
 */
package it.maserati.customerapp.ui.testdrive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import app.ui2.BaseFragment;
import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.UiExtensionsKt;
import app.ui.binding.RecyclerBinding;
import app.ui.ItemAdapter;
import app.testdrive.TDSelectCarModelFragmentArgs;
import app.ids.ResourceIdsPrimary;
import viewmodel.TestDriveViewModel;

import it.maserati.customerapp.repository.model.ModelCarsConfiguration;
import it.maserati.customerapp.repository.model.ModelOfInterest;
import it.maserati.customerapp.repository.model.Trim;
import it.maserati.customerapp.repository.model.TrimConfiguration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TDSelectCarModelFragment extends BaseFragment {
    /**
     * Built on first access from the navigation arguments' getModels(), so the arguments are only
     * parsed when needed.
     */
    private final Lazy carsConfiguration$delegate = LazyKt.lazy(new CarsConfigurationProvider());
    private final EventListAdapter adapter = new EventListAdapter();
    /**
     * Activity-scoped like TDListFragment's, so a value set here with setVin lives in the
     * activity-wide instance.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestDriveViewModel.class),
            new SelectCarViewModelStoreProvider(this), new SelectCarCreationExtrasProvider(null, this), new SelectCarViewModelFactoryProvider(this));
    private final Lazy binding$delegate = LazyKt.lazy(new RecyclerBindingInflater());
    /**
     * Parses TDSelectCarModelFragmentArgs from the fragment's arguments on first access.
     * ArgumentsProvider throws if the fragment has no arguments.
     */
    private final NavArgsLazy viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TDSelectCarModelFragmentArgs.class), new ArgumentsProvider(this));

    private final class CarsConfigurationProvider extends Lambda<ModelCarsConfiguration> implements Function0<ModelCarsConfiguration> {
        CarsConfigurationProvider() {
            super(0);
        }

        @Override
        public final ModelCarsConfiguration invoke() {
            return TDSelectCarModelFragment.access$getViewModel(TDSelectCarModelFragment.this).getModels();
        }
    }

    private final class RecyclerBindingInflater extends Lambda<RecyclerBinding> implements Function0<RecyclerBinding> {
        RecyclerBindingInflater() {
            super(0);
        }

        @Override
        public final RecyclerBinding invoke() {
            return RecyclerBinding.inflate(TDSelectCarModelFragment.this.getLayoutInflater());
        }
    }

    public static final TDSelectCarModelFragmentArgs access$getViewModel(TDSelectCarModelFragment tDSelectCarModelFragment) {
        return tDSelectCarModelFragment.getViewModel();
    }

    public static final void access$onCardClick(TDSelectCarModelFragment tDSelectCarModelFragment, String str) {
        tDSelectCarModelFragment.onCardClick(str);
    }

    private final RecyclerBinding getBinding() {
        return (RecyclerBinding) this.binding$delegate.getValue();
    }

    private final ModelCarsConfiguration getCarsConfiguration() {
        return (ModelCarsConfiguration) this.carsConfiguration$delegate.getValue();
    }

    /**
     * Returns the parsed navigation arguments; the TestDriveViewModel itself comes from
     * getSharedViewModel.
     */
    private final TDSelectCarModelFragmentArgs getViewModel() {
        return (TDSelectCarModelFragmentArgs) this.viewModelDelegate.getValue();
    }

    private final TestDriveViewModel getSharedViewModel() {
        return (TestDriveViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Suppose models A1 and A2 are in family A and B1 is in family B. Tapping A gives two trims
     * and opens the trim screen. Tapping B sets B1's code on the view model and pops back.
     */
    private final void onCardClick(String code) {
        List<ModelOfInterest> models = getCarsConfiguration().getModels();
        ArrayList<ModelOfInterest> filter;
        if (models != null) {
            filter = new ArrayList<>();
            for (ModelOfInterest modelOfInterest : models) {
                // A null entry compares with a null family code, so it only matches when the code
                // itself is null.
                if (Intrinsics.areEqual(modelOfInterest != null ? modelOfInterest.getFamilyCode() : null, code)) {
                    filter.add(modelOfInterest);
                }
            }
        } else {
            // With no models list, the trims list is null too and the click does nothing.
            filter = null;
        }
        ArrayList<Trim> list;
        if (filter != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filter, 10));
            for (ModelOfInterest modelOfInterest : filter) {
                // Each matching model becomes a Trim built from its description and code, keeping
                // the filtered order.
                list.add(new Trim(modelOfInterest != null ? modelOfInterest.getDescription() : null, modelOfInterest != null ? modelOfInterest.getCode() : null));
            }
        } else {
            list = null;
        }
        TrimConfiguration trimConfiguration = new TrimConfiguration(list, null);
        List<Trim> trims = trimConfiguration.getTrims();
        // An empty family gives zero trims, which is not exactly one, so that case also goes to
        // the trim screen.
        if (trims != null) {
            if (trims.size() == 1) {
                TestDriveViewModel sharedViewModel = getSharedViewModel();
                Trim trim = CollectionsKt.firstOrNull(trims);
                String trimCode = trim != null ? trim.getTrimCode() : null;
                if (trimCode == null) {
                    // A trim without a code passes an empty string to setVin instead of null.
                    trimCode = "";
                }
                sharedViewModel.setVin(trimCode);
                // Pops every destination above the request fragment and leaves that fragment on
                // top, because inclusive is false.
                FragmentKt.findNavController(this).popBackStack(ResourceIdsPrimary.testDriveRequestFragment, false);
            } else {
                UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), TestDriveSelectCarDirections.Companion.toSelectTrim(trimConfiguration), null, false);
            }
        }
    }

    // Shows one card per model family, sorted by family label.
    private final void bindModels(List<ModelOfInterest> models) {
        // The adapter is attached before the null check. Even a null models list leaves an adapter
        // set, so onViewCreated will not call bindModels again for this binding.
        getBinding().list.setAdapter(this.adapter);
        if (models != null) {
            EventListAdapter eventListAdapter = this.adapter;
            HashSet<String> seenLabels = new HashSet<>();
            ArrayList<ModelOfInterest> distinctModels = new ArrayList<>();
            Iterator<ModelOfInterest> iterator = models.iterator();
            while (iterator.hasNext()) {
                ModelOfInterest modelOfInterest = iterator.next();
                String familyLabel = modelOfInterest != null ? modelOfInterest.getFamilyLabel() : null;
                // HashSet.add returns false for a label already seen, so the first model of each
                // label wins; labels X, Y, X give X, Y. All null labels count as one label.
                if (seenLabels.add(familyLabel)) {
                    distinctModels.add(modelOfInterest);
                }
            }
            // Sorting happens after duplicates are removed and only involves the surviving first
            // entries.
            List<ModelOfInterest> sortedModels = CollectionsKt.sortedWith(distinctModels, new ModelNameComparator<>());
            ArrayList<BaseListAdapter> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedModels, 10));
            for (ModelOfInterest modelOfInterest : sortedModels) {
                // A null model becomes a null item in the list passed to submitList.
                items.add(modelOfInterest != null ? new ItemAdapter(modelOfInterest, new ModelCardClickHandler(this)) : null);
            }
            eventListAdapter.submitList(items);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().emptyText.setText(UiExtensionsKt.localize("testDrive.request.selectModelCar.title"));
        // The binding is kept across view recreation, so this check skips rebuilding the cards
        // when the view comes back.
        if (getBinding().list.getAdapter() == null) {
            bindModels(getCarsConfiguration().getModels());
        }
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
