/*
 * Shows the first-login privacy consent screen. The screen starts hidden, subscribes to the view
 * model's privacy data, and when that data arrives it fills three consent switches and a linked
 * legal text, then reveals the content. onCreate wires the toolbar back icon, the next button and
 * a listener for returning results. observeState subscribes to the LiveData, and bindViews reads
 * the privacy model from the shared session store rather than from the emitted value. Pressing
 * next copies the switch states into the held UserUpdate and the analytics tracker, then opens the
 * terms screen for the first-login flow.
 */
package it.maserati.customerapp.ui.login;

import app.analytics.AnalyticsTracker;
import app.ui2.PermissionActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.ui.binding.FrameMotionBinding;
import androidx.activity.result.ActivityResult;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.model.PrivacyCommonText;
import app.repository.model.PrivacyDirectMarketing;
import app.repository.model.PrivacyModel;
import app.repository.model.PrivacyProfiling;
import app.repository.model.Results;
import app.repository.model.SessionStore;
import app.ids.AppState;
import app.settings.AppSettings;
import viewmodel.AuthFlow;
import viewmodel.PrivacyViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class FirstLoginPrivacyActivity extends PermissionActivity {
    // Kotlin default constructor: every property keeps its default value.
    private UserUpdate userUpdate = new UserUpdate();
    /**
     * Passed to observeActivityData together with the privacy request, and observed in onCreate,
     * so that a returning result with the reload code can subscribe to the data again.
     */
    private final ActivityResultHandler errorHandler = new ActivityResultHandler(this);
    /**
     * The binding is inflated on the first getBinding call and reused afterwards. setContentView
     * in onCreate makes that first call, so every later lookup hits the same views.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<FrameMotionBinding>() {
        @Override
        public final FrameMotionBinding invoke() {
            return FrameMotionBinding.inflate(FirstLoginPrivacyActivity.this.getLayoutInflater());
        }
    });
    /**
     * Resolved through the activity's store, its default factory and its default extras (the null
     * producer makes the extras provider fall back to the defaults). The view model is therefore
     * scoped to this activity's ViewModelStore.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), new FirstLoginPrivacyActivity$ViewModelStoreProvider(this), new FirstLoginPrivacyActivity$DefaultFactoryProvider(this), new FirstLoginPrivacyActivity$CreationExtrasProvider(null, this));

    public FirstLoginPrivacyActivity() {
        super();
    }

    /**
     * Static bridge used by the result listener in onCreate; it calls observeState, which
     * subscribes to the privacy data again.
     */
    public static final void access$refresh(FirstLoginPrivacyActivity firstLoginPrivacyActivity) {
        firstLoginPrivacyActivity.observeState();
    }

    private final FrameMotionBinding getBinding() {
        return (FrameMotionBinding) this.binding$delegate.getValue();
    }

    private final PrivacyViewModel getViewModel() {
        return (PrivacyViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Each text and flag is read through a null-safe chain: model, then result, then section. A
     * missing link gives null text, a GONE switch and an unchecked state. For example, a model
     * whose result is null hides both consent switches and leaves them off.
     */
    private final void bindViews() {
        Results result;
        PrivacyDirectMarketing privacyDirectMarketing;
        Results result2;
        PrivacyDirectMarketing privacyDirectMarketing2;
        Results result3;
        PrivacyDirectMarketing privacyDirectMarketing3;
        Results result4;
        PrivacyDirectMarketing privacyDirectMarketing4;
        Boolean bool;
        Results result5;
        PrivacyProfiling privacyProfiling;
        Results result6;
        PrivacyProfiling privacyProfiling2;
        Results result7;
        PrivacyProfiling privacyProfiling3;
        Results result8;
        PrivacyProfiling privacyProfiling4;
        Boolean bool2;
        Results result9;
        PrivacyCommonText privacyCommonText;
        // The model emitted to the observer is not used here; the screen shows whatever the
        // session store holds at this moment.
        final PrivacyModel value = SessionStore.instance.getServiceBooking();
        if (value != null) {
            // Mutates the shared model so that its analytics flag matches the stored privacy
            // status. Only the exact string OPT_IN gives true; any other value, or null, gives
            // false. The analytics switch further down reads this flag back.
            value.setAcceptedAnalytics(Intrinsics.areEqual(AppSettings.INSTANCE.getPrivacyStatus(), "OPT_IN"));
        }
        MaseratiSwitch maseratiSwitch = getBinding().invitation;
        Spannable spannable = null;
        maseratiSwitch.setTitleText((value == null || (result = value.getResult()) == null || (privacyDirectMarketing = result.getPrivacyDirectMarketing()) == null) ? null : privacyDirectMarketing.getIntroText());
        MaseratiSwitch maseratiSwitch2 = getBinding().invitation;
        maseratiSwitch2.setSubText((value == null || (result2 = value.getResult()) == null || (privacyDirectMarketing2 = result2.getPrivacyDirectMarketing()) == null) ? null : privacyDirectMarketing2.getLabel());
        MaseratiSwitch invitation = getBinding().invitation;
        // The switch is visible only when the section exists and its visible flag is true.
        // Otherwise it is GONE, which also removes its space from the layout.
        invitation.setVisibility(((value == null || (result3 = value.getResult()) == null || (privacyDirectMarketing3 = result3.getPrivacyDirectMarketing()) == null || !privacyDirectMarketing3.getVisible()) ? false : true) ? View.VISIBLE : View.GONE);
        MaseratiSwitch maseratiSwitch3 = getBinding().invitation;
        // The switch falls back to unchecked when the model, its result or the direct-marketing
        // section is null.
        if (value == null || (result4 = value.getResult()) == null || (privacyDirectMarketing4 = result4.getPrivacyDirectMarketing()) == null || (bool = Boolean.valueOf(privacyDirectMarketing4.getPresetValue())) == null) {
            bool = Boolean.FALSE;
        }
        maseratiSwitch3.setChecked(bool.booleanValue());
        // The second switch repeats the same title, subtext, visibility and checked pattern for
        // the profiling section.
        MaseratiSwitch maseratiSwitch4 = getBinding().adv;
        maseratiSwitch4.setTitleText((value == null || (result5 = value.getResult()) == null || (privacyProfiling = result5.getPrivacyProfiling()) == null) ? null : privacyProfiling.getIntroText());
        MaseratiSwitch maseratiSwitch5 = getBinding().adv;
        maseratiSwitch5.setSubText((value == null || (result6 = value.getResult()) == null || (privacyProfiling2 = result6.getPrivacyProfiling()) == null) ? null : privacyProfiling2.getLabel());
        MaseratiSwitch adv = getBinding().adv;
        adv.setVisibility(((value == null || (result7 = value.getResult()) == null || (privacyProfiling3 = result7.getPrivacyProfiling()) == null || !privacyProfiling3.getVisible()) ? false : true) ? View.VISIBLE : View.GONE);
        MaseratiSwitch maseratiSwitch6 = getBinding().adv;
        if (value == null || (result8 = value.getResult()) == null || (privacyProfiling4 = result8.getPrivacyProfiling()) == null || (bool2 = Boolean.valueOf(privacyProfiling4.getPresetValue())) == null) {
            bool2 = Boolean.FALSE;
        }
        maseratiSwitch6.setChecked(bool2.booleanValue());
        // The analytics switch uses fixed localized texts instead of server data. Its checked
        // state is the flag set at the top of this method, or false when there is no model.
        getBinding().switch8.setTitleText(UiExtensionsKt.localize("privacyStatement.privacyButton.title"));
        MaseratiSwitch maseratiSwitch7 = getBinding().switch8;
        maseratiSwitch7.setSubText(UiExtensionsKt.localize("registration.privacy.analytics.body"));
        MaseratiSwitch maseratiSwitch8 = getBinding().switch8;
        maseratiSwitch8.setChecked(value != null ? value.getAcceptedAnalytics() : false);
        TextView textView = getBinding().text2;
        // A link-bearing text is built only when the common-text section exists; otherwise the
        // text view is set to null, which clears it.
        if (value != null && (result9 = value.getResult()) != null && (privacyCommonText = result9.getPrivacyCommonText()) != null) {
            spannable = UiExtensionsKt.buildLinkSpannable(privacyCommonText, this);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, the link spans would render but taps on them would not be
        // dispatched to the links.
        getBinding().text2.setMovementMethod(LinkMovementMethod.getInstance());
        View rootSubSwitch = getBinding().rootSubSwitch;
        // The sub-switch container is hidden on every bind, regardless of the data.
        rootSubSwitch.setVisibility(View.GONE);
        // The content stays hidden until the privacy data has been bound.
        View root = getBinding().getRoot();
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Subscribes to the view model's privacy LiveData through the shared helper, with this
     * activity as the lifecycle owner and errorHandler passed along. Each value delivered to the
     * observer triggers bindViews. It is called from onCreate and again from the reload listener.
     */
    private final void observeState() {
        LiveData<kotlin.Result<PrivacyModel>> userGdpr = getViewModel().getUserGdpr();
        ActivityResultHandler activityResultHandler = this.errorHandler;
        LoginDialogs.observeActivityData$default(userGdpr, this, activityResultHandler, null, false, null, new Observer<PrivacyModel>() {
            @Override
            public final void onChanged(PrivacyModel privacyModel) {
                FirstLoginPrivacyActivity.observeState$lambda$1(FirstLoginPrivacyActivity.this, privacyModel);
            }
        }, 28, null);
    }

    private static final void observeState$lambda$1(FirstLoginPrivacyActivity firstLoginPrivacyActivity, PrivacyModel privacyModel) {
        firstLoginPrivacyActivity.bindViews();
    }

    /**
     * The toolbar's start icon behaves exactly like the system back press.
     */
    private static final void onCreate$lambda$0(FirstLoginPrivacyActivity firstLoginPrivacyActivity, View view) {
        firstLoginPrivacyActivity.onBackPressed();
    }

    /**
     * Copies the two consent switches into the held UserUpdate and sends the analytics choice
     * straight to the tracker, so analytics takes effect now, before the terms step. The update
     * then travels to the terms screen under the BUNDLE key, together with the first-login flow
     * marker.
     */
    private static final void onNextClick$lambda$3(FirstLoginPrivacyActivity firstLoginPrivacyActivity, View view) {
        firstLoginPrivacyActivity.userUpdate.setPrivacyDirectMarketing(firstLoginPrivacyActivity.getBinding().invitation.isChecked());
        firstLoginPrivacyActivity.userUpdate.setPrivacyProfiling(firstLoginPrivacyActivity.getBinding().adv.isChecked());
        AnalyticsTracker.INSTANCE.setPrivacyStatus(firstLoginPrivacyActivity.getBinding().switch8.isChecked());
        Intent putExtra = new Intent(firstLoginPrivacyActivity, TAndCActivity.class).putExtra("BUNDLE", firstLoginPrivacyActivity.userUpdate).putExtra("FLOW", AuthFlow.FIRST_LOGIN);
        UiExtensionsKt.startActivityWithSlideTransition(firstLoginPrivacyActivity, putExtra);
    }

    /**
     * Order matters here: the content view is set and hidden first, the static titles are filled,
     * and then observeState starts the data flow whose arrival makes bindViews reveal the root.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        View root = getBinding().getRoot();
        // Pairs with the reveal at the end of bindViews: if no privacy data is ever delivered, the
        // screen stays blank.
        root.setVisibility(View.GONE);
        // Reports this screen's name to analytics on every onCreate, which includes recreation of
        // the activity.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().title.setText(UiExtensionsKt.localize("registration.privacy.screentitle.title"));
        TextView textView = getBinding().title;
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = getBinding().header;
        String[] placeholders = new String[1];
        User user = AppState.getUser();
        // The header's single placeholder is the signed-in user's first name, or null when
        // AppState holds no user.
        placeholders[0] = user != null ? user.getFirstName() : null;
        textView2.setText(UiExtensionsKt.localizeWithPlaceholders("registration.surname.screenheader.title", placeholders));
        TextView textView3 = getBinding().header;
        textView3.setVisibility(View.VISIBLE);
        getBinding().toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FirstLoginPrivacyActivity.onCreate$lambda$0(FirstLoginPrivacyActivity.this, view);
            }
        });
        // Called after the toolbar and static texts are set, so those are in place before
        // bindViews makes the root visible.
        observeState();
        getBinding().nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FirstLoginPrivacyActivity.onNextClick$lambda$3(FirstLoginPrivacyActivity.this, view);
            }
        });
        Button button = getBinding().nextButton;
        UiExtensionsKt.setLocalizedButtonText(button, "registration.dealer.nextButton.title");
        Button button2 = getBinding().nextButton;
        button2.setVisibility(View.VISIBLE);
        // Reloads the privacy data when a result with this screen's request code comes back.
        final class RefreshOnResult extends Lambda implements Function1 {
            RefreshOnResult() {
                super(1);
            }

            /**
             * Only result code 34403 triggers observeState again; a null result or any other code
             * is ignored.
             */
            public final void invoke2(ActivityResult error) {
                if (error != null && error.getResultCode() == 34403) {
                    FirstLoginPrivacyActivity.access$refresh(FirstLoginPrivacyActivity.this);
                }
            }

            @Override
            public Object invoke(Object o) {
                // Adapts the generic Function1 call to invoke2 and returns Unit, as a Kotlin
                // function type requires.
                invoke2((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        // Registered with this activity as the owner, so the handler's results reach
        // RefreshOnResult through the observer adapter.
        this.errorHandler.observe(this, new FirstLoginPrivacyActivity$FunctionObserver(new RefreshOnResult()));
    }

    /**
     * Screen identity whose name is sent with the analytics event in onCreate.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.PrivacySettingScreen.INSTANCE;
    }
}
