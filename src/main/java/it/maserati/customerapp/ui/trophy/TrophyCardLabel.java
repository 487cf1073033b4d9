/*
 * Maps a trophy category to its localized card label: the input is trimmed and lowercased with the
 * root locale, "event" and "drive" select a localization key, and a blank translation or any other
 * category returns the input unchanged.
 */
package it.maserati.customerapp.ui.trophy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.location.UiExtensionsKt;

import java.util.Locale;

public final class TrophyCardLabel {
    public static final String localizeCardType(String type) {
        String str1 = StringsKt.trim((CharSequence) type).toString();
        Locale locale = Locale.ROOT;
        str1 = str1.toLowerCase(locale);
        return Intrinsics.areEqual(str1, "event") ? (StringsKt.isBlank(str1 = UiExtensionsKt.localize("profile.trophies.card.type.event")) ? type : str1) : Intrinsics.areEqual(str1, "drive") ? (StringsKt.isBlank(str1 = UiExtensionsKt.localize("profile.trophies.card.type.drive")) ? type : str1) : type;
    }
}
