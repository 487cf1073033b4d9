/*
 * Shows privacy policy content in a WebView. A non-empty "BUNDLE" intent extra is shown directly,
 * and the "IS_HTML" extra says whether it is markup or a URL. Otherwise fetchPrivacy observes the
 * view model's user GDPR data and loads either the policy link or the inline policy text. Results
 * routed to resultHandler are observed in onCreate: code 34403 fetches again, and anything else
 * finishes the activity. The binding, the intent values and the view model are all lazy, so the
 * intent is first read inside onCreate.
 */
package it.maserati.customerapp.ui.signup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.ui2.PermissionActivity;

import app.ui.binding.ViewSwitcherBinding;

import androidx.activity.result.ActivityResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.model.PrivacyCommonText;
import app.repository.model.PrivacyModel;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import viewmodel.PrivacyDetailsViewModel;

public final class PrivacyDetailsActivity extends PermissionActivity {
    private final Lazy binding;
    /**
     * Holds the "BUNDLE" extra, read once. A missing extra becomes the empty string, which
     * onCreate treats as the signal to fetch from the view model.
     */
    private final Lazy htmlData;
    /**
     * A missing "IS_HTML" extra reads as false, so the bundled string is loaded as a URL.
     */
    private final Lazy isHtmlData;
    /**
     * Passed to observeActivityData in fetchPrivacy and observed in onCreate, so the results it
     * receives decide between fetching again and finishing.
     */
    private final ActivityResultHandler resultHandler;
    private final Lazy viewModel;

    public PrivacyDetailsActivity() {
        super();
        ActivityViewModelFactorySupplier factorySupplier = new ActivityViewModelFactorySupplier(this);
        // The null producer makes the extras supplier fall back to the activity's default creation
        // extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivacyDetailsViewModel.class), new ActivityViewModelStoreSupplier(this), factorySupplier, new ActivityCreationExtrasSupplier(null, this));
        this.resultHandler = new ActivityResultHandler(this);
        final class BindingSupplier extends Lambda<ViewSwitcherBinding> implements Function0<ViewSwitcherBinding> {
            BindingSupplier() {
                super(0);
            }

            @Override
            public final ViewSwitcherBinding invoke() {
                return ViewSwitcherBinding.inflate(PrivacyDetailsActivity.this.getLayoutInflater());
            }
        }
        this.binding = LazyKt.lazy(new BindingSupplier());
        final class BundleDataSupplier extends Lambda<String> implements Function0<String> {
            BundleDataSupplier() {
                super(0);
            }

            @Override
            public final String invoke() {
                String stringExtra = PrivacyDetailsActivity.this.getIntent().getStringExtra("BUNDLE");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        this.htmlData = LazyKt.lazy(new BundleDataSupplier());
        final class IsHtmlSupplier extends Lambda<Boolean> implements Function0<Boolean> {
            IsHtmlSupplier() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return PrivacyDetailsActivity.this.getIntent().getBooleanExtra("IS_HTML", false);
            }
        }
        this.isHtmlData = LazyKt.lazy(new IsHtmlSupplier());
    }

    /**
     * Static entry point used by the error handler to start the fetch again.
     */
    public static final void reload(PrivacyDetailsActivity activity) {
        activity.fetchPrivacy();
    }

    private final ViewSwitcherBinding getBinding() {
        return (ViewSwitcherBinding) this.binding.getValue();
    }

    private final String getBundleData() {
        return (String) this.htmlData.getValue();
    }

    private final void fetchPrivacy() {
        // Observes the view model's user GDPR data with this activity as owner and resultHandler
        // for results. Each PrivacyModel it delivers is passed to fetchPrivacy$lambda$2.
        LoginDialogs.observeActivityData$default(getViewModel().getUserGdpr(), this, this.resultHandler, null, false, null, (Observer<PrivacyModel>) privacyModel -> fetchPrivacy$lambda$2(this, privacyModel), 28, null);
    }

    private static final void fetchPrivacy$lambda$2(PrivacyDetailsActivity privacyDetailsActivity, PrivacyModel privacyModel) {
        Intrinsics.checkNotNullParameter(privacyDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(privacyModel, "it");
        PrivacyCommonText commonText = privacyModel.getResult().getPrivacyCommonText();
        // An empty mainPrivacyPolicyLink switches to inline HTML, with orDefault falling back to
        // mainPrivacyPolicy. Otherwise the policy is loaded as a URL.
        privacyDetailsActivity.loadContent(UiExtensionsKt.orDefault(commonText.getMainPrivacyPolicyLink(), new PrivacyTextSupplier(commonText)), commonText.getMainPrivacyPolicyLink().length() == 0);
    }

    private final PrivacyDetailsViewModel getViewModel() {
        return (PrivacyDetailsViewModel) this.viewModel.getValue();
    }

    private final boolean isHtml() {
        return ((Boolean) this.isHtmlData.getValue()).booleanValue();
    }

    private static final void onBackClicked(PrivacyDetailsActivity privacyDetailsActivity, View view) {
        Intrinsics.checkNotNullParameter(privacyDetailsActivity, "this$0");
        privacyDetailsActivity.onBackPressed();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void loadContent(String str, boolean z) {
        WebView webView = getBinding().webView;
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.setWebChromeClient(new WebChromeClient());
        if (z) {
            getBinding().webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
        } else {
            getBinding().webView.loadUrl(str);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((View) getBinding().getRoot());
        String str = getBundleData();
        Intrinsics.checkNotNullExpressionValue(str, "<get-data>(...)");
        // Bundled content is shown as given, and the view model is queried only when the extra is
        // empty.
        if (((CharSequence) str).length() > 0) {
            loadContent(getBundleData(), isHtml());
        } else {
            fetchPrivacy();
        }
        // Wraps the result handling as a Function1 so FunctionObserver can call it through invoke.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handle(ActivityResult apiError) {
                // Error code 34403 loads the privacy text again, anything else closes the screen
                if (apiError == null || apiError.getResultCode() != 34403) {
                    PrivacyDetailsActivity.this.finish();
                } else {
                    PrivacyDetailsActivity.reload(PrivacyDetailsActivity.this);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        // Registers the handler with this activity as lifecycle owner.
        this.resultHandler.observe(this, new FunctionObserver(new ErrorHandler()));
        getBinding().secondaryToolbar.setOnStartIconClickListener(view -> onBackClicked(this, view));
    }
}
