/*
 * Shows one list row, keyed by a destination id, that previews a destination template's services
 * in a sliding horizontal pager and offers a "view all" link. onCreateViewHolder inflates the
 * pager layout into a ServicesViewHolder, and onBindViewHolder fills its texts, shows the link
 * only when there are several services, and installs the pager adapter the first time a view is
 * bound. Tapping the link opens RouteServicesActivity with the whole service list, while tapping
 * one page opens RouteTemplateActivity with that service. Both intents carry the optional
 * Destination under "DESTINATION_ITEM".
 */
package app.telvatro;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.location.ViewPagerKt;

import app.ui.binding.PagerScreenBinding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.DimenIds;

import kotlin.Unit;

import app.teldezo.Destination;
import app.teldezo.ServiceListAdapter;

import it.maserati.customerapp.repository.model.Service;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.routes.RouteServicesActivity;
import it.maserati.customerapp.ui.template.RouteTemplateActivity;

import java.util.ArrayList;
import java.util.List;

public final class DestinationServicesAdapter extends
        BaseListAdapter<java.lang.String,
                DestinationServicesAdapter.ServicesViewHolder> {

    private final String destinationId;
    private final Template destination;
    /**
     * Null when the two-argument constructor is used; the "DESTINATION_ITEM" extra is then put as
     * null.
     */
    private final Destination serviceItem;


    public DestinationServicesAdapter(String destinationId, Template destination) {
        this(destinationId, destination, null);
    }

    public DestinationServicesAdapter(String destinationId, Template destination, Destination serviceItem) {
        // The id is handed to the base adapter as this row's single item, matching the String type
        // parameter.
        super(destinationId);

        this.destinationId = destinationId;
        this.destination = destination;
        this.serviceItem = serviceItem;
    }

    /**
     * Copying the services into an ArrayList gives putExtra a Serializable list whatever list type
     * the template returns; a null list is sent as a null "BUNDLE" extra.
     */
    private static final void openServices(final PagerScreenBinding binding, DestinationServicesAdapter adapterItem, View l) {
        Context context = binding.getRoot().getContext();
        Intent intent = new Intent(binding.getRoot().getContext(), RouteServicesActivity.class);
        intent.putExtra("DESTINATION_ITEM", adapterItem.serviceItem);
        List<Service> destinationServices = adapterItem.destination.getServices();
        intent.putExtra("BUNDLE", destinationServices != null ? new ArrayList(destinationServices) : null);
        UiExtensionsKt.startActivityWithTransitionAnimation(context, intent);
    }

    @Override
    public void onBindViewHolder(ServicesViewHolder holder) {
        holder.itemView.setTag(destinationId);
        final PagerScreenBinding binding = holder.getBinding();
        binding.pagerFooterText.setText(UiExtensionsKt.localize("curatedrives.detail.servicesNearby.title"));
        binding.headerText.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("curatedrives.detail.viewAll.link")));
        View seeAll = binding.headerText;
        List<Service> destinationServices = destination.getServices();
        // True only for a non-null list with more than one service: null or 1 service hides the
        // link (GONE), 3 services show it.
        var visibility = (destinationServices != null ? (destinationServices.size() > 1) : false) ? true : false;
        seeAll.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind so it captures the binding of the view currently
        // being bound.
        binding.headerText.setOnClickListener(view -> {
            openServices(binding, this, view);
        });
        // Bound views are reused, so pager setup and its adapter happen once per inflated view and
        // later binds keep them. With a null service list no adapter is set, so the setup runs
        // again on the next bind.
        if (binding.pager.getAdapter() == null) {
            ViewPager2 services = binding.pager;
            ViewPagerKt.setupSlidePreview(services, DimenIds.slidePreviewOffset, DimenIds.slidePreviewMargin, false, true, 4, null);
            ViewPager2 pager = binding.pager;
            List<Service> serviceList = destination.getServices();
            pager.setAdapter(serviceList != null ?
                    new ServiceListAdapter(serviceList, (service) -> {
                        var context = binding.getRoot().getContext();
                        var intent = new Intent(binding.getRoot().getContext(), RouteTemplateActivity.class);
                        intent.putExtra("DESTINATION_ITEM", getServiceItem(this));
                        intent.putExtra("service", service);
                        UiExtensionsKt.startActivityWithTransitionAnimation(context, intent);
                        // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }) : null
            );
        }
    }

    /**
     * Static accessor the page-click lambda uses to read the private destination.
     */
    public static final Destination getServiceItem(DestinationServicesAdapter adapter) {
        return adapter.serviceItem;
    }

    @Override
    public ServicesViewHolder onCreateViewHolder(LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        PagerScreenBinding binding = PagerScreenBinding.inflate(inflater, parent, false);
        return new ServicesViewHolder(binding);
    }

    /**
     * Holds the inflated pager layout binding so onBindViewHolder can reach its views without
     * lookups.
     */
    public static final class ServicesViewHolder extends RecyclerView.ViewHolder {
        private final PagerScreenBinding binding;


        public ServicesViewHolder(@NonNull PagerScreenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PagerScreenBinding getBinding() {
            return binding;
        }
    }
}
