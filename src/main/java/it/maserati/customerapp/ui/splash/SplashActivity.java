/*
 * Shows a Lottie splash animation while a view-model chain loads data, then routes to the next
 * screen. onCreate plays the animation, attaches a handler to each of four view-model streams and
 * calls loadLabels. The labels handler then picks loadCountries, doLogin or an immediate finish,
 * and the country, login and user handlers lead on to onSplashFinished. A successful login first
 * calls loadUser. Navigation needs both the splashFinished flag and a stopped animation, so
 * whichever of onSplashFinished and the animation-end callback comes second starts it.
 * navigateToNextScreen checks Remote Config gates, asks the view model for the start screen and
 * copies notification deep-link data onto the outgoing intent.
 */
package it.maserati.customerapp.ui.splash;

import com.airbnb.lottie.TextDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;

import app.ids.AppResources;
import app.ids.AppState;
import app.ids.StyleRes;

import kotlin.collections.MapsKt;

import app.ui.binding.LottieOverlayBinding;

import app.repository.model.Countries;
import app.repository.model.Screen;
import app.repository.model.Session;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsTracker;
import app.home.HomeFragment;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.remoteconfig.RemoteConfigKt;
import app.ui2.PermissionActivity;
import viewmodel.AuthFlow;
import viewmodel.SplashScreenViewModel;

import app.settings.AppSettings;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.analytics.AnalyticsActivity;
import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity;
import it.maserati.customerapp.ui.language.CountryLanguageActivity;
import it.maserati.customerapp.ui.login.FirstLoginFinishActivity;
import it.maserati.customerapp.ui.login.TAndCActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

import java.util.Map;

public final class SplashActivity extends PermissionActivity {
    /**
     * Inflated on the first getBinding call, which onCreate makes in setContentView;
     * BindingFactory uses this activity's layout inflater.
     */
    private final Lazy<LottieOverlayBinding> binding;
    /**
     * This field and the next read their extra from getIntent() on first access and keep that
     * value; only the promotions branch of navigateToNextScreen reads them.
     */
    private final Lazy<String> notificationBody;
    private final Lazy<String> notificationTitle;
    /**
     * Set only by onSplashFinished and never reset, so once it is true every later
     * navigateWhenReady call depends only on whether the animation is running.
     */
    private boolean splashFinished;
    /**
     * Resolved by ViewModelLazy on the first getViewModel call, using this activity's store and
     * default factory; the null producer makes CreationExtrasProvider return the default extras.
     */
    private final Lazy<SplashScreenViewModel> viewModel;

    public SplashActivity() {
        super();
        BindingFactory bindingFactory = new BindingFactory();
        this.binding = LazyKt.lazy(bindingFactory);

        ViewModelFactoryProvider viewModelFactory = new ViewModelFactoryProvider(this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(null, this);

        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(SplashScreenViewModel.class),
                viewModelStoreProvider,
                viewModelFactory,
                creationExtrasProvider
        );

        NotificationTitleGetter notificationTitleGetter = new NotificationTitleGetter();
        this.notificationTitle = LazyKt.lazy(notificationTitleGetter);
        NotificationBodyGetter notificationBodyGetter = new NotificationBodyGetter();
        this.notificationBody = LazyKt.lazy(notificationBodyGetter);
    }

    private final String getNotificationBody() {
        return this.notificationBody.getValue();
    }

    private final String getNotificationTitle() {
        return this.notificationTitle.getValue();
    }

    private final SplashScreenViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Login stream handler. Success asks the view model to load the user, whose result then
     * reaches onOnboardingStateChanged; failure ends the splash at once.
     */
    private static final void onAuthStateChanged(SplashActivity splashActivity, Result obj) {
        Object value = Results.getOrNull(obj);

        if (Results.isSuccess(obj)) {
            Session session = (Session) value;
            splashActivity.getViewModel().loadUser();
        }

        if (Results.exceptionOrNull(obj) != null) {
            splashActivity.onSplashFinished();
        }
    }

    /**
     * Countries stream handler, reached after loadCountries: both success and failure end the
     * splash.
     */
    private static final void onFlowStateChanged(SplashActivity splashActivity, Result obj) {
        Object value = Results.getOrNull(obj);

        if (Results.isSuccess(obj)) {
            Countries countries = (Countries) value;
            splashActivity.onSplashFinished();
        }

        if (Results.exceptionOrNull(obj) != null) {
            splashActivity.onSplashFinished();
        }
    }

    /**
     * User stream handler, reached after a successful login calls loadUser: both success and
     * failure end the splash.
     */
    private static final void onOnboardingStateChanged(SplashActivity splashActivity, Result obj) {
        Object value = Results.getOrNull(obj);

        if (Results.isSuccess(obj)) {
            User user = (User) value;
            splashActivity.onSplashFinished();
        }

        if (Results.exceptionOrNull(obj) != null) {
            splashActivity.onSplashFinished();
        }
    }

    /**
     * Labels stream handler, run on each emission whatever the result holds. Example: an empty
     * refresh token with country "NA" calls loadCountries, and onFlowStateChanged later ends the
     * splash. An empty token with any other country ends the splash here. A non-empty token calls
     * doLogin. Model families are requested in every case, after the branch.
     */
    private static final void onStartupStateChanged(SplashActivity splashActivity, Result obj) {
        AppSettings appSettings = AppSettings.INSTANCE;

        if (appSettings.getRefreshToken().length() == 0) {
            if (Intrinsics.areEqual(appSettings.getCountry(), "NA")) {
                splashActivity.getViewModel().loadCountries();
            } else {
                splashActivity.onSplashFinished();
            }
        } else {
            splashActivity.getViewModel().doLogin();
        }

        splashActivity.getViewModel().loadModelFamilies();
    }

    /**
     * Sends a notification-opened analytics event under this screen's name, with a two-entry map.
     * Each argument goes through orDefault with a supplier of "NA", so a null title is sent as
     * title=NA.
     */
    private final void trackNotificationOpened(String str, String str2) {
        Pair[] pairs = new Pair[2];
        pairs[0] = TuplesKt.to("title", UiExtensionsKt.orDefault(str, DefaultNotificationTitle.INSTANCE));
        pairs[1] = TuplesKt.to("type", UiExtensionsKt.orDefault(str2, DefaultNotificationType.INSTANCE));
        Map<String, String> extras = MapsKt.mapOf(pairs);

        AnalyticsTracker.sendExperienceEvent(
                AnalyticsTracker.INSTANCE,
                this,
                getScreenName().getName(),
                null,
                extras,
                null,
                null,
                false,
                false,
                false,
                500,
                null
        );
    }

    /**
     * Animation-end entry point. It does not set splashFinished, so if loading is still running
     * nothing happens until onSplashFinished calls navigateWhenReady again.
     */
    public static final void onAnimationFinished(SplashActivity activity) {
        activity.navigateWhenReady();
    }

    private final LottieOverlayBinding getBinding() {
        return this.binding.getValue();
    }

    /**
     * Called by the stream handlers once loading reaches an end state; if the animation is still
     * playing, navigation waits for its end callback.
     */
    private final void onSplashFinished() {
        this.splashFinished = true;
        navigateWhenReady();
    }

    // Leaves the splash only once loading is done and the animation has stopped.
    private final void navigateWhenReady() {
        if (this.splashFinished && !getBinding().animationView.isAnimating()) {
            navigateToNextScreen();
        }
    }

    /**
     * Starts one activity and finishes the splash. It opens a gate screen if one applies,
     * otherwise the start screen the view model resolves, carrying over deep-link data from the
     * launching intent.
     */
    private final void navigateToNextScreen() {
        Intent intent;

        // Remote Config gates come first: a minimum version above this app's (3.0.5 in the key's
        // five digits: major, two-digit minor, two-digit patch) opens the forced update; a courtesy
        // page for the config key opens the courtesy screen.
        Class<?> gate = RemoteConfigKt.getForceUpdateMinimumVersion().compareTo("30005") > 0 ? ForceUpdateActivity.class
                : RemoteConfigKt.getCourtesyPage().containsKey(AppSettings.INSTANCE.getLanguage()) ? CourtesyActivity.class : null;
        // A gate replaces all normal routing: the start screen and every notification extra are
        // skipped.
        if (gate != null) {
            startActivity(new Intent(this, gate).setFlags(268468224));
            finish();
            return;
        }

        // Terms and first-login screens get the same flags as the main screen, plus a flow marker
        // or a BUNDLE flag. Country, analytics and pre-home alert screens are started without
        // flags, and any unlisted screen goes to MainActivity.
        Screen screen = getViewModel().resolveStartScreen();
        switch (screen) {
            case COUNTRY_SCREEN:
                intent = new Intent(this, CountryLanguageActivity.class);
                break;

            case TNC_SCREEN:
                intent = new Intent(this, TAndCActivity.class);
                intent.putExtra("FLOW", AuthFlow.SPLASH);
                intent.setFlags(268468224);
                break;

            case FIRST_LOGIN:
                intent = new Intent(this, FirstLoginFinishActivity.class);
                intent.putExtra("BUNDLE", true);
                intent.setFlags(268468224);
                break;

            case ANALYTICS_SCREEN:
                intent = new Intent(this, AnalyticsActivity.class);
                break;

            case PRE_HOME_ALERT:
                intent = new Intent(this, PreHomeAlertActivity.class);
                // Tells the pre-home alert that it was opened from the splash, by passing this
                // class's name.
                intent.putExtra("COMES_FROM", SplashActivity.class.getName());
                break;

            default:
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(268468224);
                break;
        }

        // Each block below compares the launching intent's action with a different literal, so at
        // most one runs. A matching block copies the action onto the outgoing intent so the target
        // screen sees the same deep link.
        Intent intent2 = getIntent();
        if (Intrinsics.areEqual(intent2 != null ? intent2.getAction() : null, "new stories")) {
            Intent intent3 = getIntent();
            // The "new stories" link is forwarded only when an id extra is present; without one,
            // the target opens with no action and no event is sent.
            if ((intent3 != null ? intent3.getStringExtra("id") : null) != null) {
                Intent intent4 = getIntent();
                intent.setAction(intent4 != null ? intent4.getAction() : null);
                Intent intent5 = getIntent();
                intent.putExtra("id", intent5 != null ? intent5.getStringExtra("id") : null);
                // Marks HomeFragment as opened from a notification, as the trophy and promotions
                // branches also do.
                HomeFragment.Companion.setFromNotification(true);
                String notificationTitle = getIntent().getStringExtra("notification_title");
                String notificationType = getIntent().getStringExtra("notification_type");
                trackNotificationOpened(notificationTitle, notificationType);
            }
        }

        Intent intent6 = getIntent();
        if (Intrinsics.areEqual(intent6 != null ? intent6.getAction() : null, "service booking")) {
            Intent intent7 = getIntent();
            // The id is read as an int, with -1 when absent, and stored boxed, so a missing id
            // reaches the target as -1.
            intent.putExtra("id", intent7 != null ? Integer.valueOf(intent7.getIntExtra("id", -1)) : null);
            Intent intent8 = getIntent();
            intent.setAction(intent8 != null ? intent8.getAction() : null);

            String notificationTitle = getIntent().getStringExtra("notification_title");
            String notificationType = getIntent().getStringExtra("notification_type");
            trackNotificationOpened(notificationTitle, notificationType);
        }

        Intent intent9 = getIntent();
        if (Intrinsics.areEqual(intent9 != null ? intent9.getAction() : null, "RSVP")) {
            Intent intent10 = getIntent();
            intent.setAction(intent10 != null ? intent10.getAction() : null);
            String stringExtra = getIntent().getStringExtra("url");
            // A missing url is forwarded as an empty string rather than null.
            if (stringExtra == null) stringExtra = "";
            intent.putExtra("url", stringExtra);

            String notificationTitle = getIntent().getStringExtra("notification_title");
            String notificationType = getIntent().getStringExtra("notification_type");
            trackNotificationOpened(notificationTitle, notificationType);
        }

        Intent intent11 = getIntent();
        if (Intrinsics.areEqual(intent11 != null ? intent11.getAction() : null, "TROPHY")) {
            Intent intent12 = getIntent();
            intent.setAction(intent12 != null ? intent12.getAction() : null);
            Intent intent13 = getIntent();
            intent.putExtra("TROPHY_ID", intent13 != null ? intent13.getStringExtra("TROPHY_ID") : null);
            HomeFragment.Companion.setFromNotification(true);

            String notificationTitle = getIntent().getStringExtra("notification_title");
            String notificationType = getIntent().getStringExtra("notification_type");
            trackNotificationOpened(notificationTitle, notificationType);
        }

        Intent intent14 = getIntent();
        if (Intrinsics.areEqual(intent14 != null ? intent14.getAction() : null, "product tracker")) {
            Intent intent15 = getIntent();
            // Same id handling as the service booking branch: an absent id is forwarded as -1.
            intent.putExtra("id", intent15 != null ? Integer.valueOf(intent15.getIntExtra("id", -1)) : null);
            Intent intent16 = getIntent();
            intent.setAction(intent16 != null ? intent16.getAction() : null);

            String notificationTitle = getIntent().getStringExtra("notification_title");
            String notificationType = getIntent().getStringExtra("notification_type");
            trackNotificationOpened(notificationTitle, notificationType);
        }

        Intent intent17 = getIntent();
        if (Intrinsics.areEqual(intent17 != null ? intent17.getAction() : null, "promotions")) {
            Intent intent18 = getIntent();
            intent.setAction(intent18 != null ? intent18.getAction() : null);
            // Title and body come from the lazily read fields, so this branch is the only one that
            // touches them.
            intent.putExtra("notification_title", getNotificationTitle());
            intent.putExtra("notification_body", getNotificationBody());
            HomeFragment.Companion.setFromNotification(true);

            String notificationTitle = getIntent().getStringExtra("notification_title");
            String notificationType = getIntent().getStringExtra("notification_type");
            trackNotificationOpened(notificationTitle, notificationType);
        }

        // Calling finish() after startActivity takes the splash off the back stack, so Back from
        // the next screen does not return here.
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The splash theme must be set before super.onCreate so the window and its views are built
        // with it.
        setTheme(StyleRes.splashTheme);

        super.onCreate(bundle);

        // First getBinding call, which inflates the Lottie layout that the listener and text
        // delegate below use.
        setContentView(getBinding().getRoot());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppState.getMainApplication());
        AppSettings appSettings = AppSettings.INSTANCE;

        // Tags Firebase analytics with the stored country before the screen event is sent.
        mFirebaseAnalytics.setUserProperty("country", appSettings.getCountry());

        // Records the splash screen event with no extras.
        AnalyticsTracker.sendExperienceEvent(
                AnalyticsTracker.INSTANCE,
                this,
                getScreenName().getName(),
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                508,
                null
        );

        // Lottie's TextDelegate replaces the animation text "Welcome, User" with what
        // localizeWithDefault returns for the welcome header key, given the locale string for
        // AppResources.welcomeTitle as its second argument.
        TextDelegate textDelegate = new TextDelegate(getBinding().animationView);
        getBinding().animationView.setTextDelegate(textDelegate);

        textDelegate.setText("Welcome, User", UiExtensionsKt.localizeWithDefault("country.selection.welcome.screenheader.title", UiExtensionsKt.getStringForLocale(this, AppResources.welcomeTitle)));
        // Only onAnimationEnd does any work; it is the second trigger for navigation, alongside
        // onSplashFinished.
        getBinding().animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
                SplashActivity.onAnimationFinished(SplashActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
            }
        });
        // Started before loadLabels, so the animation is already running when the loading chain
        // begins.
        getBinding().animationView.playAnimation();

        SplashActivity activity = this;
        // All four handlers are attached before loadLabels starts the chain. Labels feed
        // onStartupStateChanged, and countries, login and user feed the other three handlers.
        LoginDialogs.observeWithActivity$default(getViewModel().getLabels(), this, null, null, false, null, (Observer<Result>) (state) -> onStartupStateChanged(activity, state), 22, null);
        LoginDialogs.observeWithActivity$default(getViewModel().getCountries(), this, null, null, false, null, (Observer<Result>) (state) -> onFlowStateChanged(activity, state), 22, null);
        LoginDialogs.observeWithActivity$default(getViewModel().getLogin(), this, null, null, false, null, (Observer<Result>) (state) -> onAuthStateChanged(activity, state), 22, null);
        LoginDialogs.observeWithActivity$default(getViewModel().getUser(), this, null, null, false, null, (Observer<Result>) (state) -> onOnboardingStateChanged(activity, state), 22, null);

        // Starts the loading chain; everything after it runs in the handlers above.
        getViewModel().loadLabels();
    }

    /**
     * Screen name used by the screen event in onCreate and by every notification-opened event.
     */
    public AnalyticsTracker.PageScreen getScreenName() {
        return AnalyticsTracker.PageScreen.SplashScreen.INSTANCE;
    }

    /**
     * Uses the enclosing activity's layout inflater, and its first call is in onCreate.
     */
    public final class BindingFactory extends Lambda<LottieOverlayBinding> implements Function0<LottieOverlayBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final LottieOverlayBinding invoke() {
            return LottieOverlayBinding.inflate(SplashActivity.this.getLayoutInflater());
        }
    }

    /**
     * Returns null when the launching intent has no notification_body extra.
     */
    public final class NotificationBodyGetter extends Lambda<String> implements Function0<String> {
        NotificationBodyGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            return SplashActivity.this.getIntent().getStringExtra("notification_body");
        }
    }

    /**
     * Returns null when the launching intent has no notification_title extra.
     */
    public final class NotificationTitleGetter extends Lambda<String> implements Function0<String> {
        NotificationTitleGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            return SplashActivity.this.getIntent().getStringExtra("notification_title");
        }
    }
}
