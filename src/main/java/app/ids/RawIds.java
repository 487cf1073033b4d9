package app.ids;

import it.maserati.customerapp.R;

/** Animations by the names the code reads. */
public final class RawIds {
    public static int hotspot = R.raw.hotspot;
    public static int hotspot_completed = R.raw.hotspot_completed;
    public static int hotspot_selected = R.raw.hotspot_selected;
}
