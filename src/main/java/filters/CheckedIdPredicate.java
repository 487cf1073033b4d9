/*
 * Keeps a chip view only when its id is in the list of checked ids that was given when the
 * predicate was built.
 */
package filters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CheckedIdPredicate extends Lambda<Boolean> implements Function1<View, Boolean> {
    final List<Integer> $checkedIds;

    CheckedIdPredicate(List<Integer> $checkedIds) {
        super(1);
        // The list reference is held as given, so each call sees the list's contents at that time.
        this.$checkedIds = $checkedIds;
    }

    @Override
    public final Boolean invoke(View chip) {
        Intrinsics.checkNotNullParameter(chip, "chip");
        return this.$checkedIds.contains(Integer.valueOf(chip.getId()));
    }
}
