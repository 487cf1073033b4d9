/*
 * Lays out a FilterSelection's filters as chips in the chip group of a scrolling layout and builds
 * the chip views only when its cache is empty. The first bind creates chips for every filter,
 * checks those whose id is in filtersSelected, and sends the initially checked tags to
 * onSelectionAdd. Later checked-state changes send the checked tags to onSelectionAdd and the ids
 * of every other filter to onSelectionRemove. On every bind, the cached chips are taken from their
 * previous parent and added to the group being bound.
 */
package filters;

import kotlin.collections.CollectionsKt;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.F2FilterList;

import app.ui.binding.ChipScrollBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChipGroupFilterAdapter extends BaseListAdapter<FilterSelection, ChipGroupFilterAdapter.ChipGroupViewHolder> {
  /**
   * Supplies the filters, the initial selection and both callbacks. It is placed on the item view
   * as its tag on each bind.
   */
  private final FilterSelection filterSelection;
  
  /**
   * Chips kept across binds. addChips is the only code that fills the list, and the same instances
   * are handed from one holder to the next. If there are no filters it stays empty, and each bind
   * rebuilds it.
   */
  private final List<Chip> chips = new ArrayList<>();
  
  public ChipGroupFilterAdapter(FilterSelection filterSelectionObj) {
    super(filterSelectionObj);
    Intrinsics.checkNotNullParameter(filterSelectionObj, "filterSelectionObj");
    this.filterSelection = filterSelectionObj;
  }
  
  /**
   * The chip group's checked-state listener. It gathers the tags of children whose ids appear in
   * checkedIds and sends them as added, then sends as removed the ids of the filters those tags do
   * not name. Example: filters p, q, r with p and r checked give add [p, r] and remove [q].
   */
  private static final void handleCheckedChange$lambda$0(ChipGroupFilterAdapter this$0, ChipGroup group, List checkedIds) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(group, "group");
    Intrinsics.checkNotNullParameter(checkedIds, "checkedIds");
    // Filtering comes before mapping on a lazy sequence, so only the tags of checked children are
    // turned into strings, and those tags must not be null.
    List selectedTags = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(ViewGroupKt.getChildren(group), new CheckedIdPredicateAlt(checkedIds)), TagToStringSecond.INSTANCE));
    this$0.filterSelection.getOnSelectionAdd().invoke(new ArrayList<>(selectedTags));
    List $this$mapTo$iv$iv = this$0.filterSelection.getFilters();
    Collection destination$iv$iv = new ArrayList();
    for (Object element$iv$iv : $this$mapTo$iv$iv) {
      // A filter whose id is null can never equal one of the string tags, so it is always counted
      // as unselected.
      String it = ((F2FilterList)element$iv$iv).getFilterId();
      if (!CollectionsKt.contains(selectedTags, it))
        destination$iv$iv.add(element$iv$iv); 
    } 
    // Sized from the filtered collection; the default of 10 applies only when the size is unknown.
    Collection destination$iv$ivx = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination$iv$iv, 10));
    for (Object item$iv$iv : destination$iv$iv) {
      F2FilterList it_1 = (F2FilterList)item$iv$iv;
      // A null filter id is sent as "".
      destination$iv$ivx.add((it_1.getFilterId() != null) ? it_1.getFilterId() : "");
    } 
    List unselectedIds = CollectionsKt.toList(destination$iv$ivx);
    this$0.filterSelection.getOnSelectionRemove().invoke(new ArrayList<>(unselectedIds));
  }
  
  /**
   * Clears the cache, then walks the filters in order and adds the chips that createChips returns
   * for each one. Each call gets the position, the localized id, the raw id (null becomes ""), the
   * id's membership in filtersSelected, and false. Example: filters [m, n] with m preselected give
   * index 0 with true, then index 1 with false.
   */
  private final void addChips(ChipGroupViewHolder holder) {
    this.chips.clear();
    int index = 0;
    for (Object item$iv : this.filterSelection.getFilters()) {
      int nextIndex = index + 1;
      // A negative index can only come from int overflow, which makes the helper throw.
      if (index < 0)
        CollectionsKt.throwIndexOverflow(); 
      F2FilterList filter = (F2FilterList)item$iv;
      List<Chip> list = this.chips;
      // The chips take the context of the holder that is bound first, since later binds reuse
      // them.
      Context context = holder.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      String str = filter.getFilterId();
      if (str == null)
        str = ""; 
      String str1 = UiExtensionsKt.localize(str);
      String str2 = filter.getFilterId();
      list.addAll((Collection)UiExtensionsKt.createChips(context, str1, index, (str2 != null) ? str2 : "", 
            CollectionsKt.contains(this.filterSelection.getFiltersSelected(), filter.getFilterId()), false));
      index = nextIndex;
    } 
  }
  
  @Override
  public void onBindViewHolder(ChipGroupViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    holder.itemView.setTag(this.filterSelection);
    // Emptying the group before re-adding chips stops a rebound holder from showing duplicates.
    holder.getBinding().chipGroup.removeAllViews();
    boolean nullCreate = this.chips.isEmpty();
    if (nullCreate)
      addChips(holder); 
    for (Chip chip : this.chips) {
      // addView throws for a child that still has a parent, so each chip is detached first.
      if (chip.getParent() instanceof ViewGroup)
        ((ViewGroup)chip.getParent()).removeView(chip); 
      holder.getBinding().chipGroup.addView(chip); 
    } 
    // Each bind installs a fresh listener, replacing the one left by an earlier bind.
    holder.getBinding().chipGroup.setOnCheckedStateChangeListener((group, ids) -> handleCheckedChange$lambda$0(this, group, ids));
    // On the first bind, report the chips that start out checked.
    if (nullCreate) {
      ChipGroup chipGroup = holder.getBinding().chipGroup;
      Intrinsics.checkNotNullExpressionValue(chipGroup, "chipGroup");
      // Filters that start unchecked are not sent to onSelectionRemove here; they are only
      // reported after a change.
      List selectedTags = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(ViewGroupKt.getChildren(chipGroup), new CheckedChipPredicateAlt(holder)), TagToStringThird.INSTANCE));
      this.filterSelection.getOnSelectionAdd().invoke(new ArrayList<>(selectedTags));
    }
  }
  
  @Override
  public ChipGroupViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    ChipScrollBinding chipGroupBinding = ChipScrollBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(chipGroupBinding, "inflate(...)");
    return new ChipGroupViewHolder(chipGroupBinding);
  }
  
  /**
   * Keeps the scroll binding so that bind can reach the chip group inside it.
   */
  public static final class ChipGroupViewHolder extends RecyclerView.ViewHolder {
    private final ChipScrollBinding binding;
    
    public ChipGroupViewHolder(ChipScrollBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }
    
    public final ChipScrollBinding getBinding() {
      return this.binding;
    }
  }
}
