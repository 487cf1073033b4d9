package app.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of an {@link EventListAdapter} list: it creates and binds its own view holder. The id
 * is the row's key; two rows of the same class with equal ids count as the same row with the same
 * content, so a row whose display changes must change its id.
 */
public abstract class BaseListAdapter<K, VH extends RecyclerView.ViewHolder> {
    protected final K id;

    public BaseListAdapter(K id) {
        this.id = id;
    }

    public final K getId() {
        return this.id;
    }

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(VH holder);

    /**
     * Called when the holder last bound by this row is recycled. Does nothing by default.
     */
    public void onViewRecycled(VH holder) {
    }
}
