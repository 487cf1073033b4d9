/*
 * Shows the privacy consent switches for a test-drive request and sends that request.
 * onViewCreated publishes the next-button action through the view model, hides views this screen
 * does not use, wires the channel listeners, and then either loads the privacy config or renders
 * the one already cached in the config field. renderPrivacyOptions fills the switches from that
 * config. The next action copies the switch states into the PostTestDrive taken from the
 * navigation arguments, logs an analytics event, posts the request, and navigates on success.
 * Error results arrive through requestHandler, and ResultHandler either retries the load or the
 * post, or leaves the screen.
 */
package it.maserati.customerapp.ui.testdrive;

import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.location.ActionMessage;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.location.VisibilityType;
import app.repository.model.ChannelList;
import app.repository.model.PrivacyCommonText;
import app.repository.model.PrivacyDirectMarketing;
import app.repository.model.PrivacyModel;
import app.repository.model.Results;
import app.repository.model.SessionStore;
import app.settings.AppSettings;
import app.testdrive.TDPrivacyFragmentArgs;
import app.ui.binding.FrameSwitchesBinding;
import viewmodel.TestDriveViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import it.maserati.customerapp.repository.model.PostTestDrive;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;

import androidx.navigation.NavArgsLazy;

public final class TDPrivacyFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    // ── Navigation ───────────────────────────────────────────────────────────────

    private final NavArgsLazy<TDPrivacyFragmentArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TDPrivacyFragmentArgs.class),
            new ArgumentsProvider(this)
    );

    private TDPrivacyFragmentArgs getNavArgs() {
        return (TDPrivacyFragmentArgs) navArgs.getValue();
    }

    // ── View binding ─────────────────────────────────────────────────────────────

    private final Lazy<FrameSwitchesBinding> binding = LazyKt.lazy(new Function0<FrameSwitchesBinding>() {
        @Override
        public final FrameSwitchesBinding invoke() {
            return FrameSwitchesBinding.inflate(LayoutInflater.from(getContext()));
        }
    });

    private FrameSwitchesBinding getBinding() {
        return (FrameSwitchesBinding) binding.getValue();
    }

    // ── ViewModel ────────────────────────────────────────────────────────────────

    private final Lazy<TestDriveViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(TestDriveViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(null, this),
            new ViewModelFactoryProvider(this)
    );

    private TestDriveViewModel getViewModel() {
        return (TestDriveViewModel) viewModel.getValue();
    }

    // ── Data ─────────────────────────────────────────────────────────────────────

    private PrivacyModel config;

    /**
     * This one instance is filled in by onClickNextButton and then handed to both the post request
     * and the navigation to the next screen.
     */
    private final Lazy<PostTestDrive> testDrive = LazyKt.lazy(new Function0<PostTestDrive>() {
        @Override
        public final PostTestDrive invoke() {
            return getNavArgs().getPostTestDrive();
        }
    });

    private PostTestDrive getTestDrive() {
        return (PostTestDrive) testDrive.getValue();
    }

    // ── Next button action ───────────────────────────────────────────────────────

    private ActionMessage nextButton = new ActionMessage(
            true,
            UiExtensionsKt.localize("testDrive.request.privacy.button"),
            new NextButtonAction(this),
            VisibilityType.IS_VISIBLE,
            false,
            16,
            null
    );

    // ── Request handler ──────────────────────────────────────────────────────────

    private final ActivityResultHandler requestHandler = new ActivityResultHandler(this);

    @Override
    public FrameLayout onCreateView(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        // Returns the lazily inflated root and ignores the inflater and container, so the first
        // getBinding call happens here.
        FrameLayout root = getBinding().getRoot();
        return root;
    }

    private final void onClickNextButton() {
        // Each channel is reported as true only when both its own switch and switch4 are on, and
        // every value is stored as the string "true" or "false". For example, with email on and
        // switch4 off, email becomes "false".
        PostTestDrive drive = getTestDrive();
        drive.setPrivacyDirectMarketing(String.valueOf(getBinding().switch4.isChecked()));
        drive.setPrivacyDmChannelEmail(String.valueOf(getBinding().switch2.isChecked() && getBinding().switch4.isChecked()));
        drive.setPrivacyDmChannelFax(String.valueOf(getBinding().switch3.isChecked() && getBinding().switch4.isChecked()));
        drive.setPrivacyDmChannelMail(String.valueOf(getBinding().switch9.isChecked() && getBinding().switch4.isChecked()));
        drive.setPrivacyDmChannelPhone(String.valueOf(getBinding().switch5.isChecked() && getBinding().switch4.isChecked()));
        drive.setPrivacyDmChannelMobile(String.valueOf(getBinding().switch6.isChecked() && getBinding().switch4.isChecked()));
        drive.setPrivacyDmChannelSocial(String.valueOf(getBinding().switch7.isChecked() && getBinding().switch4.isChecked()));
        drive.setPrivacyProfiling(String.valueOf(getBinding().switch1.isChecked()));
        // The analytics event is sent before the request, so it is logged even if the request
        // later fails.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(), null, null,
                "event:test-drive:send-request", null, true, true, false, 300, null);
        submitTestDrive();
    }

    /**
     * Static entry point that lets NextButtonAction reach the private onClickNextButton.
     */
    public static final void sendRequestFrom(TDPrivacyFragment fragment) {
        fragment.onClickNextButton();
    }

    // Shows the channel switches and sets all of them to the direct marketing state.
    private static final void syncSubSwitches(TDPrivacyFragment fragment, CompoundButton button, boolean checked) {
        View rootSubSwitch = fragment.getBinding().linearLayout;
        // This visibility depends only on the new check state and does not consult
        // getChannelListVisible, whereas renderPrivacyOptions does.
        rootSubSwitch.setVisibility(checked ? View.VISIBLE : View.GONE);
        fragment.getBinding().switch3.setChecked(checked);
        fragment.getBinding().switch5.setChecked(checked);
        fragment.getBinding().switch6.setChecked(checked);
        fragment.getBinding().switch2.setChecked(checked);
        fragment.getBinding().switch9.setChecked(checked);
        fragment.getBinding().switch7.setChecked(checked);
    }

    /**
     * Fills the switch texts, visibility and check states from config. Each lookup walks config,
     * then result, then direct marketing, then the channel list, then the channel, and a null at
     * any step gives a null text or hides the view. With a null config, every channel and the
     * profiling switch are hidden, and switch4 keeps whatever state it already had.
     */
    private final void renderPrivacyOptions() {
        Results results;
        PrivacyDirectMarketing direct;
        ChannelList channels;
        PrivacyCommonText commonText;
        View privacyContainer = getBinding().frameLayout;
        privacyContainer.setVisibility(View.VISIBLE);
        PrivacyModel privacyModel = this.config;
        if (privacyModel != null) {
            // Marks analytics as accepted only when the stored privacy status is exactly "OPT_IN".
            privacyModel.setAcceptedAnalytics(Intrinsics.areEqual(AppSettings.instance.getPrivacyStatus(), "OPT_IN"));
        }
        getBinding().switch4.setTitleText((privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null) ? null : direct.getIntroText());
        if (!(privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null)) {
            MaseratiSwitch invitationSwitch = getBinding().switch4;
            String text = direct.getLabel();
            String linkText = direct.getClickForChannelText();
            // The label's "${clickForChannelText}" placeholder is replaced by the link text
            // wrapped in <u> and then parsed as HTML. For example, "Choose ${clickForChannelText}"
            // with the link text "channels" becomes "Choose <u>channels</u>", shown underlined.
            invitationSwitch.setSubTextWithSpanned(UiExtensionsKt.fromHtml2(StringsKt.replace(text, "${clickForChannelText}", "<u>" + linkText + "</u>", false)));
        }
        View rootSubSwitch = getBinding().linearLayout;
        // Decided from switch4's current state, before its preset is applied further down, so on a
        // first render this reflects the switch's default rather than the config.
        rootSubSwitch.setVisibility(getBinding().switch4.isChecked() && privacyModel != null && (results = privacyModel.getResult()) != null && (direct = results.getPrivacyDirectMarketing()) != null && direct.getChannelListVisible() ? View.VISIBLE : View.GONE);
        // Runs when switch4 is off, or when the config hides the channel list. Whatever checkAll
        // does to the six switches, each channel is then set checked unconditionally in the blocks
        // below.
        if (!getBinding().switch4.isChecked() || (privacyModel != null && (results = privacyModel.getResult()) != null && (direct = results.getPrivacyDirectMarketing()) != null && !direct.getChannelListVisible())) {
            MaseratiSwitch invitationSwitch = getBinding().switch4;
            MaseratiSwitch[] subSwitches = new MaseratiSwitch[6];
            subSwitches[0] = getBinding().switch2;
            subSwitches[1] = getBinding().switch3;
            subSwitches[2] = getBinding().switch9;
            subSwitches[3] = getBinding().switch6;
            subSwitches[4] = getBinding().switch5;
            subSwitches[5] = getBinding().switch7;
            invitationSwitch.checkAll(subSwitches);
        }
        MaseratiSwitch emailSwitch = getBinding().switch2;
        // Each channel block follows the same pattern: the switch is visible only if its channel
        // exists and is flagged visible, it is always checked, its subtext is cleared, and its
        // title is the channel label.
        emailSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getEmail() == null || !channels.getEmail().getVisible()) ? View.GONE : View.VISIBLE);
        emailSwitch.setChecked(true);
        emailSwitch.setSubText("");
        emailSwitch.setTitleText(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getEmail() == null) ? null : channels.getEmail().getLabel());
        MaseratiSwitch faxSwitch = getBinding().switch3;
        faxSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getFax() == null || !channels.getFax().getVisible()) ? View.GONE : View.VISIBLE);
        faxSwitch.setChecked(true);
        faxSwitch.setSubText("");
        faxSwitch.setTitleText(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getFax() == null) ? null : channels.getFax().getLabel());
        MaseratiSwitch mailSwitch = getBinding().switch9;
        mailSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getMail() == null || !channels.getMail().getVisible()) ? View.GONE : View.VISIBLE);
        mailSwitch.setChecked(true);
        mailSwitch.setSubText("");
        mailSwitch.setTitleText(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getMail() == null) ? null : channels.getMail().getLabel());
        // switch6 corresponds to the mobile channel, matching setPrivacyDmChannelMobile in
        // onClickNextButton.
        MaseratiSwitch smsSwitch = getBinding().switch6;
        smsSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getMobile() == null || !channels.getMobile().getVisible()) ? View.GONE : View.VISIBLE);
        smsSwitch.setChecked(true);
        smsSwitch.setSubText("");
        smsSwitch.setTitleText(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getMobile() == null) ? null : channels.getMobile().getLabel());
        MaseratiSwitch phoneSwitch = getBinding().switch5;
        phoneSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getPhone() == null || !channels.getPhone().getVisible()) ? View.GONE : View.VISIBLE);
        phoneSwitch.setChecked(true);
        phoneSwitch.setSubText("");
        phoneSwitch.setTitleText(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getPhone() == null) ? null : channels.getPhone().getLabel());
        MaseratiSwitch socialSwitch = getBinding().switch7;
        socialSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getSocial() == null || !channels.getSocial().getVisible()) ? View.GONE : View.VISIBLE);
        socialSwitch.setChecked(true);
        socialSwitch.setSubText("");
        socialSwitch.setTitleText(
                (privacyModel == null || (results = privacyModel.getResult()) == null || (direct = results.getPrivacyDirectMarketing()) == null || (channels = direct.getChannelList()) == null || channels.getSocial() == null) ? null : channels.getSocial().getLabel());
        MaseratiSwitch profilingSwitch = getBinding().switch1;
        // Unlike the channels, profiling takes its check state from its preset value, uses its
        // label as the subtext and its intro text as the title.
        profilingSwitch.setVisibility(
                (privacyModel == null || (results = privacyModel.getResult()) == null || results.getPrivacyProfiling() == null || !results.getPrivacyProfiling().getVisible()) ? View.GONE : View.VISIBLE);
        profilingSwitch.setChecked(
                (privacyModel == null || (results = privacyModel.getResult()) == null || results.getPrivacyProfiling() == null || !results.getPrivacyProfiling().getPresetValue()) ? false : true);
        profilingSwitch.setSubText((privacyModel == null || (results = privacyModel.getResult()) == null || results.getPrivacyProfiling() == null) ? null : results.getPrivacyProfiling().getLabel());
        profilingSwitch.setTitleText((privacyModel == null || (results = privacyModel.getResult()) == null || results.getPrivacyProfiling() == null) ? null : results.getPrivacyProfiling().getIntroText());
        // switch4's preset and visibility are applied only when direct marketing is present. On a
        // later render, the listener from the previous call is still attached to this binding, so
        // this setChecked can already run syncSubSwitches.
        PrivacyDirectMarketing directMarketing = (privacyModel == null || (results = privacyModel.getResult()) == null) ? null : results.getPrivacyDirectMarketing();
        if (directMarketing != null) {
            getBinding().switch4.setChecked(directMarketing.getPresetValue());
            MaseratiSwitch invitationSwitch = getBinding().switch4;
            invitationSwitch.setVisibility(directMarketing.getVisible() ? View.VISIBLE : View.GONE);
        }
        // Replaces any earlier listener, so repeated renders leave a single direct-marketing
        // handler on switch4.
        getBinding().switch4.setOnCheckedChangeListener((button, checked) -> syncSubSwitches(this, button, checked));
        TextView titleView = getBinding().text2;
        UiExtensionsKt.setLocalizedTextViewText(titleView, "testDrive.request.privacy.page.title");
        TextView privacyTextView = getBinding().text1;
        Context context = getContext();
        // Builds a link spannable from the common privacy text. A missing context or missing text
        // clears the view.
        privacyTextView.setText(context != null && privacyModel != null && (results = privacyModel.getResult()) != null && (commonText = results.getPrivacyCommonText()) != null ? UiExtensionsKt.buildLinkSpannable(commonText, context) : null);
        // The movement method is needed for the links in the spannable to respond to taps.
        getBinding().text1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Stores the loaded config in SessionStore, caches it on the fragment and renders it, so a
     * later view recreation skips the load.
     */
    private static final void onConfigLoaded(TDPrivacyFragment fragment, PrivacyModel it) {
        SessionStore.instance.setServiceBooking(it);
        fragment.config = it;
        fragment.renderPrivacyOptions();
    }

    private final void loadConfig() {
        // Passes 34400 as the request code, which ResultHandler matches in order to retry this
        // load.
        LoginDialogs.observeFragmentData$default(getViewModel().getGdpr(), this, this.requestHandler, 34400, false, null,
                (Observer<PrivacyModel>) privacyModel -> onConfigLoaded(this, privacyModel), 24, null);
    }

    private static final void navigateNext(TDPrivacyFragment fragment, Unit it) {
        // Goes to the sent screen and passes along the test drive that onClickNextButton filled
        // in.
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(fragment), TestDrivePrivacyDirections.Companion.toSent(fragment.getTestDrive()), null, false);
    }

    private final void submitTestDrive() {
        // Unlike loadConfig, no request code is passed here. On success, navigateNext runs with
        // the Unit result.
        LoginDialogs.observeFragmentData$default(getViewModel().postTestDriveRequest(getTestDrive()), this, this.requestHandler, null, false, null,
                (Observer<Unit>) unit -> navigateNext(this, unit), 28, null);
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.TestDrivePrivacyConsentScreen.INSTANCE;
    }

    // Turns direct marketing off once no channel is selected any more.
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any single checked channel is enough to leave switch4 unchanged.
        if (getBinding().switch3.isChecked() || getBinding().switch6.isChecked() || getBinding().switch5.isChecked() ||
                getBinding().switch2.isChecked() || getBinding().switch9.isChecked() || getBinding().switch7.isChecked()) {
            return;
        }
        getBinding().switch4.setChecked(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the screen view each time the view is created.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // Publishes the next-button action through the view model. This layout's own button view
        // is hidden a few lines below, so the next action is offered only through this
        // ActionMessage.
        getViewModel().getGdprState().postValue(this.nextButton);
        View welcome = getBinding().text3;
        welcome.setVisibility(View.GONE);
        View nextButtonView = getBinding().button;
        nextButtonView.setVisibility(View.GONE);
        View tracking = getBinding().switch8;
        tracking.setVisibility(View.GONE);
        // The six channel listeners are attached before any render, so check changes made while
        // rendering also reach onCheckedChanged.
        getBinding().switch3.setOnCheckedChangeListener(this);
        getBinding().switch5.setOnCheckedChangeListener(this);
        getBinding().switch6.setOnCheckedChangeListener(this);
        getBinding().switch2.setOnCheckedChangeListener(this);
        getBinding().switch9.setOnCheckedChangeListener(this);
        getBinding().switch7.setOnCheckedChangeListener(this);
        // Error results are observed for the view's lifetime only, with ResultHandler wrapped as
        // an Observer.
        this.requestHandler.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionAdapter(new ResultHandler())
        );
        // A cached config is rendered straight away; otherwise rendering waits for onConfigLoaded.
        if (this.config == null) {
            loadConfig();
        } else {
            renderPrivacyOptions();
        }
    }

    // Retries the failed request (34400: privacy texts, 34403: test drive request), otherwise leaves the screen.
    private final class ResultHandler extends Lambda implements Function1 {
        ResultHandler() {
            super(1);
        }

        public final void handle(ActivityResult error) {
            Integer code;
            // A null result maps to a null code, which falls through to onBackPressed.
            if (error != null) {
                code = error.getResultCode();
            } else {
                code = null;
            }
            if (code == null || code.intValue() != 34400) {
                if (code == null || code.intValue() != 34403) {
                    getHostActivity().onBackPressed();
                } else {
                    submitTestDrive();
                }
            } else {
                loadConfig();
            }
        }

        @Override
        public Object invoke(Object o) {
            // The observed value is cast to ActivityResult, so any other non-null type would throw
            // ClassCastException.
            handle((ActivityResult) o);
            return Unit.INSTANCE;
        }
    }
}
