/*
 * Extends Android's decoder options with the extra settings of a load. A load with an asked size
 * runs in order: the bounds are decoded into outWidth and outHeight, computeSampleSize picks a
 * power-of-two inSampleSize from them, the pixels are decoded, and finish scales the result to
 * exactly the asked size.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The options of an image load: those of Android's decoder, the asked size, the cut into a sprite sheet and the use
 * of the cache.
 */
public class ImageOptions extends BitmapFactory.Options
{
	/**
	 * The asked size (0: the image's size).
	 */
	public int askedWidth = 0;
	public int askedHeight = 0;
	/**
	 * 1: an animation of the resources becomes a sprite; 8, 2 and 4: the sprite's options
	 * (see {@link fr.pcsoft.wdjava.ui.image.drawable.SpriteAnimationDrawable}).
	 */
	public int flags = 0;
	/**
	 * The cut of the image into a sprite sheet: rows, columns and the time a frame shows (ms).
	 */
	public int rows = 1;
	public int columns = 1;
	public int frameDuration = 0;
	public boolean plainDrawable = false;
	public boolean readHeader = false;
	public BitmapFactory.Options header = null;
	public boolean useCache = false;
	public int cacheWidth = 0;
	public int cacheHeight = 0;
	/**
	 * Private; it is reached through isLocalCache and setLocalCache, and copy carries it over.
	 */
	private boolean localCache = false;

	public ImageOptions()
	{
	}

	public ImageOptions copy()
	{
		ImageOptions opts = new ImageOptions();
		// Of the decoder's own fields, only inDensity, inSampleSize and inPreferredConfig carry
		// over; the out fields start fresh in the copy.
		opts.inDensity = this.inDensity;
		opts.inSampleSize = this.inSampleSize;
		opts.inPreferredConfig = this.inPreferredConfig;
		opts.askedWidth = this.askedWidth;
		opts.askedHeight = this.askedHeight;
		opts.flags = this.flags;
		opts.rows = this.rows;
		opts.columns = this.columns;
		opts.frameDuration = this.frameDuration;
		opts.plainDrawable = this.plainDrawable;
		opts.readHeader = this.readHeader;
		opts.useCache = this.useCache;
		opts.cacheWidth = this.cacheWidth;
		opts.cacheHeight = this.cacheHeight;
		opts.localCache = this.localCache;
		return opts;
	}

	/**
	 * A size is asked: the image is decoded in two passes (bounds, then the pixels subsampled), at the smallest size
	 * that still covers the asked size.
	 */
	public boolean isLowMemory()
	{
		// Both sides must be positive; either one at 0 means the image keeps its own size.
		return this.askedWidth > 0 && this.askedHeight > 0;
	}

	/**
	 * Sets inSampleSize from the bounds read (outWidth, outHeight) and the asked size.
	 */
	public void computeSampleSize()
	{
		int sampleSize = 1;
		if(isLowMemory())
		{
			// Keeps doubling while the next halving would still cover both asked sides. Example:
			// 1000x800 asked at 200x150 gives 2 (500x400), then 4 (250x200); 8 would give 125x100,
			// too narrow, so inSampleSize ends at 4.
			while(this.outWidth / (sampleSize * 2) >= this.askedWidth && this.outHeight / (sampleSize * 2) >= this.askedHeight)
			{
				sampleSize *= 2;
			}
		}
		// Without an asked size this resets inSampleSize to 1, replacing any earlier value.
		this.inSampleSize = sampleSize;
	}

	/**
	 * Scales the decoded image to the asked size.
	 */
	public Bitmap finish(Bitmap bmp)
	{
		// A null bitmap and an exact-size bitmap pass through unchanged. In the example above, the
		// 250x200 decode is stretched to exactly 200x150, whatever its aspect ratio.
		if(bmp != null && isLowMemory() && (bmp.getWidth() != this.askedWidth || bmp.getHeight() != this.askedHeight))
		{
			bmp = Bitmap.createScaledBitmap(bmp, this.askedWidth, this.askedHeight, true);
		}
		return bmp;
	}

	public int getAskedWidth()
	{
		return this.askedWidth;
	}

	public int getAskedHeight()
	{
		return this.askedHeight;
	}

	public boolean hasFlag(int flag)
	{
		// Every bit of flag must be set. Example: flags 9 contains 8 and 1, but not 2.
		return (this.flags & flag) == flag;
	}

	/**
	 * Local cache: the cache key holds inSampleSize.
	 */
	public boolean isLocalCache()
	{
		return this.localCache;
	}

	public void setLocalCache(boolean localCache)
	{
		this.localCache = localCache;
	}
}
