/*
 * Describes where an image came from: its URI, MIME type and rotation, all fixed at construction.
 * The MIME type has no getter and only appears in toString, which formats with Locale.US so the
 * text does not vary with the device locale.
 */
package app.media;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.geometry.Rotation;

import java.util.Locale;

public class ImageSourceInfo
{
	@NonNull
	private final Uri uri;
	@NonNull
	private final Rotation orientation;
	@NonNull
	private final String mimeType;

	public ImageSourceInfo(@NonNull Uri uri, @NonNull String mimeType, @NonNull Rotation orientation)
	{
		this.uri = uri;
		this.mimeType = mimeType;
		this.orientation = orientation;
	}

	@NonNull
	public Uri getUri()
	{
		return uri;
	}

	@NonNull
	public Rotation getOrientation()
	{
		return orientation;
	}

	@NonNull
	@Override
	public String toString()
	{
		return String.format(Locale.US,"%s[uri=%s, mimetype=%s, orientation=%s]", this.getClass().getSimpleName(), uri, mimeType, orientation);
	}
}
