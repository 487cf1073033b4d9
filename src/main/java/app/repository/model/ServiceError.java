/*
 * Lists known service error codes, each with a title, body and button text obtained by passing
 * keys or phrases to localize. Those calls run once, while the enum initializes, and the results
 * are held in final fields, so the texts stay fixed afterwards. Entries that pass null and 8 go
 * through the mask constructor, which fills in a shared button text; only EXPIRED_REG_TOKEN
 * supplies its own.
 */
package app.repository.model;

import static app.location.UiExtensionsKt.localize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ServiceError {

    /**
     * Shares its title and body with ERR_400009 but carries a different code.
     */
    EMAIL_ALREADY_ASSOCIATED(200010,
            localize("registration.error3.title"),
            localize("User already associated with this email"), null, 8, null),
    /**
     * utente in attesa di verifica
     */
    NOT_VERIFIED(206001,
            localize("registration.error3.title"),
            localize("Account not verified. Check email"), null, 8, null),

    /**
     * Same title and body as NOT_VERIFIED, under a different code.
     */
    PENDING_VERIFICATION(206002,
            localize("registration.error3.title"),
            localize("Account not verified. Check email"), null, 8, null),

    /**
     * l'utente è già registrato
     */
    ERR_400009(400009,
            localize("registration.error3.title"),
            localize("User already associated with this email"), null, 8, null),

    /**
     * scaduto token reg
     */
    EXPIRED_REG_TOKEN(400006,
            localize("verifyEmail.noToken.error.title"),
            localize("verifyEmail.noToken.error.body"),
            localize("verifyEmail.noToken.error.button")),
    /**
     * vecchia password
     */
    ERR_401030(401030,
            localize("registration.error3.title"),
            localize("The password entered is an old password"), null, 8, null),
    /**
     * account disattivato
     */
    ACCOUNT_DISABLED(403041,
            localize("registration.error3.title"),
            localize("Account disabled"), null, 8, null),
    /**
     * errore generico di autenticazione, Credenziali errate
     */
    WRONG_CREDENTIALS(403042,
            localize("registration.error3.title"),
            localize("login.password.error1"), null, 8, null),

    ERR_403043(403043,
            localize("Credenziali errate"),
            localize("There is already a user associeted with this email"), null, 8, null),
    /**
     * l'account è temporaneamente disabilitato
     */
    ACCOUNT_BLOCKED(403120,
            localize("registration.error3.title"),
            localize("Account blocked. Try later"), null, 8, null),

    /**
     * errore durante il reset password, l'utente non esiste
     */
    USER_NOT_EXIST(403047,
            localize("login.error.screentitle.title"),
            localize("login.resetPassword.noEmail.error.MaseratiID.body"), null, 8, null),

    /**
     * ERR_GENERIC reuses this entry's title and body under code 999.
     */
    ERR_200001(200001,
            localize("registration.error3.title"),
            localize("We apologise for the inconvenience. The services are not currently available"), null, 8, null),

    /**
     * errore derivato dall'assenza di connessione ad internet
     */
    ERROR_NETWORK(500026,
            localize("general.error.offline.title"),
            localize("general.error.offline.body"), null, 8, null),

    /**
     * errore derivato da un problema generico non codificato tra quelli sopra
     */
    ERR_GENERIC(999,
            localize("registration.error3.title"),
            localize("We apologise for the inconvenience. The services are not currently available"), null, 8, null);

    /**
     * Built from values(), so its order follows the declaration order above.
     */
    private static final EnumEntries<ServiceError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each entry declares a different number, so a code matches at most one entry.
     */
    private final int code;
    private final String title;
    private final String body;
    /**
     * Filled either by the mask constructor's shared text or, for EXPIRED_REG_TOKEN, by its own
     * localized key.
     */
    private final String button;

    // Bit 8 of the mask selects the default button text.
    ServiceError(int code, String title, String body, String button, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: EMAIL_ALREADY_ASSOCIATED passes a null button with mask 8, so 8 & 8 is nonzero
        // and the button becomes the localized shared registration button key instead of null.
        this(code, title, body, (mask & 8) != 0 ? localize("registration.error3.button") : button);
    }

    /**
     * Stores the arguments as given; EXPIRED_REG_TOKEN calls this constructor directly, and the
     * mask constructor delegates to it.
     */
    ServiceError(int code, String title, String body, String button) {
        this.code = code;
        this.title = title;
        this.body = body;
        this.button = button;
    }

    public final String getButton() {
        return button;
    }

    public final String getBody() {
        return body;
    }

    public final String getTitle() {
        return title;
    }

    public final int getCode() {
        return code;
    }
}
