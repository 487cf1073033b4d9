/*
 * Shows a pre-chat privacy screen and then hands the user over to a Salesforce chat session. Its
 * texts, the visibility of two switches and the privacy link all depend on an EMEA-or-not flag.
 * The view binding and that flag are each computed on first access and then reused. onCreate sets
 * the content view, wires the views and watches the first section's layout to toggle a scroll
 * transition. Tapping the description opens PrivacyChatDetailsActivity with the flag. Tapping save
 * calls openChat with no privacy info, which configures chat, registers a callback that starts the
 * session once the client is ready, and finishes this screen.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ids.ResourceIdsPrimary;
import app.location.UiExtensionsKt;
import app.repository.model.PrivacyInfo;
import app.ui.binding.SwitchSettingsBinding;
import app.ui2.PermissionActivity;

import contactsync.ContactRecordFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;

public class PrivacyChatBaseActivity extends PermissionActivity {
    /**
     * Lazy so that inflation waits for the first getBinding call, which comes from onCreate rather
     * than the constructor.
     */
    private final Lazy binding$delegate;
    /**
     * The region check runs once and is cached, so every isEmea call in setupViews and openChat
     * gets the same answer.
     */
    private final Lazy emeaFlag$delegate;

    public PrivacyChatBaseActivity() {
        // base class constructor with all of its default arguments
        super();
        final class BindingProvider extends Lambda<SwitchSettingsBinding> implements Function0<SwitchSettingsBinding> {
            BindingProvider() {
                super(0);
            }

            @Override
            public final SwitchSettingsBinding invoke() {
                return SwitchSettingsBinding.inflate(PrivacyChatBaseActivity.this.getLayoutInflater());
            }
        }
        Lazy lazy;
        Lazy lazy2;
        lazy = LazyKt.lazy(new BindingProvider());
        this.binding$delegate = lazy;
        lazy2 = LazyKt.lazy(FlagSupplier.instance);
        this.emeaFlag$delegate = lazy2;
    }

    public final SwitchSettingsBinding getBinding() {
        return (SwitchSettingsBinding) this.binding$delegate.getValue();
    }

    /**
     * Not final, so a subclass can replace the region decision used by every branch below.
     */
    public boolean isEmea() {
        return ((Boolean) this.emeaFlag$delegate.getValue()).booleanValue();
    }

    private final void setupViews() {
        getBinding().toolbar.setTitle(UiExtensionsKt.localize("chat.prechat.expert.title"));
        getBinding().toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyChatBaseActivity.this.onBackPressed();
            }
        });
        // Each text picks an emea or nafta key from the cached flag; for example, a non-EMEA user
        // gets chat.nafta.prechat.body here.
        getBinding().footerText.setText(UiExtensionsKt.localize(isEmea() ? "chat.emea.prechat.body" : "chat.nafta.prechat.body"));
        String localize = UiExtensionsKt.localize(isEmea() ? "chat.emea.prechat.privacy.title" : "chat.nafta.prechat.privacy.title");
        // both optional arguments left at their defaults
        getBinding().descriptionText.setText(UiExtensionsKt.underlineText(localize));
        getBinding().saveButton.setText(UiExtensionsKt.localize(isEmea() ? "chat.emea.prechat.button.title" : "chat.nafta.prechat.button.title"));
        // fourthSwitch and firstSwitch appear only for EMEA; GONE also removes them from the
        // layout, so they take no space elsewhere.
        View invitation = getBinding().fourthSwitch;
        Intrinsics.checkNotNullExpressionValue(invitation, "invitation");
        invitation.setVisibility(isEmea() ? View.VISIBLE : View.GONE);
        View adv = getBinding().firstSwitch;
        Intrinsics.checkNotNullExpressionValue(adv, "adv");
        adv.setVisibility(isEmea() ? View.VISIBLE : View.GONE);
        getBinding().descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The flag travels as the "is_emea" extra, which PrivacyChatDetailsActivity reads
                // to choose which privacy link to load.
                PrivacyChatBaseActivity.this.startActivity(new Intent(PrivacyChatBaseActivity.this, PrivacyChatDetailsActivity.class).putExtra("is_emea", PrivacyChatBaseActivity.this.isEmea()));
            }
        });
        getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyChatBaseActivity.this.startChat();
            }
        });
    }

    private final void startChat() {
        openChat(null);
    }

    /**
     * privacyInfo is null when this is reached from the save button. -1 is RESULT_OK, and the
     * screen finishes right after the handler is passed to clientRequest.onResult.
     */
    public void openChat(PrivacyInfo privacyInfo) {
        // The contact is built from the region and from privacyInfo, which may be null as on the
        // save-button path.
        ChatConfiguration buildContact = ContactRecordFactory.INSTANCE.buildContact(privacyInfo, isEmea());
        // The chat UI skips its own pre-chat view and opens expanded; createClient returns an
        // Async that later yields the ChatUIClient.
        Async clientRequest = ChatUI.configure(new ChatUIConfiguration.Builder().chatConfiguration(buildContact).disablePreChatView(true).defaultToMinimized(false).build()).createClient(this);
        final class ChatClientHandler extends Lambda implements Function2 {
            ChatClientHandler() {
                super(2);
            }

            /**
             * Starts the session with this activity as its context, using the client the Async
             * delivered.
             */
            public final void startSession(Async<?> operation, ChatUIClient chatClient) {
                chatClient.startChatSession(PrivacyChatBaseActivity.this);
            }

            @Override
            public Object invoke(Object operation, Object chatClient) {
                startSession((Async) operation, (ChatUIClient) chatClient);
                return Unit.INSTANCE;
            }
        }
        Function2 handler = new ChatClientHandler();
        // The Async callback is bridged to the Kotlin handler, so the session starts only when the
        // client is available, which can be after finish() below.
        clientRequest.onResult((operation, result) -> invokeChatHandler(handler, operation, result));
        setResult(-1);
        finish();
    }

    /**
     * Fails fast if the handler is null, then forwards the operation and its result unchanged.
     */
    private static final void invokeChatHandler(Function2 function2, Async operation, Object result) {
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        function2.invoke(operation, result);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        setupViews();
        getBinding().saveButton.setEnabled(true);
        View view = getBinding().firstSection;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                PrivacyChatBaseActivity.onFirstSectionLayoutChange(PrivacyChatBaseActivity.this, view2, i, i2, i3, i4, i5, i6, i7, i8);
            }
        });
    }

    /**
     * Parameters follow OnLayoutChangeListener order (left, top, right, bottom, then the old
     * four), so i6 is oldTop and i8 is oldBottom; with an old top of 100 and bottom of 500, a new
     * height of 400 changes nothing.
     */
    private static final void onFirstSectionLayoutChange(PrivacyChatBaseActivity privacyChatBaseActivity, View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(privacyChatBaseActivity, "this$0");
        // only when the height differs from the previous layout (oldBottom - oldTop)
        if (!(v.getHeight() == i8 - i6)) {
            // The transition stays enabled while the scroll view can scroll either way or the
            // motion progress is off 0; content that fits with progress 0 disables it.
            privacyChatBaseActivity.getBinding().motionLayout.enableTransition(ResourceIdsPrimary.scrollTransition, privacyChatBaseActivity.getBinding().scrollView.canScrollVertically(-1) || privacyChatBaseActivity.getBinding().scrollView.canScrollVertically(1) || privacyChatBaseActivity.getBinding().motionLayout.getProgress() != 0.0f);
        }
    }
}
