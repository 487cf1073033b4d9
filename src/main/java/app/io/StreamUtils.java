package app.io;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import promise.Promise;
import promise.SettablePromise;

public class StreamUtils
{
	/**
	 * Return a promise of the input stream after opening it from a content resolver.
	 * Beware that the caller has to close the stream using @see {@link StreamUtils#closeStream}
	 *
	 * @param resolver the content resolver
	 * @param iStreamUri the input stream Uri
	 * @return The promise to open the stream
	 */
	@NonNull
	public Promise<InputStream> openStream(@NonNull ContentResolver resolver, @NonNull Uri iStreamUri)
	{
		// Opening failures reach the caller through the promise, not as a thrown exception; only
		// FileNotFoundException is caught here.
		SettablePromise<InputStream> settablePromise = SettablePromise.create();
		try
		{
			InputStream iStream = resolver.openInputStream(iStreamUri);
			// A null stream from the resolver is reported as FileNotFoundException, so callers
			// handle one failure case.
			if (null == iStream)
			{
				throw new FileNotFoundException();
			}

			// Always wrap the stream into a BufferedInputStream so that mark/reset are supported
			settablePromise.succeed(new BufferedInputStream(iStream));
		}
		catch (FileNotFoundException e)
		{
			settablePromise.fail(e);
		}

		return settablePromise;
	}

	/**
	 * Works only after a mark() on the stream; an IOException is rethrown unchecked.
	 */
	public void resetStream(@NonNull InputStream iStream)
	{
		try
		{
			iStream.reset();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * available() is an estimate of bytes readable without blocking, not the stream's total
	 * length.
	 */
	public int availableBytes(@NonNull InputStream iStream)
	{
		try
		{
			return iStream.available();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void closeStream(@NonNull InputStream iStream)
	{
		try
		{
			iStream.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
