/*
 * Tests whether one chip view's id is among the ids that the holder's chip group reports as
 * checked right now.
 */
package filters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckedChipPredicate extends Lambda<Boolean> implements Function1<View, Boolean> {
    final ChipFilterAdapter.ChipViewHolder $holder;

    CheckedChipPredicate(ChipFilterAdapter.ChipViewHolder $holder) {
        super(1);
        this.$holder = $holder;
    }

    @Override
    public final Boolean invoke(View chip) {
        Intrinsics.checkNotNullParameter(chip, "chip");
        // The checked set is read again from the group on every call, so each result shows the
        // group's state at the moment of the call.
        return Boolean.valueOf(this.$holder.getBinding().chipGroup.getCheckedChipIds().contains(Integer.valueOf(chip.getId())));
    }
}
