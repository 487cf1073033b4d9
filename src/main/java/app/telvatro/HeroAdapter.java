/*
 * Binds a hero card from a Template: a divider when the card is exclusive, a started line
 * animation, a localized upper-case scroll hint, a stage label that falls back to the adapter
 * header, HTML title and subtitle, and a background image. Each bind also sends an analytics
 * experience event with the template's id, type and title, so the event fires whenever the card is
 * bound, not on a tap.
 */
package app.telvatro;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.LineAnimationCardBinding;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Template;

import java.util.Locale;

public final class HeroAdapter extends BaseListAdapter<String, HeroAdapter.HeroViewHolder> {
    private final ContentType contentType;
    private final String header;
    private final String heroId;
    private final Template hero;
    private final boolean exclusive;

    public static final class HeroViewHolder extends RecyclerView.ViewHolder {
        private final LineAnimationCardBinding binding;

        public HeroViewHolder(LineAnimationCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LineAnimationCardBinding getBinding() {
            return this.binding;
        }
    }

    public HeroAdapter(String id, Template ui, boolean exclusive, String header, ContentType contentType) {
        super(id);
        this.heroId = id;
        this.hero = ui;
        this.exclusive = exclusive;
        this.header = header;
        this.contentType = contentType;
    }

    /**
     * Static accessor the local HeaderFallback class uses to read the private header field.
     */
    public static final String access$getHeader(HeroAdapter heroAdapter) {
        return heroAdapter.header;
    }

    /**
     * The screen name comes from a ContentScreen built with the content type's wire name; the
     * payload has id, type and title, each passed to orDefault with its own fallback.
     */
    private final void trackHeroClick(HeroViewHolder heroViewHolder, Template template) {
        AnalyticsTracker instance = AnalyticsTracker.INSTANCE;
        Context context = heroViewHolder.itemView.getContext();
        AnalyticsTracker.sendExperienceEvent(instance, context, new AnalyticsTracker.PageScreen.ContentScreen(UiExtensionsKt.orDefault(this.contentType.getWireName(), HeroContentTypeFallback.INSTANCE)).getName(),
                MapsKt.mapOf(TuplesKt.to("id", UiExtensionsKt.orDefault(template.getId(), HeroIdFallback.INSTANCE)), TuplesKt.to("type", UiExtensionsKt.orDefault(this.contentType.getWireName(), HeroTypeFallback.INSTANCE)),
                TuplesKt.to("title", UiExtensionsKt.orDefault(template.getTitleText(), HeroTitleFallback.INSTANCE))), null, null, null, false, false, true, 248, null);
    }

    @Override
    public void onBindViewHolder(HeroViewHolder heroViewHolder) {
        heroViewHolder.itemView.setTag(this.heroId);
        // Called on every bind, so a recycled card bound again sends the event again.
        trackHeroClick(heroViewHolder, this.hero);
        View view = heroViewHolder.getBinding().divider;
        view.setVisibility(this.exclusive ? View.VISIBLE : View.GONE);
        // The animation is restarted on each bind.
        heroViewHolder.getBinding().lineAnimation.start();
        TextView verticalText = heroViewHolder.getBinding().verticalText;
        // Locale.ROOT keeps upper-casing independent of the device locale, so a Turkish locale
        // does not turn i into a dotted capital.
        String upperCase = UiExtensionsKt.localize("grandTour.content.intro.scrollForDetail").toUpperCase(Locale.ROOT);
        verticalText.setText(upperCase);
        // Falls back to the adapter's header when the template has no stage label
        final class HeaderFallback extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            HeaderFallback() {
                super(0);
            }

            @Override
            public final String invoke() {
                // The header is read at invoke time, not when the fallback is created.
                return HeroAdapter.access$getHeader(HeroAdapter.this);
            }
        }
        heroViewHolder.getBinding().label.setText(UiExtensionsKt.orDefault(this.hero.getStageLabel(), new HeaderFallback()));
        TextView caption = heroViewHolder.getBinding().caption;
        String subtitleText = this.hero.getSubtitleText();
        // Names are crossed: caption shows subtitleText and subtitle shows titleText, each parsed
        // by fromHtml2 or cleared when null.
        caption.setText(subtitleText != null ? UiExtensionsKt.fromHtml2(subtitleText) : null);
        TextView subtitle = heroViewHolder.getBinding().subtitle;
        String titleText = this.hero.getTitleText();
        subtitle.setText(titleText != null ? UiExtensionsKt.fromHtml2(titleText) : null);
        View headerView = heroViewHolder.getBinding().label;
        // The label is visible only when the holder sits at adapter position 0, so only the first
        // card shows it.
        headerView.setVisibility(heroViewHolder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        ImageView backgroundImage = heroViewHolder.getBinding().image;
        UiExtensionsKt.loadImageInto(backgroundImage, this.hero.getImageLink());
    }

    @Override
    public HeroViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        LineAnimationCardBinding inflate = LineAnimationCardBinding.inflate(inflater, parent, false);
        return new HeroViewHolder(inflate);
    }
}
