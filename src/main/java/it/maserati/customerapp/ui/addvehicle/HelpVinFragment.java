/*
 * Shows a fixed help screen that explains where the VIN is on the vehicle. The layout binding is
 * inflated lazily the first time it is used, and onCreateView returns its root. onViewCreated
 * sends one analytics event with the screen name, then fills four labels from localization keys.
 * There is no view model and no user input.
 */
package it.maserati.customerapp.ui.addvehicle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.CardListItemBinding;
import app.ui2.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Explains where the VIN can be found on the vehicle.
 */
public final class HelpVinFragment extends BaseFragment {
    /**
     * Inflated with the fragment's own layout inflater the first time getBinding runs, then kept
     * for the life of this instance. Every later onCreateView call returns the same view tree.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<CardListItemBinding>() {
        @Override
        public final CardListItemBinding invoke() {
            return CardListItemBinding.inflate(HelpVinFragment.this.getLayoutInflater());
        }
    });

    private final CardListItemBinding getBinding() {
        return (CardListItemBinding) this.binding$delegate.getValue();
    }

    /**
     * Supplies the page identifier whose name is sent in the analytics event in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.FindVinScreen.INSTANCE;
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Sent each time the view is created, so a recreated view reports the screen again.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // The binding's generic labels are used by position: second is the title, third the body,
        // fourth the windscreen heading and first the footwell heading.
        TextView helpVinTitle = getBinding().secondLabel;
        Intrinsics.checkNotNullExpressionValue(helpVinTitle, "helpVinTitle");
        UiExtensionsKt.setLocalizedTextViewText(helpVinTitle, "registration.vinlocation.screentitle.title");
        TextView subTitle = getBinding().thirdLabel;
        Intrinsics.checkNotNullExpressionValue(subTitle, "subTitle");
        UiExtensionsKt.setLocalizedTextViewText(subTitle, "registration.vinlocation.body");
        TextView windScreenText = getBinding().fourthLabel;
        Intrinsics.checkNotNullExpressionValue(windScreenText, "windScreenText");
        UiExtensionsKt.setLocalizedTextViewText(windScreenText, "registration.vinlocation.sectionheader.onthewindscreeen.title");
        TextView footwellText = getBinding().firstLabel;
        Intrinsics.checkNotNullExpressionValue(footwellText, "footwellText");
        UiExtensionsKt.setLocalizedTextViewText(footwellText, "registration.vinlocation.sectionheader.inthefootwell.title");
    }
}
