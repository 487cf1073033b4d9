/*
 * A single-item adapter that shows a fixed header whose two texts are localized from constant
 * keys. The view type given to the constructor is both the base list's item and, boxed, the item
 * view's tag on every bind.
 */
package filters;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.ui.binding.LinearTextPairBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderAdapter extends BaseListAdapter<Integer, SectionHeaderAdapter.SectionHeaderViewHolder> {
  /**
   * Kept as a primitive and boxed wherever an object is needed.
   */
  private final int viewType;
  
  public SectionHeaderAdapter(int viewType) {
    super(Integer.valueOf(viewType));
    this.viewType = viewType;
  }
  
  @Override
  public void onBindViewHolder(SectionHeaderViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    holder.itemView.setTag(Integer.valueOf(viewType));
    holder.getBinding().subtitle.setText(UiExtensionsKt.localize("filters.sectionheader.filters.title"));
    holder.getBinding().title.setText(UiExtensionsKt.localize("filters.narrowResearch.body"));
  }
  
  @Override
  public SectionHeaderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated without attaching, since RecyclerView attaches the item view to parent.
    LinearTextPairBinding linearTextPairBinding = LinearTextPairBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(linearTextPairBinding, "inflate(...)");
    return new SectionHeaderViewHolder(linearTextPairBinding);
  }
  
  /**
   * Holds the two-text binding so that bind can set title and subtitle.
   */
  public static final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final LinearTextPairBinding binding;
    
    public SectionHeaderViewHolder(LinearTextPairBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }
    
    public final LinearTextPairBinding getBinding() {
      return this.binding;
    }
  }
}
