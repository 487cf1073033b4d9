/*
 * Shows the region's privacy page in a WebView, with a loading dialog and an error panel that has
 * a retry button. onCreate wires the back icon, calls showError to fill the panel, show the dialog
 * and arm retry, then loads the link chosen by the "is_emea" extra. When any page finishes
 * loading, the dialog is dismissed. Retry brings contentLayout forward in the ViewSwitcher if it
 * is the next child, then reloads the page.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import app.location.LoadingDialogFragment;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.binding.ViewSwitcherBinding;
import app.ui2.PermissionActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyChatDetailsActivity extends PermissionActivity {
    private final Lazy binding$delegate;
    /**
     * One dialog per activity: shown in showError and dismissed by the WebViewClient when a page
     * finishes.
     */
    private final LoadingDialogFragment dialog = new LoadingDialogFragment();

    public PrivacyChatDetailsActivity() {
        // base class constructor with all of its default arguments
        super();
        final class BindingProvider extends Lambda<ViewSwitcherBinding> implements Function0<ViewSwitcherBinding> {
            BindingProvider() {
                super(0);
            }

            @Override
            public final ViewSwitcherBinding invoke() {
                return ViewSwitcherBinding.inflate(PrivacyChatDetailsActivity.this.getLayoutInflater());
            }
        }
        Lazy lazy;
        lazy = LazyKt.lazy(new BindingProvider());
        this.binding$delegate = lazy;
    }

    private final ViewSwitcherBinding getBinding() {
        return (ViewSwitcherBinding) this.binding$delegate.getValue();
    }

    private static final void onBackClicked(PrivacyChatDetailsActivity privacyChatDetailsActivity, View view) {
        Intrinsics.checkNotNullParameter(privacyChatDetailsActivity, "this$0");
        privacyChatDetailsActivity.onBackPressed();
    }

    /**
     * onCreate calls this before the first load, so besides filling the panel texts it puts the
     * loading dialog over the initial page load.
     */
    private final void showError() {
        getBinding().includedPanel.toolbar.setText(UiExtensionsKt.localize("profile.configuration.error.title"));
        getBinding().includedPanel.titleView.setText(UiExtensionsKt.localize("registration.error3.body"));
        getBinding().includedPanel.thirdCell.setText(UiExtensionsKt.localize("profile.configuration.retryButton.title"));
        this.dialog.show(getSupportFragmentManager(), (String) null);
        getBinding().includedPanel.thirdCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyChatDetailsActivity.onRetryClicked(PrivacyChatDetailsActivity.this, view);
            }
        });
    }

    private static final void onRetryClicked(PrivacyChatDetailsActivity privacyChatDetailsActivity, View view) {
        Intrinsics.checkNotNullParameter(privacyChatDetailsActivity, "this$0");
        // showNext only when contentLayout is the next child, so a second retry does not flip the
        // two-child switcher back the other way.
        if (Intrinsics.areEqual(privacyChatDetailsActivity.getBinding().switcher.getNextView(), privacyChatDetailsActivity.getBinding().contentLayout)) {
            privacyChatDetailsActivity.getBinding().switcher.showNext();
        }
        // Reloads the current URL; the dialog is not shown again here, so only onPageFinished
        // reacts to the reload.
        privacyChatDetailsActivity.getBinding().webView.reload();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void loadPrivacyPage(String str) {
        WebView webView = getBinding().webView;
        // Overview mode with a wide viewport scales the page to the screen width; JavaScript is
        // turned on for the page's scripts.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView2, String str2) {
                // Runs after the first load and after each reload, dismissing the dialog shown in
                // showError.
                PrivacyChatDetailsActivity.this.dialog.dismiss();
            }
        });
        getBinding().webView.loadUrl(str);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        getBinding().secondaryToolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyChatDetailsActivity.onBackClicked(PrivacyChatDetailsActivity.this, view);
            }
        });
        showError();
        // A missing extra defaults to false, so the nafta link is loaded.
        if (getIntent().getBooleanExtra("is_emea", false)) {
            loadPrivacyPage(UiExtensionsKt.localize("chat.emea.prechat.privacy.link"));
        } else {
            loadPrivacyPage(UiExtensionsKt.localize("chat.nafta.prechat.privacy.link"));
        }
    }
}
