/*
 * Comparator that sorts ModelOfInterest entries by family label when the model card list is built.
 */
package it.maserati.customerapp.ui.testdrive;

import it.maserati.customerapp.repository.model.ModelOfInterest;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders models by family label.
public final class ModelNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ModelOfInterest modelOfInterest = (ModelOfInterest) obj;
        // A null model is treated the same as a model whose label is null.
        String familyLabel = modelOfInterest != null ? modelOfInterest.getFamilyLabel() : null;
        ModelOfInterest modelOfInterest2 = (ModelOfInterest) obj2;
        // compareValues puts a null label before any non-null one and compares two non-null labels
        // with String.compareTo, so "A" sorts before "B".
        return ComparisonsKt.compareValues(familyLabel, modelOfInterest2 != null ? modelOfInterest2.getFamilyLabel() : null);
    }
}
