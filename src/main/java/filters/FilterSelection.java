/*
 * Carries what a chip filter row needs: the filter list, the ids that start selected, and two
 * callbacks that receive added and removed filter ids. All four are stored as given and read
 * through getters, and nothing here changes them.
 */
package filters;

import kotlin.Unit;

import app.repository.model.F2FilterList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterSelection {
    /**
     * Filters in display order; the chip adapters use each position as the chip index.
     */
    private final List<F2FilterList> filters;
    /**
     * Read only when chips are built, to set each chip's starting checked state.
     */
    private final ArrayList<String> filtersSelected;
    private final Function1<ArrayList<String>, Unit> onSelectionAdd;
    private final Function1<ArrayList<String>, Unit> onSelectionRemove;
    public FilterSelection(List<F2FilterList> filterList, ArrayList<String> filtersSelected, Function1<? super ArrayList<String>, Unit> onSelectionAdd, Function1<? super ArrayList<String>, Unit> onSelectionRemove) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        Intrinsics.checkNotNullParameter(filtersSelected, "filtersSelected");
        Intrinsics.checkNotNullParameter(onSelectionAdd, "onSelectionAdd");
        Intrinsics.checkNotNullParameter(onSelectionRemove, "onSelectionRemove");
        this.filters = filterList;
        this.filtersSelected = filtersSelected;
        // The casts narrow the wildcard parameters to the field type; the adapters always call
        // these with an ArrayList<String>.
        this.onSelectionAdd = (Function1) onSelectionAdd;
        this.onSelectionRemove = (Function1) onSelectionRemove;
    }

    public final List<F2FilterList> getFilters() {
        return this.filters;
    }

    public final ArrayList<String> getFiltersSelected() {
        return this.filtersSelected;
    }

    public final Function1<ArrayList<String>, Unit> getOnSelectionAdd() {
        return this.onSelectionAdd;
    }

    public final Function1<ArrayList<String>, Unit> getOnSelectionRemove() {
        return this.onSelectionRemove;
    }
}
