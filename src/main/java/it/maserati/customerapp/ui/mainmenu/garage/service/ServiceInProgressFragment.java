/*
 * Shows a read-only summary of a service booking request that arrives through navigation
 * arguments. The constructor only wires lazies: the view binding inflates on first use, the
 * navigation args are parsed from the fragment's bundle on first read, and the booking request is
 * taken from those args on first read. onCreateView returns the binding root. onViewCreated then
 * logs a screen event, fills the fixed titles with localized strings and calls populateViews.
 * populateViews copies the request's fields into labels and hides each row whose value text came
 * out empty.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import app.analytics.AnalyticsTracker;
import it.maserati.customerapp.ui.mainmenu.garage.service.ServiceInProgressFragmentArgs;
import app.ui2.BaseFragment;
import app.ui.binding.DetailRowsBinding;
import app.repository.model.TypeOfService;
import app.location.UiExtensionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.Dealer;
import it.maserati.customerapp.repository.model.ServiceBookingRequest;

public final class ServiceInProgressFragment extends BaseFragment {
    /**
     * Created on first access and kept for the fragment's lifetime, so onCreateView and
     * populateViews work on one and the same view tree.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<DetailRowsBinding>() {
        @Override // kotlin.jvm.functions.Function0
        public final DetailRowsBinding invoke() {
            return DetailRowsBinding.inflate(ServiceInProgressFragment.this.getLayoutInflater());
        }
    });
    private final NavArgsLazy<ServiceInProgressFragmentArgs> navArgs;
    private final Lazy bookingRequest;

    public ServiceInProgressFragment() {
        // Args are parsed from the bundle only when navArgs.getValue is first called; the supplier
        // throws at that point if the bundle is null.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ServiceInProgressFragmentArgs.class), new ServiceInProgressFragment$ArgumentsSupplier(this));
        // Depends on navArgs, so the first getBookingRequest call also triggers argument parsing.
        Lazy lazy = LazyKt.lazy(new Function0<ServiceBookingRequest>() {
            @Override // kotlin.jvm.functions.Function0
            public final ServiceBookingRequest invoke() {
                return ServiceInProgressFragment.argsOf(ServiceInProgressFragment.this).getBookingRequest();
            }
        });
        this.bookingRequest = lazy;
    }

    /**
     * Static bridge that lets the anonymous lazy above reach the private getArgs.
     */
    public static final ServiceInProgressFragmentArgs argsOf(ServiceInProgressFragment fragment) {
        return fragment.getArgs();
    }

    private final ServiceInProgressFragmentArgs getArgs() {
        return (ServiceInProgressFragmentArgs) this.navArgs.getValue();
    }

    private final DetailRowsBinding getBinding() {
        return (DetailRowsBinding) this.binding.getValue();
    }

    private final ServiceBookingRequest getBookingRequest() {
        return (ServiceBookingRequest) this.bookingRequest.getValue();
    }

    /**
     * Each value falls back to an empty string when the request, its dealer or its service type
     * has none, and the visibility pass at the end relies on that: a row is shown only if its
     * value view ended up with non-empty text. Example: a request with no dealer leaves
     * seventhLabel empty, so fifthRow becomes GONE.
     */
    private final void populateViews() {
        getBinding().fourthValue.setText(getBookingRequest().getDisplayRequestedDays());
        TextView textView = getBinding().seventhLabel;
        Dealer dealer = getBookingRequest().getDealer();
        // Shared fallback for the dealer address below; stays empty when the dealer has no full
        // address.
        String str = "";
        String dealerName;
        if (dealer == null || (dealerName = dealer.getName()) == null) {
            dealerName = "";
        }
        textView.setText(dealerName);
        // The additional-services text and the phone are passed without a fallback; a TextView
        // shows null as empty text, so their rows are then hidden as well.
        getBinding().firstLabel.setText(getBookingRequest().getFormattedAdditionalServices());
        getBinding().thirdLabel.setText(getBookingRequest().getPhone());
        TextView textView2 = getBinding().fifthLabel;
        String note = getBookingRequest().getNote();
        if (note == null) {
            note = "";
        }
        textView2.setText(note);
        TextView textView3 = getBinding().eighthLabel;
        TypeOfService typeOfServiceFull = getBookingRequest().getTypeOfServiceFull();
        String serviceDescription;
        if (typeOfServiceFull == null || (serviceDescription = typeOfServiceFull.getDescription()) == null) {
            serviceDescription = "";
        }
        textView3.setText(serviceDescription);
        // Without a dealer, sixthValue is left untouched rather than cleared; its row's visibility
        // is decided from seventhLabel, not from this text.
        if (getBookingRequest().getDealer() != null) {
            TextView textView4 = getBinding().sixthValue;
            Dealer dealer2 = getBookingRequest().getDealer();
            String fullAddress;
            // The dealer is fetched again here, so this null check repeats the one above.
            if (dealer2 != null && (fullAddress = dealer2.getFullAddress()) != null) {
                str = fullAddress;
            }
            textView4.setText(str);
        }
        // Visibility is read back from the views' text, so these checks must run after all the
        // setText calls above.
        View dateLayout = getBinding().thirdRow;
        Intrinsics.checkNotNullExpressionValue(dateLayout, "dateLayout");
        CharSequence text = getBinding().fourthValue.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Example: empty displayed days give length 0, so thirdRow becomes GONE; any non-empty
        // text makes it VISIBLE.
        dateLayout.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        View serviceCentreLayout = getBinding().fifthRow;
        Intrinsics.checkNotNullExpressionValue(serviceCentreLayout, "serviceCentreLayout");
        CharSequence text2 = getBinding().seventhLabel.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        serviceCentreLayout.setVisibility(text2.length() > 0 ? View.VISIBLE : View.GONE);
        View additionalServiceLayout = getBinding().firstRow;
        Intrinsics.checkNotNullExpressionValue(additionalServiceLayout, "additionalServiceLayout");
        CharSequence text3 = getBinding().firstLabel.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
        additionalServiceLayout.setVisibility(text3.length() > 0 ? View.VISIBLE : View.GONE);
        View serviceTypeLayout = getBinding().sixthRow;
        Intrinsics.checkNotNullExpressionValue(serviceTypeLayout, "serviceTypeLayout");
        CharSequence text4 = getBinding().eighthLabel.getText();
        Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
        serviceTypeLayout.setVisibility(text4.length() > 0 ? View.VISIBLE : View.GONE);
        View contactLayout = getBinding().secondRow;
        Intrinsics.checkNotNullExpressionValue(contactLayout, "contactLayout");
        CharSequence text5 = getBinding().thirdLabel.getText();
        Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
        contactLayout.setVisibility(text5.length() > 0 ? View.VISIBLE : View.GONE);
        View noteLayout = getBinding().fourthRow;
        Intrinsics.checkNotNullExpressionValue(noteLayout, "noteLayout");
        CharSequence text6 = getBinding().fifthLabel.getText();
        Intrinsics.checkNotNullExpressionValue(text6, "getText(...)");
        noteLayout.setVisibility(text6.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily inflated root and ignores the container; the view is not attached
        // here.
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // mask 508 leaves every parameter after the screen name at its default
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // Fixed titles and body texts come from localization keys and are set before populateViews
        // fills in the request-specific values.
        getBinding().tenthValue.setText(UiExtensionsKt.localize("service.enquirysent.screentitle.title"));
        getBinding().secondLabel.setText(UiExtensionsKt.localize("service.enquirysent.body"));
        getBinding().ninthValue.setText(UiExtensionsKt.localize("service.enquirysent.dateandtime.title"));
        getBinding().seventhValue.setText(UiExtensionsKt.localize("service.enquirysent.servicecentre.title"));
        getBinding().eighthValue.setText(UiExtensionsKt.localize("service.enquirysent.servicetype.title"));
        getBinding().firstValue.setText(UiExtensionsKt.localize("service.enquirysent.additionalservices.title"));
        getBinding().thirdValue.setText(UiExtensionsKt.localize("service.enquirysent.contactnumber.title"));
        getBinding().secondValue.setText(UiExtensionsKt.localize("service.enquirysent.contactnumber.body"));
        getBinding().fifthValue.setText(UiExtensionsKt.localize("service.enquirysent.note.title"));
        // The first read of the booking request happens here, so missing navigation arguments
        // throw at this point.
        populateViews();
    }

    /**
     * Screen identity used for the analytics event in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.BookingRequestSentScreen.INSTANCE;
    }
}
