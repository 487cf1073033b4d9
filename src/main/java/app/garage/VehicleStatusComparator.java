/*
 * Compares b's WAITING_PERIOD flag with a's, so true sorts before false. All other vehicles tie,
 * and a stable sort such as sortedWith keeps their original order.
 */
package app.garage;

import kotlin.comparisons.ComparisonsKt;

import it.maserati.customerapp.repository.model.UserStatus;
import it.maserati.customerapp.repository.model.Vehicle;

import java.util.Comparator;

// Puts vehicles in the waiting period first.
public final class VehicleStatusComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      UserStatus secondStatus = ((Vehicle)b).getUserStatus();
      UserStatus waitingPeriod = UserStatus.WAITING_PERIOD;
      return ComparisonsKt.compareValues(secondStatus == waitingPeriod, ((Vehicle)a).getUserStatus() == waitingPeriod);
   }
}
