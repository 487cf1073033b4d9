/*
 * Orders model families by description using Kotlin's compareValues, which places a null
 * description before any non-null one.
 */
package it.maserati.customerapp.ui.addvehicle;

import app.repository.model.ModelFamily;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ModelFamilyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ModelFamily) first).getDescription(), ((ModelFamily) second).getDescription());
    }
}
