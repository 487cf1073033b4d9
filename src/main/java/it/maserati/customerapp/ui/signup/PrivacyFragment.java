/*
 * Runs the privacy-consent step of sign-up. It reads consent data from an activity-scoped
 * SignUpViewModel and uses it to draw an invitation switch, six contact-channel switches, a
 * profiling switch and an analytics switch. It writes the user's choices back to the view model
 * before navigating on. onViewCreated wires the channel listeners and the error handler, then
 * either subscribes to the consent data or, if a model is already cached in privacyState, binds it
 * at once. Each received model goes to SessionStore and privacyState, and bindConsent rebuilds
 * every switch from it before restoring earlier choices through loadPreferences. The invitation
 * and channel switches drive each other: toggling the invitation sets all channels, and turning
 * the last channel off clears the invitation.
 */
package it.maserati.customerapp.ui.signup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.repository.model.ChannelList;
import app.repository.model.Email;
import app.repository.model.Fax;
import app.repository.model.Mail;
import app.repository.model.Mobile;
import app.repository.model.Phone;
import app.repository.model.PrivacyCommonText;
import app.repository.model.PrivacyDirectMarketing;
import app.repository.model.PrivacyModel;
import app.repository.model.PrivacyProfiling;
import app.repository.model.Results;
import app.repository.model.SessionStore;
import app.repository.model.Social;
import app.repository.model.UserRegistration;
import app.ui.binding.FrameSwitchesBinding;
import app.ui2.BaseFragment;
import app.settings.AppSettings;
import viewmodel.SignUpViewModel;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import it.maserati.customerapp.ui.customview.MaseratiSwitch;

/**
 * Acts as the OnCheckedChangeListener of the six channel switches only; the invitation switch gets
 * its own lambda in bindConsent.
 */
public final class PrivacyFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Last consent model received, null until the first emission. Its null-ness decides in
     * onViewCreated whether to subscribe or bind straight away. It belongs to the fragment, so it
     * survives the view being recreated.
     */
    private PrivacyModel privacyState;
    /**
     * Resolved against the activity's store, so this SignUpViewModel instance is shared with any
     * fragment of the same activity that asks for that class.
     */
    private final Lazy viewModel;
    /**
     * Placeholder until loadPreferences replaces it with the view model's state; onNextClicked
     * fills whichever instance is held at that moment.
     */
    private UserRegistration preferences;
    /**
     * Handed to observeFragmentData along with the consent subscription and observed in
     * onViewCreated, where each ActivityResult it carries decides between resubscribing and
     * leaving.
     */
    private final ActivityResultHandler eventLiveData;
    /**
     * Inflated once on first access, so onCreateView hands back the same view tree every time and
     * bindConsent writes into that same tree.
     */
    private final Lazy binding;

    public PrivacyFragment() {
        final class BindingInflater extends Lambda<FrameSwitchesBinding> implements Function0<FrameSwitchesBinding> {
            BindingInflater() {
                super(0);
            }

            @Override
            public final FrameSwitchesBinding invoke() {
                // Uses the fragment's context, so the first getBinding call has to come after the
                // fragment is attached.
                return FrameSwitchesBinding.inflate(LayoutInflater.from(PrivacyFragment.this.getContext()));
            }
        }
        binding = LazyKt.lazy(new BindingInflater());
        // No extras producer is passed, so ActivityCreationExtras always falls back to the
        // activity's default extras. All three helpers defer requireActivity() until the view
        // model is first read.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new ActivityViewModelStore(this), new ActivityCreationExtras(null, this), new ActivityViewModelFactory(this));
        preferences = new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
        eventLiveData = new ActivityResultHandler(this);
    }

    /**
     * Static entry point through which ApiErrorHandler subscribes to the consent data again.
     */
    public static final void restartObserving(PrivacyFragment fragment) {
        fragment.observeConsent();
    }

    private final FrameSwitchesBinding getBinding() {
        return (FrameSwitchesBinding) binding.getValue();
    }

    /**
     * Passes the view model's user GDPR data, this fragment and eventLiveData to
     * observeFragmentData$default, with a lambda that forwards each emitted model to
     * onConsentChanged.
     */
    private final void observeConsent() {
        PrivacyFragment fragment = this;
        LoginDialogs.observeFragmentData$default(getViewModel().getUserGdpr(), this, eventLiveData, null, false, null, (Observer<PrivacyModel>) model -> onConsentChanged(fragment, model), 28, null);
    }

    /**
     * For each emission, publishes the model to SessionStore, caches it so a recreated view can
     * bind without waiting, then redraws every switch.
     */
    private static final void onConsentChanged(PrivacyFragment fragment, PrivacyModel model) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(model, "it");
        SessionStore.instance.setServiceBooking(model);
        fragment.privacyState = model;
        fragment.bindConsent();
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) viewModel.getValue();
    }

    /**
     * Rebuilds the whole screen from privacyState. Every lookup walks privacyState, result and
     * section in turn, so a null at any step gives a null text, a GONE switch or an unchecked one
     * rather than an exception. It ends in loadPreferences, so saved choices take precedence over
     * the server presets.
     */
    private final void bindConsent() {
        FrameSwitchesBinding binding = getBinding();
        View privacyContainer = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(privacyContainer, "privacyContainer");
        privacyContainer.setVisibility(View.VISIBLE);
        PrivacyModel privacyModel = this.privacyState;
        // Analytics acceptance on the model mirrors the app setting. It is true only when the
        // stored privacy status equals OPT_IN, and false for any other value or null.
        if (privacyModel != null) {
            privacyModel.setAcceptedAnalytics(Intrinsics.areEqual(AppSettings.instance.getPrivacyStatus(), "OPT_IN"));
        }
        Results results;
        PrivacyDirectMarketing directMarketing;
        ChannelList channelList;
        MaseratiSwitch maseratiSwitch = binding.switch4;
        privacyModel = this.privacyState;
        String label;
        // The invitation switch takes its title from the section's intro text and its sub text
        // from its label; profiling further down does the same.
        if (privacyModel != null && (results = privacyModel.getResult()) != null && (directMarketing = results.getPrivacyDirectMarketing()) != null) {
            label = directMarketing.getIntroText();
        } else {
            label = null;
        }
        maseratiSwitch.setTitleText(label);
        MaseratiSwitch maseratiSwitch2 = binding.switch4;
        privacyModel = this.privacyState;
        String introText;
        if (privacyModel != null && (results = privacyModel.getResult()) != null && (directMarketing = results.getPrivacyDirectMarketing()) != null) {
            introText = directMarketing.getLabel();
        } else {
            introText = null;
        }
        maseratiSwitch2.setSubText(introText);
        View linearLayout = binding.linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "rootSubSwitch");
        // The invitation switch is read here, before its preset is applied near the end of this
        // method.
        boolean z = binding.switch4.isChecked();
        // The sub-switch panel shows only if the invitation is checked, the section exists, its
        // channel list is flagged visible and hasCachedSession() is false; any other combination
        // hides it.
        boolean z2 = z && (privacyModel = this.privacyState) != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && directMarketing.getChannelListVisible() && !GigyaErrors.hasCachedSession();
        linearLayout.setVisibility(z2 ? View.VISIBLE : View.GONE);
        // All channels are switched on unless the invitation is on and the channel list is shown
        if (!binding.switch4.isChecked() || ((privacyModel = this.privacyState) != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null && !directMarketing.getChannelListVisible())) {
            // checkAll gets the same six channel switches that onMasterSwitchChanged and
            // onCheckedChanged handle. With the invitation checked but no direct-marketing
            // section, the condition is false and checkAll is skipped.
            MaseratiSwitch maseratiSwitch3 = binding.switch4;
            MaseratiSwitch maseratiSwitch4 = binding.switch2;
            Intrinsics.checkNotNullExpressionValue(maseratiSwitch4, "email");
            MaseratiSwitch maseratiSwitch5 = binding.switch3;
            Intrinsics.checkNotNullExpressionValue(maseratiSwitch5, "fax");
            MaseratiSwitch maseratiSwitch6 = binding.switch9;
            Intrinsics.checkNotNullExpressionValue(maseratiSwitch6, "traditionalMail");
            MaseratiSwitch maseratiSwitch7 = binding.switch6;
            Intrinsics.checkNotNullExpressionValue(maseratiSwitch7, "sms");
            MaseratiSwitch maseratiSwitch8 = binding.switch5;
            Intrinsics.checkNotNullExpressionValue(maseratiSwitch8, "phone");
            MaseratiSwitch maseratiSwitch9 = binding.switch7;
            Intrinsics.checkNotNullExpressionValue(maseratiSwitch9, "social");
            maseratiSwitch3.checkAll(new MaseratiSwitch[]{maseratiSwitch4, maseratiSwitch5, maseratiSwitch6, maseratiSwitch7, maseratiSwitch8, maseratiSwitch9});
        }

        // Each channel block follows one pattern: visible only if the channel exists and flags
        // itself visible, checked unconditionally, sub text cleared, title from the channel's
        // label. For example, a null fax entry gives a GONE, checked switch with a null title.
        MaseratiSwitch maseratiSwitch10 = binding.switch2;
        Intrinsics.checkNotNull(maseratiSwitch10);
        Email email;
        privacyModel = this.privacyState;
        boolean z3 = privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (email = channelList.getEmail()) != null && email.getVisible();
        maseratiSwitch10.setVisibility(z3 ? View.VISIBLE : View.GONE);
        // Even if this reaches onCheckedChanged, which onViewCreated attaches before any bind,
        // that listener acts only when every channel is off, and this one has just been turned on.
        maseratiSwitch10.setChecked(true);
        maseratiSwitch10.setSubText("");
        privacyModel = this.privacyState;
        String introText2;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (email = channelList.getEmail()) != null) {
            introText2 = email.getLabel();
        } else {
            introText2 = null;
        }
        maseratiSwitch10.setTitleText(introText2);

        MaseratiSwitch maseratiSwitch11 = binding.switch3;
        Intrinsics.checkNotNull(maseratiSwitch11);
        Fax fax;
        privacyModel = this.privacyState;
        boolean faxVisible = privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (fax = channelList.getFax()) != null && fax.getVisible();
        maseratiSwitch11.setVisibility(faxVisible ? View.VISIBLE : View.GONE);
        maseratiSwitch11.setChecked(true);
        maseratiSwitch11.setSubText("");
        privacyModel = this.privacyState;
        String introText3;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (fax = channelList.getFax()) != null) {
            introText3 = fax.getLabel();
        } else {
            introText3 = null;
        }
        maseratiSwitch11.setTitleText(introText3);

        MaseratiSwitch maseratiSwitch12 = binding.switch9;
        Intrinsics.checkNotNull(maseratiSwitch12);
        Mail mail;
        privacyModel = this.privacyState;
        boolean mailVisible = privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (mail = channelList.getMail()) != null && mail.getVisible();
        maseratiSwitch12.setVisibility(mailVisible ? View.VISIBLE : View.GONE);
        maseratiSwitch12.setChecked(true);
        maseratiSwitch12.setSubText("");
        privacyModel = this.privacyState;
        String introText4;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (mail = channelList.getMail()) != null) {
            introText4 = mail.getLabel();
        } else {
            introText4 = null;
        }
        maseratiSwitch12.setTitleText(introText4);

        MaseratiSwitch maseratiSwitch13 = binding.switch6;
        Intrinsics.checkNotNull(maseratiSwitch13);
        Mobile mobile;
        privacyModel = this.privacyState;
        boolean mobileVisible = privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (mobile = channelList.getMobile()) != null && mobile.getVisible();
        maseratiSwitch13.setVisibility(mobileVisible ? View.VISIBLE : View.GONE);
        maseratiSwitch13.setChecked(true);
        maseratiSwitch13.setSubText("");
        privacyModel = this.privacyState;
        String introText5;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (mobile = channelList.getMobile()) != null) {
            introText5 = mobile.getLabel();
        } else {
            introText5 = null;
        }
        maseratiSwitch13.setTitleText(introText5);

        MaseratiSwitch maseratiSwitch14 = binding.switch5;
        Intrinsics.checkNotNull(maseratiSwitch14);
        Phone phone;
        privacyModel = this.privacyState;
        boolean phoneVisible = privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (phone = channelList.getPhone()) != null && phone.getVisible();
        maseratiSwitch14.setVisibility(phoneVisible ? View.VISIBLE : View.GONE);
        maseratiSwitch14.setChecked(true);
        maseratiSwitch14.setSubText("");
        privacyModel = this.privacyState;
        String phoneLabel;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (phone = channelList.getPhone()) != null) {
            phoneLabel = phone.getLabel();
        } else {
            phoneLabel = null;
        }
        maseratiSwitch14.setTitleText(phoneLabel);

        MaseratiSwitch maseratiSwitch15 = binding.switch7;
        Intrinsics.checkNotNull(maseratiSwitch15);
        Social social;
        privacyModel = this.privacyState;
        boolean socialVisible = privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (social = channelList.getSocial()) != null && social.getVisible();
        maseratiSwitch15.setVisibility(socialVisible ? View.VISIBLE : View.GONE);
        maseratiSwitch15.setChecked(true);
        maseratiSwitch15.setSubText("");
        privacyModel = this.privacyState;
        String socialLabel;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (directMarketing = results.getPrivacyDirectMarketing()) != null
                && (channelList = directMarketing.getChannelList()) != null
                && (social = channelList.getSocial()) != null) {
            socialLabel = social.getLabel();
        } else {
            socialLabel = null;
        }
        maseratiSwitch15.setTitleText(socialLabel);

        // Profiling differs from the channels. Its checked state is the server's preset value
        // instead of always true, and it is hidden unless the section's visible flag is set.
        MaseratiSwitch maseratiSwitch16 = binding.switch1;
        Intrinsics.checkNotNull(maseratiSwitch16);
        PrivacyProfiling privacyProfiling;
        privacyModel = this.privacyState;
        boolean profilingVisible = privacyModel != null && (results = privacyModel.getResult()) != null
                && (privacyProfiling = results.getPrivacyProfiling()) != null && privacyProfiling.getVisible();
        maseratiSwitch16.setVisibility(profilingVisible ? View.VISIBLE : View.GONE);
        privacyModel = this.privacyState;
        boolean z4 = privacyModel != null && (results = privacyModel.getResult()) != null
                && (privacyProfiling = results.getPrivacyProfiling()) != null && privacyProfiling.getPresetValue();
        maseratiSwitch16.setChecked(z4);
        privacyModel = this.privacyState;
        String profilingLabel;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (privacyProfiling = results.getPrivacyProfiling()) != null) {
            profilingLabel = privacyProfiling.getLabel();
        } else {
            profilingLabel = null;
        }
        maseratiSwitch16.setSubText(profilingLabel);
        privacyModel = this.privacyState;
        String profilingIntroText;
        if (privacyModel != null && (results = privacyModel.getResult()) != null
                && (privacyProfiling = results.getPrivacyProfiling()) != null) {
            profilingIntroText = privacyProfiling.getIntroText();
        } else {
            profilingIntroText = null;
        }
        maseratiSwitch16.setTitleText(profilingIntroText);

        // The analytics switch does not depend on consent data: it is always checked and labelled
        // from localized strings, and only its state when Next is tapped is saved.
        MaseratiSwitch maseratiSwitch17 = binding.switch8;
        maseratiSwitch17.setChecked(true);
        maseratiSwitch17.setSubText(UiExtensionsKt.localize("registration.privacy.analytics.body"));
        maseratiSwitch17.setTitleText(UiExtensionsKt.localize("privacyStatement.title"));
        privacyModel = this.privacyState;
        if (privacyModel != null) {
            results = privacyModel.getResult();
            if (results != null) {
                directMarketing = results.getPrivacyDirectMarketing();
                if (directMarketing != null) {
                    // The invitation's preset and visibility are applied only when the
                    // direct-marketing section exists; otherwise the switch keeps whatever state
                    // it had.
                    binding.switch4.setChecked(directMarketing.getPresetValue());
                    View maseratiSwitch19 = binding.switch4;
                    Intrinsics.checkNotNullExpressionValue(maseratiSwitch19, "invitation");
                    maseratiSwitch19.setVisibility(directMarketing.getVisible() ? View.VISIBLE : View.GONE);
                }
            }
        }
        PrivacyFragment fragment = this;
        // The preset above is set before this listener is in place. From here on, each toggle of
        // the invitation rewrites all six channel switches.
        binding.switch4.setOnCheckedChangeListener((button, isChecked) -> onMasterSwitchChanged(fragment, button, isChecked));
        TextView textView = binding.text1;
        Context context = getContext();
        // Stays null, clearing the text, when the fragment has no context or the common-text
        // section is missing.
        Spannable spannable = null;
        if (context != null) {
            privacyModel = this.privacyState;
            if (privacyModel != null) {
                results = privacyModel.getResult();
                if (results != null) {
                    PrivacyCommonText privacyCommonText = results.getPrivacyCommonText();
                    if (privacyCommonText != null) {
                        spannable = UiExtensionsKt.buildLinkSpannable(privacyCommonText, context);
                    }
                }
            }
        }
        textView.setText(spannable);
        // LinkMovementMethod makes the links in the built spannable respond to taps.
        binding.text1.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs last, so choices already saved in the view model overwrite the presets applied
        // above.
        loadPreferences();
    }

    /**
     * Handles invitation toggles. The panel shows only when the invitation is turned on and
     * hasCachedSession() is false; the channel-list flag that bindConsent also checks is not
     * consulted here. All six channel switches copy the new state, so turning the invitation off
     * unchecks email, fax, mail, sms, phone and social together.
     */
    private static final void onMasterSwitchChanged(PrivacyFragment fragment, CompoundButton compoundButton, boolean z2) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View linearLayout = fragment.getBinding().linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "rootSubSwitch");
        linearLayout.setVisibility(z2 && !GigyaErrors.hasCachedSession() ? View.VISIBLE : View.GONE);
        fragment.getBinding().switch3.setChecked(z2);
        fragment.getBinding().switch5.setChecked(z2);
        fragment.getBinding().switch6.setChecked(z2);
        fragment.getBinding().switch2.setChecked(z2);
        fragment.getBinding().switch9.setChecked(z2);
        fragment.getBinding().switch7.setChecked(z2);
    }

    /**
     * Copies the screen into preferences and stores it in the view model before moving on. Each
     * channel is saved ANDed with the invitation, so with the invitation off and email on, email
     * is saved as false. Direct marketing and invitation both take the invitation switch's value.
     */
    private static final void onNextClicked(PrivacyFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserRegistration userRegistration = fragment.preferences;
        userRegistration.setPrivacyDirectMarketing(fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyInvitation(fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyDmChannelFax(fragment.getBinding().switch3.isChecked() && fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyDmChannelPhone(fragment.getBinding().switch5.isChecked() && fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyDmChannelMobile(fragment.getBinding().switch6.isChecked() && fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyDmChannelEmail(fragment.getBinding().switch2.isChecked() && fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyDmChannelMail(fragment.getBinding().switch9.isChecked() && fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyDmChannelSocial(fragment.getBinding().switch7.isChecked() && fragment.getBinding().switch4.isChecked());
        userRegistration.setPrivacyProfiling(fragment.getBinding().switch1.isChecked());
        userRegistration.setUserAcceptedAnalytics(fragment.getBinding().switch8.isChecked());
        // The state is set before navigation starts, so the shared view model already holds these
        // choices when the next destination is shown.
        fragment.getViewModel().setState(fragment.preferences);
        UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(fragment), ReturnTransitionHolder.instance.createReturnTransition(), null, false);
    }

    /**
     * Adopts the view model's registration as preferences, so Next edits that same object. Channel
     * switches are restored only when the saved invitation is true; otherwise the presets from
     * bindConsent remain.
     */
    private final void loadPreferences() {
        UserRegistration registration = getViewModel().getState();
        this.preferences = registration;
        if (registration.isPrivacyInvitation()) {
            // The invitation is set before the channels: if this fires onMasterSwitchChanged and
            // rewrites every channel, the saved channel values below still overwrite it.
            getBinding().switch4.setChecked(registration.isPrivacyInvitation());
            getBinding().switch3.setChecked(registration.isPrivacyDmChannelFax());
            getBinding().switch5.setChecked(registration.isPrivacyDmChannelPhone());
            getBinding().switch6.setChecked(registration.isPrivacyDmChannelMobile());
            getBinding().switch2.setChecked(registration.isPrivacyDmChannelEmail());
            getBinding().switch9.setChecked(registration.isPrivacyDmChannelMail());
            getBinding().switch7.setChecked(registration.isPrivacyDmChannelSocial());
        }
        // The header puts the saved first name into a localized template.
        getBinding().text3.setText(UiExtensionsKt.localizeWithPlaceholders("registration.privacy.screenheader.title", preferences.getFirstName()));
        TextView title = getBinding().text2;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "registration.privacy.screentitle.title");
    }

    // Turns the invitation switch off once no contact channel is selected
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        // The switch and state passed in are ignored; all six channels are read afresh on every
        // change.
        if (!getBinding().switch3.isChecked() && !getBinding().switch6.isChecked() && !getBinding().switch5.isChecked() && !getBinding().switch2.isChecked() && !getBinding().switch9.isChecked() && !getBinding().switch7.isChecked()) {
            getBinding().switch4.setChecked(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the lazily inflated root, so the container argument is not used and repeated
        // calls return the same view.
        FrameLayout frameLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    /**
     * Order matters here. The channel listeners and the error observer are set before consent is
     * bound or subscribed, so switch changes made by bindConsent already reach onCheckedChanged.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        boolean z2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (GigyaErrors.hasCachedSession()) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Posts one of two retry counts, chosen by whether hasCachedSession() reports a cached
        // session.
        getViewModel().getRetryCount().postValue(z2 ? 4 : 9);
        // Reports this screen to the analytics tracker under the name from getAnalyticsScreen.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().switch3.setOnCheckedChangeListener(this);
        getBinding().switch5.setOnCheckedChangeListener(this);
        getBinding().switch6.setOnCheckedChangeListener(this);
        getBinding().switch2.setOnCheckedChangeListener(this);
        getBinding().switch9.setOnCheckedChangeListener(this);
        getBinding().switch7.setOnCheckedChangeListener(this);
        // Turns each ActivityResult from eventLiveData into an action; a null result also pops
        // back.
        final class ApiErrorHandler extends Lambda implements Function1 {
            ApiErrorHandler() {
                super(1);
            }

            // Error 34403 restarts observing the consent data, any other result leaves the screen
            public final void handle(ActivityResult apiError) {
                if (apiError != null && apiError.getResultCode() == 34403) {
                    PrivacyFragment.restartObserving(PrivacyFragment.this);
                } else {
                    androidx.navigation.fragment.FragmentKt.findNavController(PrivacyFragment.this).popBackStack();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((ActivityResult) obj);
                return Unit.INSTANCE;
            }
        }
        // Tied to the view's lifecycle owner, so a new observer is added for each new view of this
        // fragment.
        this.eventLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(new ApiErrorHandler()));
        // A cached model means the data arrived for an earlier view, so only the new view needs
        // filling; otherwise the first emission triggers the bind.
        if (this.privacyState == null) {
            observeConsent();
        } else {
            bindConsent();
        }
        PrivacyFragment fragment = this;
        getBinding().button.setOnClickListener(view1 -> onNextClicked(fragment, view1));
        Button button2 = getBinding().button;
        Intrinsics.checkNotNullExpressionValue(button2, "nextButton");
        UiExtensionsKt.setLocalizedButtonText(button2, "registration.privacy.nextButton.title");
    }

    /**
     * Screen identity used for the analytics event sent in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.PrivacySettingScreen.INSTANCE;
    }
}
