/*
 * Holds the display and request state of one feedback item: its ids, title, optional template, a
 * send callback, a status, the last submitted feedback and a loading flag. New versions are
 * usually made through copy, while itemId, template and lastFeedback can also be changed in place
 * through setters. The two mask-taking members follow Kotlin's default-argument scheme, with one
 * bit per parameter in declaration order from 1 (itemId) to 128 (isLoading). equals compares all
 * eight fields, but hashCode uses only itemId, which equal models always share.
 */
package app.telvatro;

import app.repository.model.FeedBackStatus;
import app.repository.model.FeedbackBodyRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import it.maserati.customerapp.repository.model.Template;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackItemModel {

    /**
     * Mutable identity field and the sole input to hashCode.
     */
    private String itemId;
    public final String getContentTitle() {
        return this.contentTitle;
    }

    private final String contentTitle;
    public final String getContentId() {
        return this.contentId;
    }

    private final String contentId;
    private Template template;
    /**
     * Callback that receives a model. It is stored with a wildcard type and narrowed by the cast
     * in getOnSendFeedback.
     */
    private Function1<? super FeedbackItemModel, Unit> onSendFeedback;
    /**
     * Never null: both the constructor and copy reject a null status.
     */
    private FeedBackStatus status;
    public final FeedbackBodyRequest getLastFeedback() {
        return this.lastFeedback;
    }

    private FeedbackBodyRequest lastFeedback;
    /**
     * Set only through a constructor or copy, since this class has no setter for it.
     */
    private boolean isLoading;

    // Kotlin copy() with defaults: each bit set in mask keeps the model's current value
    public static FeedbackItemModel copy$default(FeedbackItemModel model, String itemId, Template template, String contentId, String contentTitle, Function1 onSendFeedback, FeedBackStatus status, FeedbackBodyRequest lastFeedback, boolean isLoading, int mask, Object marker) {
        // Example: a Kotlin call copy(status = s) passes mask 223 (255 minus 32). Every field
        // except status then comes from the model, and status takes the argument.
        return model.copy((mask & 1) != 0 ? model.itemId : itemId, (mask & 2) != 0 ? model.template : template,
                (mask & 4) != 0 ? model.contentId : contentId, (mask & 8) != 0 ? model.contentTitle : contentTitle,
                (mask & 16) != 0 ? model.onSendFeedback : onSendFeedback, (mask & 32) != 0 ? model.status : status,
                (mask & 64) != 0 ? model.lastFeedback : lastFeedback, (mask & 128) != 0 ? model.isLoading : isLoading);
    }

    @NotNull
    public final FeedbackItemModel copy(@NotNull final String itemId, @Nullable final Template template, @NotNull final String contentId, @NotNull final String contentTitle, @Nullable final Function1<? super FeedbackItemModel, Unit>  onSendFeedback, @NotNull final FeedBackStatus status, @Nullable final FeedbackBodyRequest lastFeedback, final boolean isLoading) {
        // A null itemId or status throws here, before any new instance is built.
        Intrinsics.checkNotNullParameter(itemId, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        // The receiver is left unchanged. The callback and lastFeedback references are shared
        // between the old and new models.
        return new FeedbackItemModel(itemId, template, contentId, contentTitle, onSendFeedback, status, lastFeedback, isLoading);
    }

    public final FeedBackStatus getStatus() {
        return status;
    }

    @Nullable
    public final Template getTemplate() {
        return template;
    }

    public final void setTemplate(@Nullable Template template) {
        this.template = template;
    }

    public final void setLastFeedback(@Nullable FeedbackBodyRequest lastFeedback) {
        this.lastFeedback = lastFeedback;
    }

    public String toString() {
        return "FeedBackItemModel(id=" + itemId + ", template=" + template + ", idContent=" + contentId + ", contentTitle=" + contentTitle + ", onSendFeedback=" + onSendFeedback + ", status=" + status + ", lastFeedback=" + lastFeedback + ", isLoading=" + isLoading + ")";
    }

    /**
     * This is consistent with equals because equal models must have equal itemIds. Models that
     * differ only in other fields land in the same hash bucket and are told apart by equals.
     */
    public int hashCode() {
        return itemId.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackItemModel)) {
            return false;
        } else {
            FeedbackItemModel it = (FeedbackItemModel)other;
            if (!Intrinsics.areEqual(this.itemId, it.itemId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.template, it.template)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, it.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentTitle, it.contentTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onSendFeedback, it.onSendFeedback)) {
                return false;
            } else if (this.status != it.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastFeedback, it.lastFeedback)) {
                return false;
            } else {
                return this.isLoading == it.isLoading;
            }
        }
    }

    public FeedbackItemModel(@NotNull String itemId, @Nullable Template template, @NotNull String contentId, @NotNull String contentTitle, @Nullable Function1<? super FeedbackItemModel, Unit> onSendFeedback, @NotNull FeedBackStatus status, @Nullable FeedbackBodyRequest lastFeedback, boolean isLoading) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        this.itemId = itemId;
        this.template = template;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.onSendFeedback = onSendFeedback;
        this.status = status;
        this.lastFeedback = lastFeedback;
        this.isLoading = isLoading;
    }

    @NotNull
    public final String getItemId() {
        return itemId;
    }

    public final void setItemId(@NotNull String itemId) {
        // A null itemId is rejected because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        this.itemId = itemId;
    }

    @Nullable
    public final Function1<FeedbackItemModel, Unit> getOnSendFeedback() {
        return (Function1<FeedbackItemModel, Unit>)this.onSendFeedback;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    // Kotlin default-argument constructor: each bit set in mask replaces that argument with its default
    public FeedbackItemModel(String itemId, Template template, String contentId, String contentTitle, Function1 onSendFeedback, FeedBackStatus status, FeedbackBodyRequest lastFeedback, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // Defaults: empty strings for ids and title, null template, callback and lastFeedback,
        // INITIALIZED status, not loading.
        // Delegating keeps the null checks of the main constructor in force for the defaulted
        // values.
        this((mask & 1) != 0 ? "" : itemId,
                (mask & 2) != 0 ? null : template,
                (mask & 4) != 0 ? "" : contentId,
                (mask & 8) != 0 ? "" : contentTitle,
                (mask & 16) != 0 ? null : onSendFeedback,
                (mask & 32) != 0 ? FeedBackStatus.INITIALIZED : status,
                (mask & 64) != 0 ? null : lastFeedback,
                (mask & 128) != 0 ? false : isLoading);
    }

    /**
     * Mask 255 sets all eight bits, so every null passed here is replaced by its default,
     * including INITIALIZED for status, before the main constructor's null checks run.
     */
    public FeedbackItemModel() {
        this((String)null, (Template)null, (String)null, (String)null, (Function1)null, (FeedBackStatus)null, (FeedbackBodyRequest)null, false, 255, (DefaultConstructorMarker)null);
    }


}
