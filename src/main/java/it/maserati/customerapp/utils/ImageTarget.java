/*
 * A Coil target that puts a successfully loaded drawable into the binding's TouchImageView. The
 * start and error callbacks leave the view unchanged.
 */
package it.maserati.customerapp.utils;

import app.ui.binding.TouchImageBinding;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public final class ImageTarget implements Target {
	final TouchImageBinding binding;

	public ImageTarget(TouchImageBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onSuccess(Drawable drawable) {
		binding.image.setImageDrawable(drawable);
	}

	@Override
	public void onStart(Drawable drawable) {
	}

	@Override
	public void onError(Drawable drawable) {
	}
}
