package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Les options de chargement d'une image : celles du décodeur Android, la taille demandée, le découpage en planche
 * (sprite) et l'usage du cache.
 */
public class ImageOptions extends BitmapFactory.Options
{
	/**
	 * La taille demandée (0 : la taille de l'image).
	 */
	public int askedWidth = 0;
	public int askedHeight = 0;
	/**
	 * 1 : une animation des ressources devient une planche ; 8, 2 et 4 : les options de la planche
	 * (voir {@link fr.pcsoft.wdjava.ui.image.drawable.SpriteAnimationDrawable}).
	 */
	public int flags = 0;
	/**
	 * Le découpage de l'image en planche : lignes, colonnes et durée d'une image (ms).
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
	private boolean localCache = false;

	public ImageOptions()
	{
	}

	public ImageOptions copy()
	{
		ImageOptions opts = new ImageOptions();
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
	 * Une taille est demandée : l'image est décodée en deux passes (dimensions puis pixels sous-échantillonnés),
	 * à la plus petite taille qui couvre encore la taille demandée.
	 */
	public boolean isLowMemory()
	{
		return this.askedWidth > 0 && this.askedHeight > 0;
	}

	/**
	 * Calcule inSampleSize à partir des dimensions lues (outWidth, outHeight) et de la taille demandée.
	 */
	public void computeSampleSize()
	{
		int sampleSize = 1;
		if(isLowMemory())
		{
			while(this.outWidth / (sampleSize * 2) >= this.askedWidth && this.outHeight / (sampleSize * 2) >= this.askedHeight)
			{
				sampleSize *= 2;
			}
		}
		this.inSampleSize = sampleSize;
	}

	/**
	 * Met l'image décodée à la taille demandée.
	 */
	public Bitmap finish(Bitmap bmp)
	{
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
		return (this.flags & flag) == flag;
	}

	/**
	 * Cache local : la clé du cache tient compte de inSampleSize.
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
