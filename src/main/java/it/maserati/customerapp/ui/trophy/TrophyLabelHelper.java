/*
 * Turns trophy categories into localized labels, one method for card labels and one for section
 * headings, both normalizing the input the same way and falling back to the original text.
 */
package it.maserati.customerapp.ui.trophy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.location.UiExtensionsKt;

import java.util.Locale;

public final class TrophyLabelHelper {
    public static final String localizeCardType(String type) {
        String str = StringsKt.trim((CharSequence) type).toString();
        Locale locale = Locale.ROOT;
        str = str.toLowerCase(locale);
        return Intrinsics.areEqual(str, "event") ? (StringsKt.isBlank(str = UiExtensionsKt.localize("profile.trophies.card.type.event")) ? type : str) : Intrinsics.areEqual(str, "drive") ? (StringsKt.isBlank(str = UiExtensionsKt.localize("profile.trophies.card.type.drive")) ? type : str) : type;
    }

    /**
     * Same matching as localizeCardType but with section keys; e.g. " Drive " trims and lowercases
     * to "drive", so the drive section translation is returned, or " Drive " itself when that
     * translation is blank.
     */
    public static final String localizeSection(String type) {
        String str = StringsKt.trim((CharSequence) type).toString();
        Locale locale = Locale.ROOT;
        str = str.toLowerCase(locale);
        return Intrinsics.areEqual(str, "event") ? (StringsKt.isBlank(str = UiExtensionsKt.localize("profile.trophies.section.event")) ? type : str) : Intrinsics.areEqual(str, "drive") ? (StringsKt.isBlank(str = UiExtensionsKt.localize("profile.trophies.section.drive")) ? type : str) : type;
    }
}
