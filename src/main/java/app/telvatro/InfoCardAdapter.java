/*
 * Shows one header card with a title, an optional subtitle and image, and a clickable icon. The
 * main constructor stores the values as given, and a second constructor uses a bit mask to swap
 * chosen arguments for defaults before delegating to it. On bind, the subtitle and image views are
 * shown or hidden by whether their values are present, and an icon click passes scrollLocation to
 * the optional callback.
 */
package app.telvatro;

import app.ids.DrawableIds;

import app.location.BaseListAdapter;

import app.ui.binding.IncludedHeaderLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoCardAdapter extends BaseListAdapter<String, InfoCardAdapter.InfoCardViewHolder> {
    private final String title;
    private final String subtitle;
    /**
     * Nullable drawable resource id; null hides the image view.
     */
    private final Integer imageRes;
    private final int iconRes;

    /**
     * Optional; receives scrollLocation on each icon click.
     */
    private final Function1<String, Unit> onClick;
    private final String scrollLocation;

    public InfoCardAdapter(String extra, String title, String subtitle, Integer imageRes, int iconRes, Function1<? super String, Unit> onClick, String scrollLocation) {
        super(extra);
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
        this.onClick = (Function1<String, Unit>) onClick;
        this.scrollLocation = scrollLocation;
    }

    /**
     * Each set bit in i swaps one argument for its default: 4 gives a null subtitle, 8
     * free_drive_image, 16 bell_icon_new, 32 a null onClick, 64 "NEARBY_SERVICES_IN_APP". For i =
     * 68 (4 + 64), subtitle and scrollLocation take defaults and the rest pass through; the marker
     * argument is not read.
     */
    public InfoCardAdapter(String id, String title, String subtitle, Integer imageRes, int iconRes, Function1 onClick, String scrollLocation, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(id,
                title,
                (i & 4) != 0 ? null : subtitle,
                (i & 8) != 0 ? Integer.valueOf(DrawableIds.free_drive_image) : imageRes,
                (i & 16) != 0 ? DrawableIds.bell_icon_new : iconRes,
                (i & 32) != 0 ? null : onClick,
                (i & 64) != 0 ? "NEARBY_SERVICES_IN_APP" : scrollLocation);
    }

    @Override
    public InfoCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        IncludedHeaderLayoutBinding bind = IncludedHeaderLayoutBinding.inflate(inflater, viewGroup, false);
        return new InfoCardViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(InfoCardViewHolder ivh) {
        ivh.itemView.setTag(id);
        // A null or empty subtitle hides the view, and any other value shows it.
        ivh.getBinding().header.subTitle.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
        ivh.getBinding().header.image.setVisibility(imageRes == null ? View.GONE : View.VISIBLE);
        // Only set when non-null, since setImageResource takes an int and unboxing a null Integer
        // would throw.
        if (imageRes != null)
            ivh.getBinding().header.image.setImageResource(imageRes);

        ivh.getBinding().header.title.setText(title);
        ivh.getBinding().header.icon.setImageResource(iconRes);

        // Replaced on each bind; with a null callback, clicks do nothing.
        ivh.getBinding().header.icon.setOnClickListener((v) -> {
            if (onClick != null)
                onClick.invoke(scrollLocation);
        });
    }

    public static final class InfoCardViewHolder extends RecyclerView.ViewHolder {
        private final IncludedHeaderLayoutBinding binding;

        public InfoCardViewHolder(IncludedHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public IncludedHeaderLayoutBinding getBinding() {
            return binding;
        }
    }
}
