/*
 * Exposes color resource ids as public static int fields: the fifteen numbered ones are literal
 * values, and the named ones are copied from R.color when ColorIds is initialized.
 */
package app.ids;

import it.maserati.customerapp.R;

public final class ColorIds {
    /**
     * These literals have no link to R, so regenerating resources leaves them unchanged.
     */
    public static int colorId1 = 2131099716;
    public static int colorId2 = 2131099719;
    public static int colorId3 = 2131099721;
    public static int colorId4 = 2131099730;
    public static int colorId5 = 2131099737;
    public static int colorId6 = 2131099750;
    public static int colorId7 = 2131099809;
    public static int colorId8 = 2131099810;
    public static int colorId9 = 2131100507;
    public static int colorId10 = 2131100508;
    public static int colorId11 = 2131100511;
    public static int colorId12 = 2131100512;
    public static int colorId13 = 2131100523;
    public static int colorId14 = 2131100524;
    public static int colorId15 = 2131100528;

    /**
     * The named fields take their R.color value once at class initialization, and because none is
     * final, any caller can reassign them later.
     */
    public static int dateColor = R.color.dateColor;
    public static int defaultStatus = R.color.defaultStatus;
    public static int hotspot_background = R.color.hotspot_background;
    public static int hotspot_completed_background = R.color.hotspot_completed_background;
    public static int hotspot_completed_stroke = R.color.hotspot_completed_stroke;
    public static int hotspot_selected_background = R.color.hotspot_selected_background;
    public static int hotspot_selected_stroke = R.color.hotspot_selected_stroke;
    public static int hotspot_stroke = R.color.hotspot_stroke;
    public static int linkColor = R.color.linkColor;
    public static int statusBooked = R.color.statusBooked;
    public static int statusCancelled = R.color.statusCancelled;
    public static int statusRequested = R.color.statusRequested;
}
