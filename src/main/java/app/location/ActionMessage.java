/*
 * Holds the state of a message that may carry a clickable action: its text, an optional Function0
 * callback, an enabled flag, a dismissible flag and a VisibilityType. Every constructor ends in
 * the five-argument one, which rejects a null text or visibilityType. After construction, enabled
 * is the only field that can change.
 */
package app.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionMessage {
    private Function0<Unit> action;
    private boolean enabled;
    private boolean dismissible;
    private String text;
    private VisibilityType visibilityType;

    public ActionMessage() {
        // Mask 31 sets all five default bits, giving a disabled message with empty text, no
        // action, IS_VISIBLE and not dismissible.
        this(false, null, null, null, false, 31, null);
    }

    /**
     * The visibility type and dismissible flag keep their defaults: IS_VISIBLE, not dismissible.
     */
    public ActionMessage(boolean enabled, String text, Function0<Unit> action) {
        this(enabled, text, action, VisibilityType.IS_VISIBLE, false);
    }

    public ActionMessage(boolean enabled, String text, Function0<Unit> action,
                         VisibilityType visibilityType, boolean dismissible) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(visibilityType, "visibilityType");
        this.enabled = enabled;
        this.text = text;
        this.action = action;
        this.visibilityType = visibilityType;
        this.dismissible = dismissible;
    }

    /**
     * Each set bit of defaultsMask replaces the matching argument with its default: 1 enabled, 2
     * text, 4 action, 8 visibilityType, 16 dismissible. For example, mask 6 keeps enabled,
     * visibilityType and dismissible but uses empty text and no action.
     */
    public ActionMessage(boolean enabled, String text, Function0 action,
                         VisibilityType visibilityType, boolean dismissible, int defaultsMask, DefaultConstructorMarker marker) {
        this(
                (defaultsMask & 1) != 0 ? false : enabled,
                (defaultsMask & 2) != 0 ? "" : text,
                (defaultsMask & 4) != 0 ? null : action,
                (defaultsMask & 8) != 0 ? VisibilityType.IS_VISIBLE : visibilityType,
                (defaultsMask & 16) != 0 ? false : dismissible
        );
    }

    /**
     * May be null, since action is the one reference property the constructors do not check.
     */
    public final Function0<Unit> getAction() {
        return action;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean getDismissible() {
        return dismissible;
    }

    public final String getText() {
        return text;
    }

    public final VisibilityType getVisibilityType() {
        return visibilityType;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
