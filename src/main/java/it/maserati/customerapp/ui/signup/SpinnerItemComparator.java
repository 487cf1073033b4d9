/*
 * Orders SpinnerData items by label. compareValues places a null label before any non-null one. It
 * sorts the phone prefix spinner in PhoneFragment.
 */
package it.maserati.customerapp.ui.signup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import it.maserati.customerapp.ui.customview.SpinnerData;

public final class SpinnerItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SpinnerData) t).getLabel(), ((SpinnerData) t2).getLabel());
    }
}
