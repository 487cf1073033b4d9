/*
 * Success screen shown after a code is accepted. It reads the config id from its navigation
 * arguments and, when the view is created, logs a "configurationAdded" analytics event carrying
 * that id and a value of 1. It fills its title, body and button from localization keys, and sends
 * both the action button and the toolbar icon back through the host activity.
 */
package it.maserati.customerapp.ui.wishlist;

import it.maserati.customerapp.ui.wishlist.WishlistPostConfigSuccessArgs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.ButtonToolbarBinding;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import java.util.Map;

import androidx.navigation.NavArgsLazy;

public final class WishlistPostConfigSuccessFragment extends BaseFragment {

    /**
     * Parsed from the arguments bundle on first access; fails if the fragment has no arguments.
     */
    private final NavArgsLazy<WishlistPostConfigSuccessArgs> args;
    private final Lazy<ButtonToolbarBinding> binding;
    /**
     * Cached copy of the args' config id, read on first use by buildParams.
     */
    private final Lazy<String> configId;

    public WishlistPostConfigSuccessFragment() {
        // Binding is inflated lazily on first access.
        binding = LazyKt.lazy(new Function0<ButtonToolbarBinding>() {
            @Override
            public ButtonToolbarBinding invoke() {
                return ButtonToolbarBinding.inflate(LayoutInflater.from(getContext()));
            }
        });
        // The arguments come through the supplier, which throws instead of passing on a null
        // bundle.
        args = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(WishlistPostConfigSuccessArgs.class),
                new WishlistPostConfigSuccessFragment$ArgumentsSupplier(this));
        configId = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return getArgs().getConfigId();
            }
        });
    }

    private final WishlistPostConfigSuccessArgs getArgs() {
        return args.getValue();
    }

    private final ButtonToolbarBinding getBinding() {
        return binding.getValue();
    }

    private final String getConfigId() {
        return configId.getValue();
    }

    /**
     * Nests the config id three maps deep; for a config id "AB12" the result is
     * {myWishlist={vehicle={configId=AB12}}}, each map holding one entry.
     */
    private final Map<String, Map<String, Map<String, String>>> buildParams() {
        return MapsKt.mapOf(
                TuplesKt.to("myWishlist", MapsKt.mapOf(
                        TuplesKt.to("vehicle", MapsKt.mapOf(
                                TuplesKt.to("configId", getConfigId())
                        ))
                ))
        );
    }

    private final void bindTexts() {
        TextView title = getBinding().titleText;
        UiExtensionsKt.setLocalizedTextViewText(title, "wishlist.insertCode.success.title");
        TextView subTitle = getBinding().subtitleText;
        UiExtensionsKt.setLocalizedTextViewText(subTitle, "wishlist.insertCode.success.body");
        Button button = getBinding().actionButton;
        UiExtensionsKt.setLocalizedButtonText(button, "wishlist.insertCode.success.button");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent on every view creation, so a recreated view logs the event again; the screen name
        // comes from getAnalyticsScreen and the id from buildParams, which forces the args to be
        // read here.
        AnalyticsTracker.sendExperienceEvent(
                AnalyticsTracker.instance, getHostActivity(),
                getAnalyticsScreen().getName(),
                buildParams(),
                null,
                "configurationAdded",
                MapsKt.mapOf(
                        TuplesKt.to("wishlist", MapsKt.mapOf(
                                TuplesKt.to("configurationAdded",
                                        MapsKt.mapOf(TuplesKt.to("value", 1)))
                        ))
                ),
                true, false, false, 392, null);
        bindTexts();

        WishlistPostConfigSuccessFragment fragment = this;
        // The action button and the toolbar icon both do the same thing: the host activity's back
        // action, with no navigation of their own.
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.getHostActivity().onBackPressed();
            }
        });
        getBinding().toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.getHostActivity().onBackPressed();
            }
        });
    }

    /**
     * Names the success screen for the event logged in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.WishlistAddConfigurationSuccessScreen.INSTANCE;
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the lazily built root and ignores the inflater and container; the same views
        // come back on every call for this instance.
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }
}
