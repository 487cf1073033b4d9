package gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.location.UiExtensionsKt;
import app.ui.binding.ImageOnlyBinding;

import java.util.List;

/**
 * The pages of an image gallery pager: one image per URL. A tap on an image reports its position
 * to the listener, if there is one. The fragment is the gallery's host.
 */
public final class ImagesGalleryAdapter extends RecyclerView.Adapter<ImagesGalleryAdapter.ImageViewHolder> {
    private final Fragment fragment;
    private final List<String> images;
    private final GalleryListener listener;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageOnlyBinding binding;

        public ImageViewHolder(ImageOnlyBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        public final ImageOnlyBinding getBinding() {
            return this.binding;
        }
    }

    public ImagesGalleryAdapter(Fragment fragment, List<String> images, GalleryListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(images, "images");
        this.fragment = fragment;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageOnlyBinding binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        UiExtensionsKt.loadImageInto(holder.getBinding().imageView, images.get(position));
        holder.getBinding().imageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onGalleryItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
