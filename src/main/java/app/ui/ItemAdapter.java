/*
 * Binds one model of interest to one image card in a list. The model's code is the base adapter's
 * item and the row's tag. Its family label and family image fill the card. A tap passes the family
 * code, not the code, to the supplied callback. The view holder only keeps the inflated binding so
 * that binding code can reach the label and image views.
 */
package app.ui;

import app.ids.DrawableIds;
import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.ui.binding.ImageCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;

import it.maserati.customerapp.repository.model.ModelOfInterest;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ItemAdapter extends BaseListAdapter<String, ItemAdapter.ItemViewHolder>
{
	private ModelOfInterest item;
	private final Function1<String, Unit> onClick;

	public ItemAdapter(@NotNull ModelOfInterest item, @NotNull final Function1<? super String, Unit> onClick)
	{
		super(item.getCode());
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		this.item = item;
		// A function that accepts any supertype of String also accepts a String, so narrowing the
		// field's type cannot fail when it is invoked.
		this.onClick = (Function1<String, Unit>) onClick;
	}

	public static final class ItemViewHolder extends RecyclerView.ViewHolder
	{
		@NotNull
		private final ImageCardBinding binding;

		public ItemViewHolder(@NotNull ImageCardBinding binding)
		{
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		@NotNull
		public final ImageCardBinding getBinding()
		{
			return this.binding;
		}
	}

	@Override
	public void onBindViewHolder(final ItemAdapter.ItemViewHolder holder)
	{
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.itemView.setTag(this.item.getCode());
		holder.getBinding().label.setText(this.item.getFamilyLabel());
		ShapeableImageView background = holder.getBinding().image;
		Intrinsics.checkNotNullExpressionValue(background, "background");
		UiExtensionsKt.loadImageInto(background, this.item.getFamilyImage(), DrawableIds.imagePlaceholder);
		// The lambda defers to invokeClick, so the family code is read at tap time rather than
		// captured when the row is bound.
		holder.getBinding().getRoot().setOnClickListener(view -> invokeClick(this, view));
	}

	@Override
	public ItemAdapter.ItemViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToParent is false because the RecyclerView adds the item view to its parent
		// itself.
		final ImageCardBinding binding = ImageCardBinding.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new ItemAdapter.ItemViewHolder(binding);
	}

	private static final void invokeClick(final ItemAdapter this$0, final View view)
	{
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.onClick.invoke(this$0.item.getFamilyCode());
	}
}
