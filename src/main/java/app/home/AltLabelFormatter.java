/*
 * One-argument function, shared through INSTANCE, that maps a content category to the localized
 * text for its category key with "_alt" appended, so a category "news" looks up "news_alt".
 * CardBindings passes it to joinToString to build the category label.
 */
package app.home;

import app.location.UiExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.maserati.customerapp.repository.model.ContentCategory;

final class AltLabelFormatter extends Lambda<CharSequence> implements Function1<ContentCategory, CharSequence> {
    public static final AltLabelFormatter INSTANCE = new AltLabelFormatter();

    AltLabelFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ContentCategory it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UiExtensionsKt.localize(it.getCategory() + "_alt");
    }
}
