/*
 * An LruCache measured in bytes: sizeOf counts each bitmap's byte count. Each entry key joins the
 * caller's key with the size, so the same image at two sizes makes two entries.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The images cached in memory: the least recently used go when the cache passes an eighth of the application's
 * memory.
 */
public class MemoryBitmapCache implements BitmapCache<Bitmap>
{
	/**
	 * maxMemory / 8 is a long, so Math.min against Integer.MAX_VALUE keeps the int cast from
	 * overflowing.
	 */
	private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8))
	{
		@Override
		protected int sizeOf(String key, Bitmap value)
		{
			return value.getByteCount();
		}
	};

	private static String toKey(String key, int width, int height)
	{
		// Example: key "logo" at 64 by 32 becomes "logo|64x32".
		return key + '|' + width + 'x' + height;
	}

	@Override
	public Bitmap get(String key, int width, int height)
	{
		return this.bitmaps.get(toKey(key, width, height));
	}

	@Override
	public void put(String key, Bitmap value, int width, int height)
	{
		this.bitmaps.put(toKey(key, width, height), value);
	}

	@Override
	public void remove(String key, int width, int height)
	{
		this.bitmaps.remove(toKey(key, width, height));
	}
}
