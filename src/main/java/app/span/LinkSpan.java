package app.span;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.signup.PrivacyDetailsActivity;

/**
 * Opens the privacy page in PrivacyDetailsActivity: the url when there is one, otherwise the text
 * as HTML. When both are empty the activity fetches the text from the server. The look is the
 * theme's link style.
 */
public final class LinkSpan extends ClickableSpan {
    private final Context context;
    private final String url;
    private final String text;

    public LinkSpan(Context context, String url, String text) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.url = url;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        boolean hasUrl = url != null && url.length() > 0;
        Intent intent = new Intent(context, PrivacyDetailsActivity.class);
        intent.putExtra("BUNDLE", hasUrl ? url : text);
        intent.putExtra("IS_HTML", !hasUrl);
        context.startActivity(intent);
    }
}
