/*
 * Ties a decoded bitmap to its source info under a string id. Without an explicit id, a random
 * UUID string is generated, so frames built from identical inputs still get distinct ids.
 */
package app.media;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.UUID;

public class ImageFrame
{
	@NonNull
	private final String id;
	@NonNull
	private final ImageSourceInfo source;
	@NonNull
	private final Bitmap bitmap;

	public ImageFrame(@NonNull ImageSourceInfo source, @NonNull Bitmap bitmap)
	{
		this(UUID.randomUUID().toString(), source, bitmap);
	}

	public ImageFrame(@NonNull String id, @NonNull ImageSourceInfo source, @NonNull Bitmap bitmap)
	{
		this.id = id;
		this.source = source;
		this.bitmap = bitmap;
	}

	@NonNull
	public Bitmap getBitmap()
	{
		return bitmap;
	}

	@NonNull
	public String getId()
	{
		return id;
	}

	@NonNull
	public ImageSourceInfo getSource()
	{
		return source;
	}
}
