/*
 * Makes a stretch of text clickable: a click runs the supplied action, and drawing shows the span
 * underlined, optionally fake-bold, in the color resource resolved from the context.
 */
package app.location;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionSpan extends ClickableSpan {
    private final Function0<Unit> action;
    private final boolean bold;
    private final int colorRes;
    private final Context context;

    public ActionSpan(Context context, int colorRes, boolean bold, Function0<Unit> action) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        this.context = context;
        this.colorRes = colorRes;
        this.bold = bold;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(true);
        ds.setFakeBoldText(bold);
        // linkColor is set before calling super because ClickableSpan.updateDrawState copies
        // linkColor into the paint color. The color resource is resolved again on every draw.
        ds.linkColor = ContextCompat.getColor(context, colorRes);
        ds.setColor(ContextCompat.getColor(context, colorRes));
        super.updateDrawState(ds);
    }
}
