/*
 * Shows one test drive request as a row of three text views. Binding fills in the model
 * description and the preferred dealer label. A localized not-sent notice is shown only when the
 * request carries an error flag. Every row gets a tap handler, but only a request with the error
 * flag reacts, by opening an error dialog with localized title, body and button texts.
 */
package app.ui;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.repository.model.TestDriveRequest;
import app.ui.binding.ConstraintTextsBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TestDriveAdapter extends BaseListAdapter<TestDriveRequest, TestDriveAdapter.TestDriveViewHolder>
{
	private final TestDriveRequest testDriveRequest;

	public TestDriveAdapter(@NotNull final TestDriveRequest testDriveRequest)
	{
		// The request itself is the item handed to the base adapter, and binding also tags it on
		// the row view.
		super(testDriveRequest);
		Intrinsics.checkNotNullParameter(testDriveRequest, "testDriveRequest");
		this.testDriveRequest = testDriveRequest;
	}

	public static final class TestDriveViewHolder extends RecyclerView.ViewHolder
	{
		@NotNull
		private final ConstraintTextsBinding binding;


		public TestDriveViewHolder(@NotNull ConstraintTextsBinding binding)
		{
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		@NotNull
		public final ConstraintTextsBinding getBinding()
		{
			return this.binding;
		}
	}

	@Override
	public void onBindViewHolder(@NotNull final TestDriveViewHolder holder)
	{
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.itemView.setTag(this.testDriveRequest);
		holder.getBinding().text3.setText(this.testDriveRequest.getModelDescriptionFull());
		holder.getBinding().text2.setText(this.testDriveRequest.getPreferredDealerLabel());
		View error = holder.getBinding().text1;
		Intrinsics.checkNotNullExpressionValue(error, "error");
		// GONE rather than INVISIBLE, so a row without an error leaves no empty space for the
		// notice.
		error.setVisibility(this.testDriveRequest.getSfdcError() ? View.VISIBLE : View.GONE);
		holder.getBinding().text1.setText(UiExtensionsKt.localize("menu.testdrive.notsent.text"));
		// The listener is replaced on every bind, so a recycled row never keeps the handler of the
		// request it showed before.
		holder.getBinding().getRoot().setOnClickListener(view -> onRequestClick(this, holder, view));
	}

	@NotNull
	@Override
	public TestDriveViewHolder onCreateViewHolder(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		final ConstraintTextsBinding binding = ConstraintTextsBinding.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new TestDriveViewHolder(binding);
	}

	private static final void onRequestClick(final TestDriveAdapter this$0, final TestDriveViewHolder $holder, final View view)
	{
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter($holder, "$holder");
		// The flag is read again at tap time; when it is false the tap does nothing.
		if (this$0.testDriveRequest.getSfdcError())
		{
			// The dialog uses the row's view context, taken from the holder captured by the click
			// lambda.
			final Context ctx = $holder.itemView.getContext();
			Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
			UiExtensionsKt.showErrorDialog(ctx, UiExtensionsKt.localize("menu.testdrive.notsent.popup.title"), UiExtensionsKt.localize("menu.testdrive.notsent.popup.body"), UiExtensionsKt.localize("general.button.ok"), null);
		}
	}
}
