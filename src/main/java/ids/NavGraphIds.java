package ids;

import it.maserati.customerapp.R;

/** Navigation graphs (res/xml: aapt 1 has no navigation type). */
public final class NavGraphIds {
    public static int testDriveGraph = R.xml.test_drive_graph;
}
