package core;

import it.maserati.customerapp.R;

/** Navigation ids by the names the code reads. */
public final class NavIds {
    public static int accountDetailFragment = R.id.infoDestination;
    public static int actionToContact = R.id.actionToContact;
    public static int actionToDealers = R.id.actionToDealers;
    public static int actionToHome = R.id.actionToHome;
    public static int actionToServices = R.id.actionToServices;
    public static int actionToVehicleInfo = R.id.actionToVehicleInfo;
}
