package viewmodel

/**
 * The flow a screen was opened in, passed between activities as the "FLOW" extra.
 */
enum class AuthFlow {
    SPLASH,
    LOGIN,
    SIGN_IN,
    FIRST_LOGIN,
    VEHICLE,
    PROFILE,
    HOME,
}
