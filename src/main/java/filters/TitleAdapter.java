/*
 * A single-item adapter that shows one title in a text view and localizes it on each bind. The raw
 * title is both the base list's item and the item view's tag, so the tag holds the key rather than
 * the displayed text.
 */
package filters;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.ui.binding.LinearTextBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAdapter extends BaseListAdapter<String, TitleAdapter.TitleViewHolder> {
  /**
   * Non-null, checked in the constructor after super has already received it.
   */
  private final String title;
  
  public TitleAdapter(String title) {
    super(title);
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
  }
  
  @Override
  public void onBindViewHolder(TitleViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    holder.itemView.setTag(this.title);
    // Localizing on every bind, instead of once in the constructor, keeps the text in step with
    // what localize returns at that time.
    holder.getBinding().textView.setText(UiExtensionsKt.localize(this.title));
  }
  
  @Override
  public TitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated without attaching; RecyclerView attaches it to parent.
    LinearTextBinding2 linearTextBinding2 = LinearTextBinding2.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(linearTextBinding2, "inflate(...)");
    return new TitleViewHolder(linearTextBinding2);
  }
  
  public static final class TitleViewHolder extends RecyclerView.ViewHolder {
    private final LinearTextBinding2 binding;
    
    public TitleViewHolder(LinearTextBinding2 binding) {
      // The item view is the binding's root layout.
      super(binding.getRootLayout());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }
    
    public final LinearTextBinding2 getBinding() {
      return this.binding;
    }
  }
}
