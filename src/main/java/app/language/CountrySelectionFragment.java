/*
 * Lets the user choose a country from the list held in AppSettings: the country whose code matches
 * the one TimezoneCountry reports for the host activity is shown in its own checkbox row, and the
 * remaining countries are listed in a RecyclerView through CountryAdapter. The fragment and every
 * adapter it creates share one lazily built CountriesSelection whose selectedCountry decides which
 * list row is checked, while the fragment's own selectedCountryCode decides whether Next is
 * enabled. Checkbox listeners in the rows and on the default row call back into onCountryChecked
 * and uncheckDefault to keep the two in step. Next stores the country, then either sets its only
 * language and loads labels before starting AnalyticsActivity, or opens LanguageFragment.
 */
package app.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Result;

import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.TimezoneCountry;
import app.location.UiExtensionsKt;
import app.repository.model.Country;
import app.repository.model.CountriesSelection;
import app.repository.model.Lang;
import app.settings.AppSettings;
import app.ui.binding.CheckBoxRowBinding;
import app.ui.binding.DetailSectionBinding;
import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;
import viewmodel.CountryLanguageViewModel;

import it.maserati.customerapp.ui.analytics.AnalyticsActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The view is inflated once through the binding lazy and reused; onViewCreated fills static
 * labels, wires Next and back, then loadCountries builds the list and the default row.
 */
public final class CountrySelectionFragment extends BaseFragment {

    /**
     * Inflated on first access through the fragment's layout inflater; every later getBinding
     * call, including each onCreateView, returns this same instance.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<DetailSectionBinding>() {
        @Override
        public final DetailSectionBinding invoke() {
            return DetailSectionBinding.inflate(getLayoutInflater());
        }
    });
    /**
     * Resolved on first getViewModel call from the store, extras and factory providers built in
     * the constructor, all scoped to this fragment.
     */
    private final Lazy viewModel;
    /**
     * Created in the constructor so it exists before onCreate subscribes to it; it is also handed
     * to the label observation in launchAnalyticsFlow.
     */
    private final ActivityResultHandler resultHelper;
    /**
     * Built once by CountryDataFactory; the same CountriesSelection object is passed to every
     * CountryAdapter, so a selectedCountry set here is seen by all of them.
     */
    private final Lazy countryData;
    /**
     * Null until the default country is found or a list row is checked; Next stays disabled and
     * onNextClicked does nothing while it is null or empty.
     */
    private String selectedCountryCode;

    /**
     * Shows the countries of a CountriesSelection, checking the row whose code equals its
     * selectedCountry; a null selection or a null country list gives an empty list.
     */
    public static final class CountryAdapter extends RecyclerView.Adapter<CountrySelectionFragment.CountryAdapter.CountryViewHolder> {
        private CountriesSelection countryData;
        private final Function0<Unit> onUncheckDefault;
        private final Function1<Country, Unit> onCountryChecked;

        /**
         * countryData may be null; the two callbacks are required and are run, in that order,
         * whenever a row's checkbox changes.
         */
        public CountryAdapter(CountriesSelection countryData, Function1<? super Country, Unit> onCountryChecked, Function0<Unit> unCheckedDefault) {
            Intrinsics.checkNotNullParameter(onCountryChecked, "onCountryChecked");
            Intrinsics.checkNotNullParameter(unCheckedDefault, "unCheckedDefault");
            this.countryData = countryData;
            this.onCountryChecked = (Function1<Country, Unit>) onCountryChecked;
            onUncheckDefault = unCheckedDefault;
        }

        // Whether the selected country is one of the listed countries; null when there is no list
        public final Boolean hasSelectedCountry() {
            boolean found;
            CountriesSelection countriesSelection = this.countryData;
            List<Country> countries = countriesSelection != null ? countriesSelection.getCountries() : null;
            if (countries == null) {
                return null;
            }
            // An empty list gives false without iterating; otherwise the loop stops at the first
            // country whose code equals the selection, compared null-safely, so a null code
            // matches a null selectedCountry. Example: codes [FR, DE] with selectedCountry DE
            // gives true, with IT gives false.
            Iterable<Country> iterable = countries;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                found = false;
            } else {
                Iterator<Country> iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false;
                        break;
                    }
                    Country country = iterator.next();
                    String countryCode = country.getCountryCode();
                    CountriesSelection countriesSelection2 = this.countryData;
                    boolean areEqual = Intrinsics.areEqual(countryCode, countriesSelection2 != null ? countriesSelection2.getSelectedCountry() : null);
                    if (areEqual) {
                        found = true;
                        break;
                    }
                }
            }
            return found;
        }

        public final Function1<Country, Unit> getOnCountryChecked() {
            return this.onCountryChecked;
        }

        public final Function0<Unit> getOnUncheckDefault() {
            return this.onUncheckDefault;
        }

        /**
         * Binds the country at this position, marking it checked only when its code equals the
         * shared selectedCountry; with no country list nothing is bound.
         */
        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            CountriesSelection countriesSelection = this.countryData;
            List<Country> countries = countriesSelection != null ? countriesSelection.getCountries() : null;
            if (countries == null) {
                return;
            }
            Country country = countries.get(position);
            CountriesSelection countriesSelection2 = this.countryData;
            boolean areEqual = Intrinsics.areEqual(countriesSelection2 != null ? countriesSelection2.getSelectedCountry() : null, country.getCountryCode());
            holder.bind(country, areEqual);
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            CheckBoxRowBinding inflate = CheckBoxRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new CountryViewHolder(inflate, this);
        }

        /**
         * Removes by equality from the shared list, so the removal is seen by every adapter
         * holding this CountriesSelection; the whole list is redrawn even if nothing was removed.
         */
        public final void removeCountry(Country country) {
            Intrinsics.checkNotNullParameter(country, "country");
            CountriesSelection countriesSelection = this.countryData;
            List<Country> countries = countriesSelection != null ? countriesSelection.getCountries() : null;
            if (countries != null) {
                countries.remove(country);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Zero whenever there is no selection or no country list, matching the early return in
            // onBindViewHolder.
            CountriesSelection countriesSelection = this.countryData;
            List<Country> countries = countriesSelection != null ? countriesSelection.getCountries() : null;
            return countries != null ? countries.size() : 0;
        }

        /**
         * Holds one inflated checkbox row and the adapter whose callbacks its listener runs.
         */
        public static final class CountryViewHolder extends RecyclerView.ViewHolder {
            private final CheckBoxRowBinding binding;
            private final CountryAdapter adapter;

            public CountryViewHolder(CheckBoxRowBinding itemRow, CountryAdapter adapter) {
                super(itemRow.getRoot());
                Intrinsics.checkNotNullParameter(itemRow, "itemRow");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                this.binding = itemRow;
                this.adapter = adapter;
            }

            /**
             * Runs on every change of the row's box, checked or unchecked: the country is selected
             * first and the default row unchecked second.
             */
            private static final void onRowCheckChanged(CountryViewHolder this$0, Country country, CompoundButton buttonView, boolean checked) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(country, "$country");
                Intrinsics.checkNotNullParameter(buttonView, "<anonymous parameter 0>");
                // The selection must be updated before the default box is unchecked, because
                // unchecking it triggers onDefaultCheckedChanged, which re-checks the default
                // unless the shared selectedCountry already names a listed country.
                this$0.adapter.getOnCountryChecked().invoke(country);
                this$0.adapter.getOnUncheckDefault().invoke();
            }

            /**
             * Sets the label and checked state for this country and attaches a listener bound to
             * this country and this holder.
             */
            public final void bind(final Country country, boolean checked) {
                Intrinsics.checkNotNullParameter(country, "country");
                this.binding.labelText.setText(country.getLabel());
                // The listener is removed before setChecked and the new one attached after, so
                // neither the listener a recycled row had for its previous country nor the new one
                // fires while its state is set for this one.
                this.binding.checkBox.setOnCheckedChangeListener(null);
                this.binding.checkBox.setChecked(checked);
                this.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        onRowCheckChanged(CountryViewHolder.this, country, compoundButton, isChecked);
                    }
                });
            }
        }
    }

    /**
     * Supplies the initial CountriesSelection for the countryData lazy from the countries, current
     * country and hasCountry flag in AppSettings.
     */
    static final class CountryDataFactory extends Lambda<CountriesSelection> implements Function0<CountriesSelection> {
        public static final CountryDataFactory INSTANCE = new CountryDataFactory();

        CountryDataFactory() {
            super(0);
        }

        @Override
        public final CountriesSelection invoke() {
            // toMutableList copies the settings list, so removeCountry changes this copy and not
            // the list AppSettings returns.
            return new CountriesSelection(CollectionsKt.toMutableList((Collection) AppSettings.INSTANCE.getCountries()), AppSettings.INSTANCE.getCountry(), AppSettings.INSTANCE.hasCountry());
        }
    }

    public CountrySelectionFragment() {
        // ActivityProvider returns the fragment it is given, so the store owner for the view model
        // is this fragment itself.
        ActivityProvider activityProvider = new ActivityProvider(this);
        // NONE means no locking; the owner is looked up once and shared by the store, extras and
        // factory providers below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(activityProvider));
        // The extras producer is null, so CreationExtrasProvider always falls back to the owner's
        // default extras or to empty extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountryLanguageViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        this.resultHelper = new ActivityResultHandler(this);
        // Lazy so AppSettings is read only when the list is first needed, in loadCountries.
        this.countryData = LazyKt.lazy(CountryDataFactory.INSTANCE);
    }

    /**
     * Each text comes from a localization key through UiExtensionsKt; the binding must exist,
     * which getBinding ensures by inflating on first use.
     */
    private final void applyStaticLabels() {
        TextView header = getBinding().valueText;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        UiExtensionsKt.setLocalizedTextViewText(header, "country.selection.welcome.screenheader.title");
        TextView subtitle = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
        UiExtensionsKt.setLocalizedTextViewText(subtitle, "country.selection.location.title");
        TextView body = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(body, "body");
        UiExtensionsKt.setLocalizedTextViewText(body, "country.selection.infolabel.body");
        TextView footer = getBinding().labelText;
        Intrinsics.checkNotNullExpressionValue(footer, "footer");
        UiExtensionsKt.setLocalizedTextViewText(footer, "country.selection.location.footer");
        TextView title = getBinding().badgeText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "country.selection.screentitle.title");
        Button nextButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
        UiExtensionsKt.setLocalizedButtonText(nextButton, "country.selection.nextbutton.title");
    }

    /**
     * Builds the list, then looks for the default country; when one is found it moves from the
     * list into the separate checkbox row, otherwise that row and its texts are hidden.
     */
    private final void loadCountries() {
        List<Country> countries = AppSettings.INSTANCE.getCountries();
        CountriesSelection countryData = getCountryData();
        CountrySelectionFragment countrySelectionFragment = this;
        // Callbacks are bound function references to onCountryChecked and uncheckDefault on this
        // fragment.
        CountryAdapter countryAdapter = new CountryAdapter(countryData, new CountryCheckedRef(countrySelectionFragment), new UncheckDefaultRef(countrySelectionFragment));
        getBinding().itemList.setAdapter(countryAdapter);
        // Called before the search, so Next reflects selectedCountryCode as it stood before this
        // method, normally null and thus disabled.
        updateNextButton();
        Object obj = null;
        Iterator it = countries.iterator();
        // Look for the country that matches the device's default country
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            Country candidate = (Country) element;
            String countryCode = candidate.getCountryCode();
            // The code is fetched again on each pass and compared ignoring case, so IT in the list
            // matches it from TimezoneCountry; the first match wins.
            String countryCode2Default = TimezoneCountry.INSTANCE.getCountryCode2(getHostActivity(), true, false);
            if (StringsKt.equals(countryCode, countryCode2Default, true)) {
                obj = element;
                break;
            }
        }
        Country country = (Country) obj;
        if (country != null) {
            Country country2 = country;
            // Only selectedCountryCode is set here; the shared CountriesSelection keeps the
            // country read from AppSettings until a box is checked.
            this.selectedCountryCode = country2.getCountryCode();
            // The code was just copied from country2, so the comparison is true and the default
            // box is shown checked; the listener is not attached yet, so this does not run
            // onDefaultCheckedChanged.
            getBinding().checkBox.setChecked(Intrinsics.areEqual(this.selectedCountryCode, country2.getCountryCode()));
            bindCheckedCountry(country2, countryAdapter);
        } else {
            // With no match selectedCountryCode stays null, so Next remains disabled until a list
            // row is checked.
            hideDefaultCountry();
        }
    }

    /**
     * Records the checked country in the shared selection, then replaces the adapter so every row
     * is rebound against it. Example: checking DE makes DE the only checked row, and checking the
     * default country leaves no list row checked because it was removed from the list.
     */
    private final void onCountryChecked(Country country) {
        getCountryData().setSelectedCountry(country.getCountryCode());
        getBinding().itemList.setAdapter(new CountryAdapter(getCountryData(), new CountryCheckedRefB(this), new UncheckDefaultRefB(this)));
        // Set after the adapter swap, so the Next button state computed next reflects the new
        // code.
        this.selectedCountryCode = country.getCountryCode();
        updateNextButton();
    }

    /**
     * Reached from the Next click listener set in onViewCreated.
     */
    private static final void onNextClicked(CountrySelectionFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this$0.selectedCountryCode;
        // Ignores the click until some country is chosen, although the button is also disabled in
        // that case.
        if (str == null) {
            return;
        }
        // Sends an experience event naming the language selection screen; the trailing arguments
        // are passed as the call expects and are not interpreted here.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this$0.getHostActivity(), AnalyticsTracker.PageScreen.LanguageSelectionScreen.INSTANCE.getName(), null, null, null, null, false, false, false, 508, null);
        // Saved before continueWithCountry, which reads the country back from AppSettings.
        AppSettings.INSTANCE.setCountry(str);
        // continueWithCountry looks the country up through AppSettings.getCountry(), not
        // through str.
        this$0.continueWithCountry();
    }

    /**
     * Shows the default country's label in the separate row, removes it from the list so it is not
     * shown twice, and attaches the default box's listener only after its initial state was set.
     */
    private final void bindCheckedCountry(final Country country, final CountryAdapter adapter) {
        getBinding().subtitleText.setText(country.getLabel());
        adapter.removeCountry(country);
        updateNextButton();
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CountrySelectionFragment.onDefaultCheckedChanged(adapter, country, CountrySelectionFragment.this, compoundButton, isChecked);
            }
        });
    }

    /**
     * Checking the default box selects that country through the adapter's callback; unchecking it
     * is undone whenever no listed country is selected, so the user cannot clear both.
     */
    private static final void onDefaultCheckedChanged(CountryAdapter adapter, Country country, CountrySelectionFragment this$0, CompoundButton buttonView, boolean checked) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(country, "$country");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(buttonView, "<anonymous parameter 0>");
        if (checked) {
            // This replaces the adapter, but the old adapter captured here still shares the same
            // CountriesSelection, so later hasSelectedCountry calls see the new selection.
            adapter.getOnCountryChecked().invoke(country);
        } else if (Intrinsics.areEqual((Object) adapter.hasSelectedCountry(), (Object) false)) {
            // The default country stays checked while no listed country is selected
            this$0.getBinding().checkBox.setChecked(true);
        }
    }

    /**
     * Setting the box to false fires onDefaultCheckedChanged with false, which keeps it unchecked
     * only if a listed country is already selected.
     */
    private final void uncheckDefault() {
        getBinding().checkBox.setChecked(false);
    }

    private final void updateNextButton() {
        // Enabled only for a non-null, non-empty code; an empty string counts as no selection.
        getBinding().actionButton.setEnabled(!(this.selectedCountryCode == null || this.selectedCountryCode.length() == 0));
    }

    private final DetailSectionBinding getBinding() {
        return (DetailSectionBinding) this.binding.getValue();
    }

    /**
     * Returns the single CountriesSelection shared with every adapter, building it on first call.
     */
    private final CountriesSelection getCountryData() {
        return (CountriesSelection) this.countryData.getValue();
    }

    /**
     * Finds the stored country again by exact code; if it has exactly one language, that language
     * is saved and labels are loaded, otherwise the user picks a language. Example: a country with
     * no languages, or a code not in the list, goes to LanguageFragment.
     */
    private final void continueWithCountry() {
        List<Country> countries = AppSettings.INSTANCE.getCountries();
        Object obj = null;
        Iterator it = countries.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (Intrinsics.areEqual(((Country) element).getCountryCode(), AppSettings.INSTANCE.getCountry())) {
                obj = element;
                break;
            }
        }
        Country country = (Country) obj;
        List<Lang> langs = country != null ? country.getLangs() : null;
        // A single language is picked automatically, otherwise the user chooses one
        if (langs != null && langs.size() == 1) {
            AppSettings.INSTANCE.setLanguage(((Lang) CollectionsKt.first((List) langs)).getCode());
            launchAnalyticsFlow();
        } else {
            // Replaces this fragment with LanguageFragment, passing true for both flags of
            // replaceFragment.
            UiExtensionsKt.replaceFragment(getHostActivity(), (Fragment) new LanguageFragment(), true, true);
        }
    }

    /**
     * Asks the view model for labels in the language now stored in AppSettings; the observer fires
     * when that LiveData emits.
     */
    private final void launchAnalyticsFlow() {
        LiveData labels = getViewModel().getLabels(AppSettings.INSTANCE.getLanguage());
        // Observation goes through LoginDialogs with this fragment and resultHelper; the remaining
        // arguments take their defaults as selected by the mask value passed.
        LoginDialogs.observeWithFragment$default(labels, this, this.resultHelper, null, false, null, new Observer<Result>() {
            @Override
            public final void onChanged(Result result) {
                CountrySelectionFragment.onLabelsLoaded(CountrySelectionFragment.this, result);
            }
        }, 28, null);
    }

    /**
     * The result is not inspected: any emitted Result starts AnalyticsActivity.
     */
    private static final void onLabelsLoaded(CountrySelectionFragment this$0, Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PermissionActivity permissionActivity = this$0.getHostActivity();
        Intent intent = new Intent(this$0.getHostActivity(), (Class<?>) AnalyticsActivity.class);
        // These flags are applied to the intent before the activity is started with a slide
        // transition.
        intent.setFlags(268468224);
        UiExtensionsKt.startActivityWithSlideTransition(permissionActivity, intent);
    }

    private final CountryLanguageViewModel getViewModel() {
        return (CountryLanguageViewModel) this.viewModel.getValue();
    }

    /**
     * Used when no list country matches the device code, hiding the default row and the texts that
     * describe it.
     */
    private final void hideDefaultCountry() {
        View defaultCountryContainer = getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(defaultCountryContainer, "defaultCountryContainer");
        defaultCountryContainer.setVisibility(View.GONE);
        View subtitle = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
        subtitle.setVisibility(View.GONE);
        View body = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(body, "body");
        body.setVisibility(View.GONE);
        View footer = getBinding().labelText;
        Intrinsics.checkNotNullExpressionValue(footer, "footer");
        footer.setVisibility(View.GONE);
    }

    /**
     * Returns the fragment passed in, used as the view model store owner.
     */
    public static final class ActivityProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        public ActivityProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts whatever its producer returns to a ViewModelStoreOwner, here the fragment.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 ownerProducer;

        public ViewModelStoreOwnerProvider(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    /**
     * Reads the store from the shared owner lazy, so the view model lives in the fragment's store.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy ownerDelegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.ownerDelegate = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses extras from the producer when one is given and returns non-null; otherwise the owner's
     * default extras, or empty extras when the owner has none.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy ownerDelegate;

        public CreationExtrasProvider(Function0 function0, Lazy lazy) {
            super(0);
            this.extrasProducer = function0;
            this.ownerDelegate = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            HasDefaultViewModelProviderFactory owner;
            Function0 function0 = this.extrasProducer;
            if (function0 != null) {
                CreationExtras creationExtras = (CreationExtras) function0.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                owner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory; if the owner does not provide one, falls back to the
     * fragment's default factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy ownerDelegate;

        public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.ownerDelegate = lazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            HasDefaultViewModelProviderFactory owner;
            ViewModelProvider.Factory defaultFactory;
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                owner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                owner = null;
            }
            if (owner != null && (defaultFactory = owner.getDefaultViewModelProviderFactory()) != null) {
                return defaultFactory;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Subscribes to resultHelper before the view exists, so results delivered while the fragment
     * is alive are handled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.resultHelper.observe(this, new ObserverWrapper(new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult apiError) {
                // Only this one result code, and only when a country is chosen, reloads labels and
                // continues to AnalyticsActivity; other results and null are ignored.
                if (apiError != null && apiError.getResultCode() == 34403) {
                    String selectedCountryCode = CountrySelectionFragment.this.selectedCountryCode;
                    if (selectedCountryCode != null) {
                        CountrySelectionFragment.this.launchAnalyticsFlow();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Returns the root of the lazily inflated binding; the inflater and container are not used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Order matters: labels and the Next listener come first, back handling is registered, and
     * loadCountries runs last, once the view is ready.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        applyStaticLabels();
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                CountrySelectionFragment.onNextClicked(CountrySelectionFragment.this, view2);
            }
        });
        OnBackPressedDispatcher onBackPressedDispatcher = getHostActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // This is bound to the view lifecycle, so the callback goes away with the view. While the
        // view exists, back is handled here through finishWithResult on the activity.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                UiExtensionsKt.finishWithResult(CountrySelectionFragment.this.getHostActivity());
            }
        });
        loadCountries();
    }

    /**
     * Bound reference to onCountryChecked on the receiver fragment, used as the row callback of
     * the adapter built in loadCountries.
     */
    static final class CountryCheckedRef extends FunctionReferenceImpl implements Function1 {
        CountryCheckedRef(Object obj) {
            super(1, obj, CountrySelectionFragment.class, "onCountryChecked", "onCountryChecked(Lit/maserati/customerapp/repository/model/Country;)V", 0);
        }

        public Unit invoke(Country country) {
            onCountryChecked2(country);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object country) {
            return invoke((Country) country);
        }

        public final void onCountryChecked2(Country p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((CountrySelectionFragment) this.receiver).onCountryChecked(p0);
        }
    }

    /**
     * Bound reference to uncheckDefault on the receiver fragment, used by the adapter built in
     * loadCountries.
     */
    static final class UncheckDefaultRef extends FunctionReferenceImpl implements Function0 {
        UncheckDefaultRef(Object obj) {
            super(0, obj, CountrySelectionFragment.class, "uncheckDefault", "uncheckDefault()V", 0);
        }

        @Override
        public Unit invoke() {
            onUncheckDefault();
            return Unit.INSTANCE;
        }

        public final void onUncheckDefault() {
            ((CountrySelectionFragment) this.receiver).uncheckDefault();
        }
    }

    /**
     * Same target as CountryCheckedRef, used by adapters rebuilt in onCountryChecked.
     */
    static final class CountryCheckedRefB extends FunctionReferenceImpl implements Function1 {
        CountryCheckedRefB(Object obj) {
            super(1, obj, CountrySelectionFragment.class, "onCountryChecked", "onCountryChecked(Lit/maserati/customerapp/repository/model/Country;)V", 0);
        }

        public Unit invoke(Country country) {
            onCountryChecked2(country);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object country) {
            return invoke((Country) country);
        }

        public final void onCountryChecked2(Country p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((CountrySelectionFragment) this.receiver).onCountryChecked(p0);
        }
    }

    /**
     * Same target as UncheckDefaultRef, used by adapters rebuilt in onCountryChecked.
     */
    static final class UncheckDefaultRefB extends FunctionReferenceImpl implements Function0 {
        UncheckDefaultRefB(Object obj) {
            super(0, obj, CountrySelectionFragment.class, "uncheckDefault", "uncheckDefault()V", 0);
        }

        @Override
        public Unit invoke() {
            onUncheckDefault();
            return Unit.INSTANCE;
        }

        public final void onUncheckDefault() {
            ((CountrySelectionFragment) this.receiver).uncheckDefault();
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equality and hashing follow the wrapped
     * function, so two wrappers of the same function compare equal.
     */
    static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverWrapper(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        /**
         * Equal only to another object that is both an Observer and a FunctionAdapter wrapping an
         * equal function.
         */
        @Override
        public final boolean equals(Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        /**
         * Passes every emitted value, including null, straight to the wrapped function.
         */
        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }
}
