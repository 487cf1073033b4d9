package it.maserati.customerapp.ui.mainmenu.account.details;

import it.maserati.customerapp.ui.customview.SpinnerData;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders SpinnerData items by label. Both arguments must be SpinnerData or the cast throws
 * ClassCastException.
 */
public final class PhoneEditFragment$LocaleNameComparator<T> implements Comparator {
	public PhoneEditFragment$LocaleNameComparator() {
	}

	@Override // java.util.Comparator
	public final int compare(Object a, Object b) {
		return ComparisonsKt.compareValues(((SpinnerData) a).getLabel(), ((SpinnerData) b).getLabel());
	}
}
