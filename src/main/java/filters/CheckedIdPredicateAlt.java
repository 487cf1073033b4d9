/*
 * Tests whether a chip's id is in the captured list of checked ids, as passed to the chip group's
 * state-change listener.
 */
package filters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CheckedIdPredicateAlt extends Lambda<Boolean> implements Function1<View, Boolean> {
    final List<Integer> $checkedIds;

    CheckedIdPredicateAlt(List<Integer> $checkedIds) {
        super(1);
        this.$checkedIds = $checkedIds;
    }

    @Override
    public final Boolean invoke(View chip) {
        Intrinsics.checkNotNullParameter(chip, "chip");
        // getId() is autoboxed to Integer here, so contains compares values through Integer
        // equality.
        return this.$checkedIds.contains(chip.getId());
    }
}
