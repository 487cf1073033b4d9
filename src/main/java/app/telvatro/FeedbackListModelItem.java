/*
 * Represents a text option together with its checked flag, as shown by FeedbackListItemAdapter.
 * The text is fixed and non-null, and the flag has no setter in this class.
 */
package app.telvatro;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackListModelItem {
    @NotNull
    private final String text;
    private boolean isChecked;
    @NotNull
    public final String getText() {
        return this.text;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public FeedbackListModelItem(@NotNull String text, boolean isChecked) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isChecked = isChecked;
    }

    /**
     * Only the text is hashed, which stays consistent with equals because equal items also have
     * equal text. Two items with the same text but different flags share a hash and differ under
     * equals.
     */
    public int hashCode() {
        return this.text.hashCode();
    }
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackListModelItem)) {
            return false;
        } else {
            FeedbackListModelItem otherItem = (FeedbackListModelItem)other;
            if (!Intrinsics.areEqual(this.text, otherItem.text)) {
                return false;
            } else {
                return this.isChecked == otherItem.isChecked;
            }
        }
    }
    @NotNull
    public String toString() {
        return "FeedbackListModelItem(text=" + this.text + ", isChecked=" + this.isChecked + ')';
    }

}
