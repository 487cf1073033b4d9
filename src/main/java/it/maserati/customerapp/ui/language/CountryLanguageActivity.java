/*
 * Hosts either country selection or language selection in one fragment container, depending on
 * where the screen was opened from. Any COMING_FROM_SCREEN value other than "ACCOUNT", including
 * no extra at all, shows CountrySelectionFragment; "ACCOUNT" shows LanguageFragment. When
 * AppSettings holds no countries, the view model's country data is observed first, and the
 * fragment is placed once that data arrives. Errors delivered through the result handler either
 * retry the fetch or close the screen. Pressing back finishes the activity through
 * finishWithResult.
 */
package it.maserati.customerapp.ui.language;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.ui.binding.CoordinatorBinding;
import app.analytics.AnalyticsTracker;
import app.language.CountrySelectionFragment;
import app.language.LanguageFragment;
import app.repository.model.Countries;
import viewmodel.CountryLanguageViewModel;

import app.settings.AppSettings;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResult;

import app.ui2.PermissionActivity;

public final class CountryLanguageActivity extends PermissionActivity {
    private final Lazy<CoordinatorBinding> binding$delegate;
    private final Lazy<Boolean> notFromAccount$delegate;
    /**
     * Shared by fetchCountries, which hands it to the data observer, and by onCreate, which
     * watches its results to handle errors.
     */
    private final ActivityResultHandler helper = new ActivityResultHandler(this);
    /**
     * The view model is scoped to this activity's store and built with the default factory. It
     * uses the activity's default creation extras, because the extras provider is given no
     * initializer.
     */
    private final Lazy<CountryLanguageViewModel> viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CountryLanguageViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public CountryLanguageActivity() {
        super();
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return CountryLanguageActivity.inflateBinding(CountryLanguageActivity.this);
            }
        });
        this.notFromAccount$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return CountryLanguageActivity.readNotFromAccount(CountryLanguageActivity.this);
            }
        });
    }

    private static final CoordinatorBinding inflateBinding(CountryLanguageActivity countryLanguageActivity) {
        return CoordinatorBinding.inflate(countryLanguageActivity.getLayoutInflater());
    }

    private final CoordinatorBinding getBinding() {
        return (CoordinatorBinding) this.binding$delegate.getValue();
    }

    private final void fetchCountries() {
        // Each arrival of country data reruns checkLanguagesAndProceed. That method checks
        // AppSettings again and observes once more if the cached list is still empty.
        LoginDialogs.observeActivityData$default(getViewModel().getCountries(), this, this.helper, null, false, null, (Observer<Countries>) countries -> onCountriesLoaded(this, countries), 28, null);
    }

    private static final void onCountriesLoaded(CountryLanguageActivity countryLanguageActivity, Countries countries) {
        Intrinsics.checkNotNullParameter(countryLanguageActivity, "this$0");
        Intrinsics.checkNotNullParameter(countries, "it");
        countryLanguageActivity.checkLanguagesAndProceed();
    }

    private final CountryLanguageViewModel getViewModel() {
        return (CountryLanguageViewModel) this.viewModel$delegate.getValue();
    }

    private final boolean getNotFromAccount() {
        return ((Boolean) this.notFromAccount$delegate.getValue()).booleanValue();
    }

    private static final Boolean readNotFromAccount(CountryLanguageActivity countryLanguageActivity) {
        Intent intent = countryLanguageActivity.getIntent();
        String str = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            str = extras != null ? extras.getString("COMING_FROM_SCREEN") : null;
        }
        // For example, "ACCOUNT" gives false, while any other value, or intent extras that are
        // missing, gives true.
        return Boolean.valueOf(true ^ Intrinsics.areEqual(str, "ACCOUNT"));
    }

    private final void checkLanguagesAndProceed() {
        if (AppSettings.instance.getCountries().isEmpty()) {
            fetchCountries();
        } else {
            // The same flag chooses the fragment and is also passed as the second replaceFragment
            // argument.
            UiExtensionsKt.replaceFragment(this, getNotFromAccount() ? new CountrySelectionFragment() : new LanguageFragment(), getNotFromAccount(), true);
        }
    }

    @Override
    public void onBackPressed() {
        UiExtensionsKt.finishWithResult(this, null, null, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Reports the country-selection screen when not opened from the account screen, and the
        // select-language screen otherwise.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, (getNotFromAccount() ? getScreenConfig() : AnalyticsTracker.PageScreen.SelectLanguageScreen.INSTANCE).getName(), null, null, null, null, false, false, false, 508, null);
        checkLanguagesAndProceed();
        this.helper.observe(this, new LiveDataObserverWrapper(new Function1() {
            public final void handleError(ActivityResult apiError) {
                // Only result code 34403 retries the country fetch. A null result or any other
                // code finishes the activity.
                if (apiError != null && apiError.getResultCode() == 34403) {
                    CountryLanguageActivity.this.fetchCountries();
                } else {
                    CountryLanguageActivity.this.finish();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleError((ActivityResult) obj);
                return Unit.INSTANCE;
            }
        }));
    }

    public AnalyticsTracker.PageScreen getScreenConfig() {
        return AnalyticsTracker.PageScreen.CountrySelectionScreen.INSTANCE;
    }
}
