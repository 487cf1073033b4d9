package it.maserati.customerapp.ui.mainmenu.account.details;

import sensor.SpinnerItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders SpinnerItems by label. Both arguments must be SpinnerItem or the cast throws
 * ClassCastException.
 */
public final class PhoneEditFragment$LocaleNameComparator<T> implements Comparator {
	public PhoneEditFragment$LocaleNameComparator() {
	}

	@Override // java.util.Comparator
	public final int compare(Object a, Object b) {
		return ComparisonsKt.compareValues(((SpinnerItem) a).getLabel(), ((SpinnerItem) b).getLabel());
	}
}
