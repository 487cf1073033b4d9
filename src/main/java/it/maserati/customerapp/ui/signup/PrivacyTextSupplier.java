/*
 * Returns the main privacy policy text of the given PrivacyCommonText. It is passed to orDefault
 * in PrivacyDetailsActivity, and the text is read when invoke runs, not at construction.
 */
package it.maserati.customerapp.ui.signup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.repository.model.PrivacyCommonText;

final class PrivacyTextSupplier extends Lambda<String> implements Function0<String> {
    final PrivacyCommonText privacyText;

    PrivacyTextSupplier(PrivacyCommonText privacyCommonText) {
        super(0);
        privacyText = privacyCommonText;
    }

    @Override
    public final String invoke() {
        return privacyText.getMainPrivacyPolicy();
    }
}
