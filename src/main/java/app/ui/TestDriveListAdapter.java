/*
 * Shows a group of test drive requests as one block: a localized heading taken from the first
 * request's type, above a nested list with one row per request. Each outer adapter owns one inner
 * adapter. Binding attaches that inner adapter to the holder's nested RecyclerView, adds spacing
 * and divider decorations, and submits one TestDriveAdapter per request.
 */
package app.ui;

import app.ids.DrawableIds;
import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;
import app.repository.model.TestDriveRequest;
import app.ui.binding.LinearRecyclerTextBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TestDriveListAdapter extends BaseListAdapter<List<? extends TestDriveRequest>, TestDriveListAdapter.TestDriveListViewHolder>
{
	private final List<TestDriveRequest> requests;


	public TestDriveListAdapter(@NotNull final List<TestDriveRequest> requests)
	{
		super(requests);
		Intrinsics.checkNotNullParameter(requests, "requests");
		this.requests = requests;
	}

	@NotNull
	private final EventListAdapter innerAdapter = new EventListAdapter();

	@NonNull
	@Override
	public TestDriveListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		final LinearRecyclerTextBinding binding = LinearRecyclerTextBinding.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new TestDriveListViewHolder(binding);
	}

	public static final class TestDriveListViewHolder extends RecyclerView.ViewHolder
	{
		@NotNull
		private final LinearRecyclerTextBinding binding;

		public TestDriveListViewHolder(@NotNull LinearRecyclerTextBinding binding)
		{
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		@NotNull
		public final LinearRecyclerTextBinding getBinding()
		{
			return this.binding;
		}
	}

	@Override
	public void onBindViewHolder(@NotNull TestDriveListViewHolder holder)
	{
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.itemView.setTag(this.requests);
		// Kotlin's first throws on an empty list, so the group must hold at least one request.
		// That request's type, turned into a string, is the localization key.
		holder.getBinding().text.setText(UiExtensionsKt.localize(String.valueOf(
			((TestDriveRequest) CollectionsKt.first(this.requests)).getTypeOfRequest()
		)));
		// The inner list is set up whenever the recycled view is bound to a different group
		if (holder.getBinding().recyclerView.getAdapter() != this.innerAdapter)
		{
			// If the view already shows this adapter, the whole block is skipped, so rebinding the
			// same group neither resubmits items nor builds new decorations.
			holder.getBinding().recyclerView.setAdapter(this.innerAdapter);
			// Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
			// rows.
			final DividerItemDecoration decoration = new DividerItemDecoration(holder.itemView.getContext(), 1);
			final Context context = holder.itemView.getContext();
			if (context != null)
			{
				// If the context or the drawable is missing, the decoration keeps its default
				// divider.
				Drawable dividerDrawable = ContextCompat.getDrawable(context, DrawableIds.listDivider);
				if (dividerDrawable != null)
				{
					decoration.setDrawable(dividerDrawable);
				}
			}
			// Decorations stay on a recycled view, so they are added only to a view that has none.
			// A view reused from another group keeps its old decorations, and the divider built
			// above goes unused.
			if (holder.getBinding().recyclerView.getItemDecorationCount() == 0)
			{
				holder.getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(20, true, true, false, false, false, false, 0, 248, null));
				holder.getBinding().recyclerView.addItemDecoration(decoration);
			}
			// For a collection, collectionSizeOrDefault returns its size, so the list is sized to
			// the number of requests.
			final ArrayList<BaseListAdapter> innerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.requests, 10));
			for (TestDriveRequest request : this.requests)
			{
				innerItems.add(new TestDriveAdapter(request));
			}
			this.innerAdapter.submitList(innerItems);
		}
	}
}
