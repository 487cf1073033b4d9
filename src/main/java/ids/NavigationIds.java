package ids;

import it.maserati.customerapp.R;

/** Navigation graphs (res/xml: aapt 1 has no navigation type). */
public final class NavigationIds {
    public static int addVehicleGraph = R.xml.add_vehicle_graph;
}
