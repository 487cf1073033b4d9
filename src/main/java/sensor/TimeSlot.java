package sensor;

import it.maserati.customerapp.ui.customview.ServiceTimeWidget;
import it.maserati.customerapp.ui.customview.ServiceTimesWidget;

/**
 * Told when a time of a day row is tapped, with the day row and the time.
 */
public interface TimeSlot {
    void onServiceTimeSelected(ServiceTimesWidget day, ServiceTimeWidget time);
}
