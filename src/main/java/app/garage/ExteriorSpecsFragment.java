/*
 * Shows a list of configuration items as cards, with an optional link to a vehicle guide below
 * them. Companion.newInstance serializes the items to a JSON string in the arguments bundle, next
 * to the guide URL. The fragment later decodes that string with the Json instance from
 * AppState.getRepo() and hands the list to SpecsAdapter, which binds a label, a description and a
 * thumbnail for each row. The view binding, the spec list and the guide URL are lazy, so each is
 * computed once per fragment instance, on first use.
 */
package app.garage;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import app.location.UiExtensionsKt;

import app.ui.binding.ImageTextBinding;
import app.ui.binding.NestedListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.PatternsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.ConfigurationItem;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExteriorSpecsFragment extends Fragment {
    /**
     * Binds each ConfigurationItem to one card. The list is kept as passed, so the row count is
     * its size whenever RecyclerView asks.
     */
    public static final class SpecsAdapter extends RecyclerView.Adapter<SpecsAdapter.SpecViewHolder> {

        /**
         * Looks up the image, title and subtitle views of an ImageTextBinding once per holder, so
         * each bind can use them directly.
         */
        public static final class SpecViewHolder extends RecyclerView.ViewHolder {
            private final ImageView image;
            private final TextView subtitle;
            private final TextView title;

            public final ImageView getImage() {
                return this.image;
            }

            public final TextView getSubtitle() {
                return this.subtitle;
            }

            public final TextView getTitle() {
                return this.title;
            }

            public SpecViewHolder(ImageTextBinding cardItemWithDescriptionBinding) {
                super(cardItemWithDescriptionBinding.getRoot());
                Intrinsics.checkNotNullParameter(cardItemWithDescriptionBinding, "binding");
                ImageView imageView = cardItemWithDescriptionBinding.iconImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "configurationSectionItemImage");
                this.image = imageView;
                TextView textView = cardItemWithDescriptionBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "configurationSectionItemTitle");
                this.title = textView;
                TextView textView1 = cardItemWithDescriptionBinding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView1, "configurationSectionItemSubtitle");
                this.subtitle = textView1;
            }

        }

        private final List<ConfigurationItem> items;


        public SpecsAdapter(List<ConfigurationItem> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public void onBindViewHolder(SpecViewHolder holder, int index) {
            CharSequence descriptionText;
            Intrinsics.checkNotNullParameter(holder, "holder");
            ConfigurationItem configurationItem = this.items.get(index);
            holder.getTitle().setText(configurationItem.getLabel());
            // Markup-containing descriptions go through fromHtml2, the rest are shown as they are
            descriptionText = configurationItem.getDescription() == null || !StringsKt.contains(configurationItem.getDescription(), "<", false) ? configurationItem.getDescription() : UiExtensionsKt.fromHtml2(((String)configurationItem.getDescription()));
            holder.getSubtitle().setText(descriptionText);
            ((View)holder.getImage()).setVisibility(configurationItem.getThumbnailLink() == null || configurationItem.getThumbnailLink().length() == 0 ? View.GONE : View.VISIBLE);
            UiExtensionsKt.loadImageInto(holder.getImage(), configurationItem.getThumbnailLink());
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public SpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ImageTextBinding cardItemWithDescriptionBinding = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(cardItemWithDescriptionBinding, "inflate(...)");
            return new SpecViewHolder(cardItemWithDescriptionBinding);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public int getItemCount() {
            return this.items.size();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Encodes exteriorSpecs with an ArrayListSerializer over the ConfigurationItem serializer,
         * the same pair specs$lambda$1 decodes with, so the two must be changed together. guideUrl
         * may be null and is stored unchanged.
         */
        public final ExteriorSpecsFragment newInstance(List<ConfigurationItem> exteriorSpecs, String guideUrl) {
            Intrinsics.checkNotNullParameter(exteriorSpecs, "exteriorSpecs");
            Bundle extras = new Bundle();
            ExteriorSpecsFragment fragment = new ExteriorSpecsFragment();
            Json jsonFormat = AppState.getRepo().getJsonReader();
            jsonFormat.getSerializersModule();
            extras.putString("SPECS_LIST_EXTRA", jsonFormat.encodeToJsonElement(new ArrayListSerializer<>(ConfigurationItem.Companion.serializer()), exteriorSpecs).toString());
            extras.putString("VEHICLE_GUIDE_URL", guideUrl);
            fragment.setArguments(extras);
            return fragment;
        }
    }

    public static final Companion companion;
    /**
     * Inflated from getLayoutInflater on first access; onCreateView and onViewCreated then share
     * the same binding.
     */
    private final Lazy binding;
    private final Lazy guideUrl;
    private final Lazy specs;

    static {
        companion = new Companion(null);
    }

    public ExteriorSpecsFragment() {
        super();
        // Each lambda reads the arguments or the inflater only on the first getValue, not during
        // construction. At construction time newInstance has not yet called setArguments, so the
        // arguments would still be absent.
        this.binding = LazyKt.lazy(() -> ExteriorSpecsFragment.binding$lambda$0(this));
        this.specs = LazyKt.lazy(() -> ExteriorSpecsFragment.specs$lambda$1(this));
        this.guideUrl = LazyKt.lazy(() -> ExteriorSpecsFragment.guideUrl$lambda$2(this));
    }

    private static final NestedListBinding binding$lambda$0(ExteriorSpecsFragment this$0) {
        return NestedListBinding.inflate(this$0.getLayoutInflater());
    }

    private final NestedListBinding getBinding() {
        return (NestedListBinding)this.binding.getValue();
    }

    private final String getGuideUrl() {
        return (String)this.guideUrl.getValue();
    }

    private final List<ConfigurationItem> getSpecs() {
        return (List<ConfigurationItem>)this.specs.getValue();
    }

    private static final String guideUrl$lambda$2(ExteriorSpecsFragment this$0) {
        Bundle arguments = this$0.getArguments();
        // Returns null when the fragment has no arguments or no VEHICLE_GUIDE_URL entry.
        return arguments == null ? null : arguments.getString("VEHICLE_GUIDE_URL");
    }

    /**
     * Handles clicks on the guide link. It does nothing while getActivity returns null; otherwise
     * it opens the guide URL in a custom tab.
     */
    private final static void onViewCreated$lambda$4(ExteriorSpecsFragment exteriorSpecsFragment, View view) {
        Intrinsics.checkNotNullParameter(exteriorSpecsFragment, "this$0");
        FragmentActivity activity = exteriorSpecsFragment.getActivity();
        if(activity != null) {
            UiExtensionsKt.openCustomTab(activity, exteriorSpecsFragment.getGuideUrl());
        }
    }

    /**
     * Returns null when the arguments or the SPECS_LIST_EXTRA string are absent, and onViewCreated
     * then sets no adapter. If decodeFromString throws on malformed JSON, the exception leaves the
     * lazy, so the lazy keeps no value and retries on the next access.
     */
    private static final List<ConfigurationItem> specs$lambda$1(ExteriorSpecsFragment this$0) {
        Bundle arguments = this$0.getArguments();
        if(arguments != null) {
            String inputString = arguments.getString("SPECS_LIST_EXTRA");
            if(inputString != null) {
                Json jsonFormat = AppState.getRepo().getJsonReader();
                jsonFormat.getSerializersModule();
                return (List<ConfigurationItem>) jsonFormat.decodeFromString(new ArrayListSerializer<>(ConfigurationItem.Companion.serializer()), inputString);
            }
        }

        return null;
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first access here inflates the binding, and its scroll root becomes the fragment's
        // view.
        NestedScrollView nestedScrollView = this.getBinding().scrollRoot;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "recyclerContainer");
        return ((View)nestedScrollView);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.getBinding().list;
        List<ConfigurationItem> specs = this.getSpecs();
        // A null spec list leaves the RecyclerView with no adapter and so no rows.
        recyclerView.setAdapter((specs == null ? null : new SpecsAdapter(specs)));
        // The link text is the localized string for the onboard-doc key, underlined.
        this.getBinding().emptyText.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("profile.configuration.onboarddoc.link")));
        TextView textView = this.getBinding().emptyText;
        Intrinsics.checkNotNullExpressionValue(textView, "onBoardTv");
        // The guide link is only shown when the stored URL is a valid web address
        textView.setVisibility(!PatternsCompat.WEB_URL.matcher(String.valueOf(this.getGuideUrl())).matches() ? View.GONE : View.VISIBLE);
        // The click listener is set even when the link is hidden.
        this.getBinding().emptyText.setOnClickListener(v -> ExteriorSpecsFragment.onViewCreated$lambda$4(this,v));
    }
}
