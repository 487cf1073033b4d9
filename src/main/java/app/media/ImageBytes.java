/*
 * Immutable holder pairing raw image bytes with their MIME type; the array is stored and returned
 * exactly as passed.
 */
package app.media;

import androidx.annotation.NonNull;

public class ImageBytes
{
	@NonNull
	private final byte[] data;
	@NonNull
	private final String mimeType;

	public ImageBytes(@NonNull byte[] data, @NonNull String mimeType)
	{
		this.data = data;
		this.mimeType = mimeType;
	}

	public byte[] getData()
	{
		return data;
	}

	public String getMimeType()
	{
		return mimeType;
	}
}
