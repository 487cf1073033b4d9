/*
 * Shows a single image row in a list. The adapter is built with an id and an image URL and
 * inflates an ImageItemBinding. Each bind tags the item view with the id and loads the URL into
 * the image view through loadImageInto.
 */
package app.telvatro;

import app.location.BaseListAdapter;

import app.location.UiExtensionsKt;

import app.ui.binding.ImageItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageAdapter extends BaseListAdapter<String, ImageAdapter.ImageViewHolder> {
    /**
     * Keeps the binding so the bind step reaches the image view directly; the item view is the
     * binding root.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageItemBinding binding;

        public ImageViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImageItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Also handed to the base adapter; here it tags each bound item view.
     */
    private final String id;
    private final String imageUrl;

    public ImageAdapter(String id, String imageUrl) {
        super(id);
        this.id = id;
        this.imageUrl = imageUrl;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        ImageItemBinding bind = ImageItemBinding.inflate(inflater, viewGroup, false);
        return new ImageViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder ivh) {
        ivh.itemView.setTag(id);
        ImageView img = ivh.getBinding().image;
        UiExtensionsKt.loadImageInto(img, imageUrl, 0, false);
    }
}
