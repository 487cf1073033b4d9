/*
 * Exposes style ids as static non-final fields, read from R.style when the class is initialised.
 * Names keep ASCII order, so capitalised ones such as THEME come first.
 */
package app.ids;

import it.maserati.customerapp.R;

/** Styles by the names the code reads. */
public final class StyleRes {
    public static int LoadingDialog = R.style.LoadingDialog;
    public static int THEME = R.style.THEME;
    public static int altTextStyle = R.style.altTextStyle;
    public static int countdownTime = R.style.countdownTime;
    public static int countdownValue = R.style.countdownValue;
    public static int splashTheme = R.style.splashTheme;
    public static int textStyle = R.style.textStyle;
}
