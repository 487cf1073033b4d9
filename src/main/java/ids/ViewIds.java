package ids;

import it.maserati.customerapp.R;

/** Transition ids by the names the code reads. */
public final class ViewIds {
    public static int list_scroll_transition = R.id.list_scroll_transition;
}
