/*
 * Shows a list of configuration items: BaseListAdapter is given the whole list as its item, and
 * binding fills a nested RecyclerView with an ExteriorSpecsFragment.SpecsAdapter over it. The row
 * also gets a localized action button that runs the open-config callback and an underlined
 * localized link that runs the delete callback. TestDriveViewHolder only keeps the inflated
 * RecyclerScrollBinding for onBindViewHolder to read.
 */
package app.ui.adapters;

import app.garage.ExteriorSpecsFragment;
import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.ui.binding.RecyclerScrollBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.ConfigurationItem;

import java.util.List;

public final class TestDriveSpecsAdapter extends BaseListAdapter<List<? extends ConfigurationItem>, TestDriveSpecsAdapter.TestDriveViewHolder> {

    private final List<ConfigurationItem> specs;

    private final Function0<Unit> onOpenConfig;

    private final Function0<Unit> onDelete;

    public TestDriveSpecsAdapter(List<ConfigurationItem> specsList,
                                 Function0<Unit> openConfigUrl,
                                 Function0<Unit> delete) {
        super(specsList);
        // The checks run after super(specsList), which Java requires to come first, so a null list
        // reaches BaseListAdapter before it is rejected here.
        Intrinsics.checkNotNullParameter(specsList, "specsList");
        Intrinsics.checkNotNullParameter(openConfigUrl, "openConfigUrl");
        Intrinsics.checkNotNullParameter(delete, "delete");
        this.specs = specsList;
        this.onOpenConfig = openConfigUrl;
        this.onDelete = delete;
    }

    /**
     * The clicked view is ignored and the callback takes no arguments, so the caller learns only
     * that delete was tapped.
     */
    private static final void handleDeleteClick(TestDriveSpecsAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onDelete.invoke();
    }

    private static final void handleConfigClick(TestDriveSpecsAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onOpenConfig.invoke();
    }

    @Override  // app.location.BaseListAdapter
    public void onBindViewHolder(TestDriveViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerView recyclerView = holder.getBinding().recyclerView;
        List<ConfigurationItem> list = this.specs;
        // Each bind builds a fresh nested adapter over the specs field; the holder argument
        // carries no position, so every bind shows the same list.
        recyclerView.setAdapter(new ExteriorSpecsFragment.SpecsAdapter(list));
        holder.getBinding().actionButton.setText(UiExtensionsKt.localize("wishlist.testdrive.page.configuration.button"));
        holder.getBinding().emptyText.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("wishlist.testdrive.page.delete.link")));
        final TestDriveSpecsAdapter this_ = this;
        // setOnClickListener replaces any listener left from an earlier bind, so a reused holder
        // does not fire twice.
        holder.getBinding().emptyText.setOnClickListener(view -> handleDeleteClick(this_, view));
        holder.getBinding().actionButton.setOnClickListener(view -> handleConfigClick(this_, view));
    }

    @Override
    public TestDriveViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself.
        RecyclerScrollBinding recyclerScrollBindingInflate = RecyclerScrollBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(recyclerScrollBindingInflate, "inflate(...)");
        return new TestDriveViewHolder(recyclerScrollBindingInflate);
    }

    public static final class TestDriveViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerScrollBinding binding;

        public TestDriveViewHolder(RecyclerScrollBinding binding) {
            // A null binding fails at getRoot before checkNotNullParameter runs, since super must
            // be called first.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final RecyclerScrollBinding getBinding() {
            return this.binding;
        }
    }
}
