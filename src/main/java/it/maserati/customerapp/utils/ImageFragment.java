/*
 * Displays one zoomable image whose URL comes from the fragment arguments under the key "URL". The
 * factory's newInstance is what supplies that argument. onCreateView inflates the layout and
 * installs a touch listener that decides whether the image or its parent gets scroll gestures. It
 * then enqueues a Coil request whose ImageTarget places the loaded drawable in the TouchImageView.
 */
package it.maserati.customerapp.utils;

import kotlin.TuplesKt;

import app.ui.binding.TouchImageBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.ortiz.touchview.TouchImageView;

import coil.request.ImageRequest;

public final class ImageFragment extends Fragment {
	public static final ImageFragmentFactory factory = new ImageFragmentFactory(null);

	// Keeps the parent pager from intercepting touches while the image can still be panned.
	private static final boolean handleTouch(TouchImageView image, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(image, "$this_apply");

		boolean consumed = true;

		int pointerCount = event.getPointerCount();
		// Two or more pointers count as interaction with the image. So does a view that can scroll
		// right while the image can scroll left. Any other touch is turned into a click and
		// reported as consumed.
		if (pointerCount >= 2 || view.canScrollHorizontally(1) && image.canScrollHorizontally(-1)) {
			int action = event.getAction();
			// In this branch, DOWN and MOVE block parent interception and return false so that the
			// image still handles the event. UP lifts the block, and any other action is consumed
			// with no change.
			if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
				if (action != MotionEvent.ACTION_UP) {
					return consumed;
				}
				image.getParent().requestDisallowInterceptTouchEvent(false);
				return consumed;
			}
			image.getParent().requestDisallowInterceptTouchEvent(true);
			consumed = false;
		} else {
			image.performClick();
		}

		return consumed;
	}

	@Override
	public TouchImageView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		TouchImageBinding binding = TouchImageBinding.inflate(inflater, container, false);
		TouchImageView image = binding.image;
		image.setOnTouchListener((v, event) -> handleTouch(image, v, event));
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		ImageLoader queue = Coil.imageLoader(context);
		Context requestContext = requireContext();
		Intrinsics.checkNotNullExpressionValue(requestContext, "requireContext(...)");
		// requireArguments throws if the fragment has no arguments. newInstance always sets them,
		// and a missing "URL" key gives null data.
		queue.enqueue(new ImageRequest.Builder(requestContext).data(requireArguments().getString("URL")).target(new ImageTarget(binding)).build());
		TouchImageView view = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
		return view;
	}

	public static final class ImageFragmentFactory {
		public ImageFragmentFactory(DefaultConstructorMarker marker) {
			this();
		}

		private ImageFragmentFactory() {
		}

		public final ImageFragment newInstance(String url) {
			Intrinsics.checkNotNullParameter(url, "url");

			ImageFragment fragment = new ImageFragment();
			fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("URL", url)));
			return fragment;
		}
	}
}
