package app.location;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter over a list of {@link BaseListAdapter} rows. Each row class is one view
 * type, and creating, binding and recycling holders is left to the rows themselves. Rows are typed
 * as the raw BaseListAdapter, the element type the callers' lists use.
 */
@SuppressWarnings("rawtypes")
public final class EventListAdapter extends ListAdapter<BaseListAdapter, RecyclerView.ViewHolder> {
    /**
     * Rows of the same class with equal ids are the same row, and equal ids also mean unchanged
     * content.
     */
    private static final DiffUtil.ItemCallback<BaseListAdapter> DIFF_CALLBACK = new DiffUtil.ItemCallback<BaseListAdapter>() {
        @Override
        public boolean areItemsTheSame(BaseListAdapter oldItem, BaseListAdapter newItem) {
            return oldItem.getClass() == newItem.getClass() && Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(BaseListAdapter oldItem, BaseListAdapter newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };

    /** Row classes in the order first seen; the index is the view type. */
    private final List<Class<?>> viewTypes = new ArrayList<>();
    /** For each view type, the last row seen with it, which creates the holders of that type. */
    private final SparseArray<BaseListAdapter> holderFactories = new SparseArray<>();
    /** The row each holder was last bound to, so that the same row handles its recycling. */
    private final Map<RecyclerView.ViewHolder, BaseListAdapter> boundRows = new HashMap<>();

    public EventListAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        BaseListAdapter row = getItem(position);
        int viewType = this.viewTypes.indexOf(row.getClass());
        if (viewType < 0) {
            this.viewTypes.add(row.getClass());
            viewType = this.viewTypes.size() - 1;
        }
        this.holderFactories.put(viewType, row);
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.holderFactories.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseListAdapter row = getItem(position);
        this.boundRows.put(holder, row);
        row.onBindViewHolder(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        BaseListAdapter row = this.boundRows.remove(holder);
        if (row != null) {
            row.onViewRecycled(holder);
        }
    }
}
