/*
 * Renders one call-to-action panel from a Template as a list item and routes taps on its button.
 * onCreateViewHolder inflates an ActionPanelBinding into an ArticleHolder. onBindViewHolder fills
 * the title, text and button, records whether the template is linked content, and attaches the
 * click handler. A tap goes to the position callback, to the link callback, or to a screen, link
 * or contact action chosen from the template's CTA link. Unless a position callback is set, the
 * tap then sends an analytics event through trackCtaInteraction. The linkedContent flag is written
 * during binding and read by both the click handler and tracking, so a click relies on an earlier
 * bind.
 */
package app.telvatro;

import app.analytics.AnalyticsTracker;
import app.location.BaseListAdapter;
import app.location.ContactType;
import app.location.UiExtensionsKt;
import app.settings.AppSettings;
import app.ui.binding.ActionPanelBinding;

import androidx.core.util.PatternsCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.repository.model.TemplateName;
import it.maserati.customerapp.ui.mainmenu.home.privacy.ChatErrorActivity;
import it.maserati.customerapp.ui.mainmenu.home.privacy.EmeaPrivacyChatDealerActivity;
import it.maserati.customerapp.ui.mainmenu.home.privacy.PrivacyChatBaseActivity;
import it.maserati.customerapp.ui.testdrive.TestDriveActivity;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keyed by articleId through the base adapter; one instance describes one panel and holds the
 * callbacks its button uses.
 */
public final class ArticleItem extends BaseListAdapter<String, ArticleItem.ArticleHolder> {
    private final String articleId;
    private final String title;
    private final ContentType contentType;
    private final Template article;
    private final Integer position;
    /**
     * When non-null, a tap only reports the item's position through this callback, and no
     * analytics event is sent.
     */
    private final Function1<Integer, Unit> onPositionClick;
    /**
     * Receives the linked content id on taps over linked-content templates, but only when no
     * position callback is set.
     */
    private final Function1<String, Unit> onLinkClick;
    /**
     * Set on every bind from the template name, then read by the click handler and by tracking to
     * choose title versus label and linked id versus CTA link.
     */
    private boolean linkedContent;
    /**
     * Evaluates EmeaFlagProvider on first use and keeps that answer for the rest of this item's
     * life.
     */
    private final Lazy emeaFlag;

    /**
     * Bits of mask choose which trailing arguments become null: 16 for position, 32 for
     * onPositionClick, 64 for onLinkClick. For example, a mask of 48 nulls position and
     * onPositionClick but keeps onLinkClick.
     */
    public /* synthetic */ ArticleItem(String articleId, String title, ContentType contentType, Template article, Integer position, Function1 onPositionClick, Function1 onLinkClick, int mask, DefaultConstructorMarker marker) {
        this(articleId, title, contentType, article, (mask & 16) != 0 ? null : position, (mask & 32) != 0 ? null : onPositionClick, (mask & 64) != 0 ? null : onLinkClick);
    }

    public ArticleItem(String articleId, String title, ContentType contentType, Template article, Integer position, Function1<? super Integer, Unit> onPositionClick, Function1<? super String, Unit> onLinkClick) {
        super(articleId);
        this.articleId = articleId;
        this.title = title;
        this.contentType = contentType;
        this.article = article;
        this.position = position;
        this.onPositionClick = (Function1<Integer, Unit>) onPositionClick;
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
        this.emeaFlag = LazyKt.lazy(EmeaFlagProvider.INSTANCE);
    }

    /**
     * Two content types map to fixed screens; any other type builds a content screen name from its
     * wire name.
     */
    private final String getAnalyticsScreenName() {
        return switch (this.contentType) {
            case ROUTE -> AnalyticsTracker.PageScreen.CuratedDriveCoverScreen.INSTANCE.getName();
            case EVENT_CONTENT -> AnalyticsTracker.PageScreen.EventDetailsScreen.INSTANCE.getName();
            default -> new AnalyticsTracker.PageScreen.ContentScreen(this.contentType.getWireName()).getName();
        };
    }

    /**
     * Runs only the first matching branch, in this order: position callback, linked content, the
     * two named flows, email, phone, chat flow, and finally opening the link in a custom tab. The
     * fixed flow names are compared before the email and phone patterns, and the chat name is
     * compared after them.
     */
    private static final void onCtaClick$lambda$2(ArticleItem articleItem, ArticleHolder articleHolder, View view) {
        if (articleItem.onPositionClick != null) {
            Function1<Integer, Unit> positionClick = articleItem.onPositionClick;
            Integer clickedPosition = articleItem.position;
            // A null position is reported as 0.
            positionClick.invoke(clickedPosition != null ? clickedPosition.intValue() : 0);
        } else if (articleItem.linkedContent) {
            String linkedContentId = articleItem.article.getIdLinkedContent();
            // With no linked id, or no link callback, the tap does nothing here, though tracking
            // below still runs.
            if (linkedContentId != null) {
                Function1<String, Unit> linkClick = articleItem.onLinkClick;
                if (linkClick != null) {
                    linkClick.invoke(linkedContentId);
                }
            }
        } else if (Intrinsics.areEqual(articleItem.article.getCtaLink(), "registration_flow")) {
            Context context = articleHolder.itemView.getContext();
            UiExtensionsKt.openSignUpOrSignIn(context, true);
        } else if (Intrinsics.areEqual(articleItem.article.getCtaLink(), "testdrive_flow")) {
            Context testDriveContext = articleHolder.itemView.getContext();
            UiExtensionsKt.startActivityWithSlideAnimation(testDriveContext, new Intent(testDriveContext, TestDriveActivity.class).putExtra("is_go_to_form", true));
        } else {
            // The link is tested as text: an email address starts the email contact action, and a
            // phone number starts the phone one.
            if (PatternsCompat.EMAIL_ADDRESS.matcher(String.valueOf(articleItem.article.getCtaLink())).matches()) {
                Context context2 = articleHolder.itemView.getContext();
                UiExtensionsKt.handleContactInteraction(context2, String.valueOf(articleItem.article.getCtaLink()), ContactType.EMAIL);
            } else {
                if (PhoneNumberUtils.isGlobalPhoneNumber(String.valueOf(articleItem.article.getCtaLink()))) {
                    Context context3 = articleHolder.itemView.getContext();
                    UiExtensionsKt.handleContactInteraction(context3, String.valueOf(articleItem.article.getCtaLink()), ContactType.PHONE);
                } else {
                    if (Intrinsics.areEqual(articleItem.article.getCtaLink(), "chat_flow")) {
                        // When chat is unavailable, an error screen opens with the
                        // NOT_AVAILABLE_CHAT extra set to true; otherwise the region flag picks
                        // between the two privacy screens.
                        if (!AppSettings.INSTANCE.isChatAvailable()) {
                            Context context4 = articleHolder.itemView.getContext();
                            Intent intent = new Intent(context4, ChatErrorActivity.class);
                            intent.putExtra("NOT_AVAILABLE_CHAT", true);
                            UiExtensionsKt.startActivityWithSlideAnimation(context4, intent);
                        } else {
                            Context context5 = articleHolder.itemView.getContext();
                            // This is the only read of isEmeaEnabled, so the lazy region flag is
                            // first evaluated on an available-chat tap.
                            Intent intent2 = new Intent(context5, !articleItem.isEmeaEnabled() ? PrivacyChatBaseActivity.class : EmeaPrivacyChatDealerActivity.class);
                            UiExtensionsKt.startActivityWithSlideAnimation(context5, intent2);
                        }
                    } else {
                        Context context6 = articleHolder.itemView.getContext();
                        UiExtensionsKt.openCustomTab(context6, articleItem.article.getCtaLink());
                    }
                }
            }
        }
        // Tracking follows every branch except the position-callback one, including taps that
        // ended up doing nothing.
        if (articleItem.onPositionClick == null) {
            Context context7 = articleHolder.itemView.getContext();
            articleItem.trackCtaInteraction(context7);
        }
    }

    private final boolean isEmeaEnabled() {
        return ((Boolean) this.emeaFlag.getValue()).booleanValue();
    }

    /**
     * Builds a payload under the ctaInteraction key holding content type, content name, template
     * id, label and value. Absent text fields become "NA" through the default providers; the
     * template id is passed as is. A second map holds value 1 under the same key, and both are
     * sent with the screen name from getAnalyticsScreenName.
     */
    private final void trackCtaInteraction(Context context) {
        Pair[] pairArr = new Pair[5];
        pairArr[0] = TuplesKt.to("contentType", UiExtensionsKt.orDefault(this.contentType.getWireName(), DefaultContentTypeProvider.INSTANCE));
        pairArr[1] = TuplesKt.to("contentName", UiExtensionsKt.orDefault(this.title, DefaultContentNameProvider.INSTANCE));
        pairArr[2] = TuplesKt.to("templateId", this.article.getTemplateId());
        // Linked content reports its CTA title and linked id; other templates report their CTA
        // label and CTA link, matching the text the button shows.
        String ctaTitle = this.linkedContent ? this.article.getCtaTitle() : this.article.getCtaLabel();
        pairArr[3] = TuplesKt.to("label", UiExtensionsKt.orDefault(ctaTitle, DefaultLabelProvider.INSTANCE));
        String idLinkedContent = this.linkedContent ? this.article.getIdLinkedContent() : this.article.getCtaLink();
        pairArr[4] = TuplesKt.to("value", UiExtensionsKt.orDefault(idLinkedContent, DefaultValueProvider.INSTANCE));
        Map map = MapsKt.mapOf(TuplesKt.to("ctaInteraction", MapsKt.mapOf(pairArr)));
        Map mapOf2 = MapsKt.mapOf(TuplesKt.to("ctaInteraction", MapsKt.mapOf(TuplesKt.to("value", 1))));
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, context, getAnalyticsScreenName(), map, null, "ctaInteraction", mapOf2, true, false, false, 392, null);
    }

    @Override
    public void onBindViewHolder(ArticleHolder holder) {
        // Computed first because the button visibility, button text and later clicks all depend on
        // it.
        this.linkedContent = this.article.getTemplateName() == TemplateName.LINKED_CONTENT;
        holder.itemView.setTag(this.articleId);
        boolean showButton = true;
        TextView titleView = holder.getBinding().valueText;
        String indicationSecondText = this.article.getCtaTitle();
        titleView.setText(indicationSecondText != null ? UiExtensionsKt.fromHtml2(indicationSecondText) : null);
        View titleArticle = holder.getBinding().valueText;
        CharSequence indicationText = this.article.getCtaTitle();
        // The title view is hidden when the CTA title is null or empty, so a missing line takes no
        // space.
        titleArticle.setVisibility((indicationText == null || indicationText.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        TextView messageView = holder.getBinding().labelText;
        String mainText = this.article.getCtaText();
        messageView.setText(mainText != null ? UiExtensionsKt.fromHtml2(mainText) : null);
        View msgArticle = holder.getBinding().labelText;
        CharSequence messageText = this.article.getCtaText();
        msgArticle.setVisibility((messageText == null || messageText.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        View moreButton = holder.getBinding().actionButton;
        // Linked content always shows the button; other templates hide it when the CTA label is
        // null or empty.
        if (!this.linkedContent) {
            CharSequence buttonTitle = this.article.getCtaLabel();
            if (buttonTitle == null || buttonTitle.length() == 0) {
                showButton = false;
            }
        }
        moreButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
        holder.getBinding().actionButton.setText(this.linkedContent ? this.article.getCtaTitle() : this.article.getCtaLabel());
        ArticleItem articleItem = this;
        // The listener is replaced on each bind, so a reused holder calls back into whichever item
        // was bound to it last.
        holder.getBinding().actionButton.setOnClickListener(view -> onCtaClick$lambda$2(articleItem, holder, view));
    }

    @Override
    public ArticleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent, since the RecyclerView adds the holder's view
        // itself.
        ActionPanelBinding binding = ActionPanelBinding.inflate(inflater, parent, false);
        return new ArticleHolder(binding);
    }

    /**
     * Keeps the inflated panel binding so the bind code reaches its views directly.
     */
    public static final class ArticleHolder extends RecyclerView.ViewHolder {
        private final ActionPanelBinding binding;

        public ArticleHolder(ActionPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ActionPanelBinding getBinding() {
            return this.binding;
        }
    }
}
