package app.ids;

import it.maserati.customerapp.R;

/** Strings by the names the code reads. */
public final class AppResources {
    public static int notification_title_fallback = R.string.notification_title_fallback;
    public static int trackerTransitionName = R.string.trackerTransitionName;
    public static int welcomeTitle = R.string.welcomeTitle;
}
