package filters;

import android.view.View;

import ba.Function1;

import ca.Intrinsics;
import ca.Lambda;

import java.util.List;

/**
 * Keeps chips whose view id appears in checkedIds; the int id is autoboxed for the lookup.
 */
final class CheckedIdPredicateAlt extends Lambda<Boolean> implements Function1<View, Boolean> {
    final List<Integer> $checkedIds;

    CheckedIdPredicateAlt(List<Integer> $checkedIds) {
        super(1);
        this.$checkedIds = $checkedIds;
    }

    @Override
    public final Boolean invoke(View chip) {
        Intrinsics.f(chip, "chip");
        return this.$checkedIds.contains(chip.getId());
    }
}
