package sensor;

import it.maserati.customerapp.ui.customview.ServiceTimeWidget;

/**
 * Told when a selectable ServiceTimeWidget is tapped.
 */
public interface ServiceTimeListener {
    void onTimeSelected(ServiceTimeWidget time);
}
