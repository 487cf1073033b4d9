/*
 * Shows a swipeable gallery of image URLs taken from the shared SessionStore search parameters.
 * onCreate inflates a lazily created binding and gives its ViewPager2 an adapter that builds one
 * ImageFragment per URL. It then moves to the stored selected index and makes a click on the image
 * view act as the back button.
 */
package it.maserati.customerapp.utils;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.repository.model.SessionStore;
import app.ui.binding.PagerBinding2;
import app.ui2.PermissionActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GalleryDetailActivity extends PermissionActivity {
	private final Lazy binding;

	public GalleryDetailActivity() {
		super(2);

		final class BindingProvider extends Lambda<PagerBinding2> implements Function0<PagerBinding2> {
			BindingProvider() {
				super(0);
			}

			@Override
			public final PagerBinding2 invoke() {
				return PagerBinding2.inflate(GalleryDetailActivity.this.getLayoutInflater());
			}
		}

		// The binding is inflated on the first getValue, which happens in onCreate once the
		// activity can supply a layout inflater.
		binding = LazyKt.lazy(new BindingProvider());
	}

	private final PagerBinding2 getBinding() {
		return (PagerBinding2) binding.getValue();
	}

	private static final void onBackButtonClick(GalleryDetailActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(getBinding().getRoot());

		SessionStore store;
		// The adapter keeps this same list, so its size and order fix the page count and the index
		// that setCurrentItem refers to.
		getBinding().pager.setAdapter(new ImagePagerAdapter((store = SessionStore.instance).getSearchParams().getImages()));
		getBinding().pager.setCurrentItem(store.getSearchParams().getSelectedIndex());

		GalleryDetailActivity activity = this;
		getBinding().image.setOnClickListener(view -> onBackButtonClick(activity, view));
	}

	/**
	 * Each page is a new ImageFragment built from the URL at that position. FragmentStateAdapter
	 * may destroy fragments and create them again as pages scroll out of view and back.
	 */
	private final class ImagePagerAdapter extends FragmentStateAdapter {
		private final List<String> images;

		public ImagePagerAdapter(List<String> images) {
			super(GalleryDetailActivity.this);
			Intrinsics.checkNotNullParameter(images, "images");
			this.images = images;
		}

		@Override
		public ImageFragment createFragment(int position) {
			return ImageFragment.factory.newInstance(images.get(position));
		}

		@Override
		public int getItemCount() {
			return images.size();
		}
	}
}
