package fr.pcsoft.wdjava.ui.image;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.ResourceHelper;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.display.DisplayHelper;
import fr.pcsoft.wdjava.ui.image.drawable.PlainBitmapDrawable;
import fr.pcsoft.wdjava.ui.image.drawable.SpriteAnimationDrawable;
import fr.pcsoft.wdjava.ui.svg.ImageDecoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

public class ImageLoader
{


	private static final String[] strings = new String[]
	{
	 (decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	,(decodeChars(toKeyChars("")))
	};
	/**
	 * Le cache à utiliser.
	 */
	private static BitmapCache<Bitmap> cache     = null;
	/**
	 * Les options par défaut.
	 */
	private static final ImageOptions defaultOptions = new ImageOptions();

	/**
	 * Décode une image à partir d'une ressource.
	 * 
	 * @param pRes
	 *            La ressource de type {@link Resources} à utiliser.
	 * @param pResId
	 *            L'identifiant unique de la ressource à décoder.
	 * @param pOpts
	 *            Les options à appliquer lors du décodage.
	 * @return L'image décodée ou <code>null</code> si une erreur est
	 *         survenue.
	 */
	public final static Bitmap decodeResource(Resources pRes,int pResId,ImageOptions pOpts)
	{
		pOpts.inInputShareable = true;
		pOpts.inPurgeable = true;
		Bitmap bmp = null;
		if(pOpts.isLowMemory()) {
			pOpts.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(pRes,pResId,pOpts);
			pOpts.computeSampleSize();
			pOpts.inJustDecodeBounds = false;
			bmp = BitmapFactory.decodeResource(pRes,pResId,pOpts);
		}else {
			bmp = BitmapFactory.decodeResource(pRes,pResId,pOpts);
		}
		return pOpts.finish(bmp);
	}

	/**
	 * Décode une image à partir d'une URL.
	 * 
	 * @param pUrl
	 *            L'URL de l'image à décoder.
	 * @param pOpts
	 *            Les options à appliquer lors du décodage.
	 * @return L'image décodée ou <code>null</code> si l'image n'a pas
	 *         été trouvée ou si une erreur est survenue.
	 * @throws IOException
	 *             Lorsqu'une erreur de connexion est survenue.
	 */
  public final static Bitmap decodeUrl(String pUrl,ImageOptions pOpts) throws IOException
  {
		try
		{
			if(WDAppManager.getContext().checkCallingOrSelfPermission(strings[1])!=PackageManager.PERMISSION_GRANTED) {
				// Pas de permission, donc anomalie
				throw new IOException(LocalizedMessages.getFormattedMessage(strings[0],strings[1]));
			}else {
				// On décode l'image
				Bitmap bitmap = null;
				final boolean lowMemory = pOpts.isLowMemory();
				HttpURLConnection connection = null;
				try
				{
					// Configuration de la connexion
					pOpts.inPurgeable = true;
					if(pOpts.inDensity==0) {
						pOpts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					}
					connection = (HttpURLConnection) new URL(pUrl).openConnection();
					connection.setDoInput(true);
					connection.connect();
					if(lowMemory) {
						BufferedInputStream buffStream = null;
						if(WDProjet.getInstance().isVersionCompatible(AndroidVersion.KIT_KAT.getNumero())) {
							// Cette version encapsule la lecture des données
							buffStream = new BufferedInputStream(connection.getInputStream());
						}else {
							// Sinon on passe par le flux de compatibilité
							buffStream = new CompatInputStream(connection.getInputStream());
						}
						if(buffStream.markSupported()) {
							final int READ_SIZE = 0x00020000;
							buffStream.mark(READ_SIZE);
						}
						pOpts.inJustDecodeBounds = true;
						BitmapFactory.decodeStream(buffStream, null, pOpts);
						pOpts.computeSampleSize();
						pOpts.inJustDecodeBounds = false;
						if(buffStream.markSupported()) {
							buffStream.reset();
						}
						bitmap = BitmapFactory.decodeStream(buffStream, null, pOpts);
					}else {
						bitmap = BitmapFactory.decodeStream(new BufferedInputStream(connection.getInputStream()), null, pOpts);
					}
				}finally
				{
					if(connection!=null) {
						connection.disconnect();
					}
				}
				return pOpts.finish(bitmap);
			}
		}catch(IOException e)
		{
			throw e;
		}
  }

	/**
	 * Décode une image en fonction d'un chemin de fichier.
	 * 
	 * @param pFile
	 *            Le chemin du fichier à décoder.
	 * @param pOpts
	 *            Les options à appliquer lors du décodage.
	 * @param pRes
	 *            La ressource à utiliser.
	 * @return L'image décodée ou <code>null</code> si le fichier n'a pas
	 *         été trouvé ou si une erreur est survenue.
	 */
	public final static Bitmap decodeFile(String pFile,ImageOptions pOpts,Resources pRes)
	{
		Bitmap bmp = null;
		if(!StringUtils.isEmpty(pFile)) {
			if(pOpts==null) {
				pOpts = new ImageOptions();
			}
			try
			{
				boolean isVector = (FileHelper.getInfo(pFile, FileHelper.PARTIE_EXTENSION).equalsIgnoreCase(strings[2]));
				if(pRes!=null) {
					int ressId = ResourceHelper.findRegisteredId(pFile);
					if(ressId>0){
						if(isVector) {
							bmp = ImageDecoder.decodeResourceBitmap(ressId,pOpts.getAskedWidth(),pOpts.getAskedHeight());
							if(bmp!=null) {
								return bmp;
							}
						}
						// Une ressource a été trouvée : on la décode directement
						return decodeResource(pRes,ressId,pOpts);
					}
				}

				if(URLUtil.isNetworkUrl(pFile)) {
					return decodeUrl(pFile,pOpts);
				}

				if(isVector) {
					bmp = ImageDecoder.decodeBitmap(pFile,pOpts.getAskedWidth(),pOpts.getAskedHeight());
					if(bmp!=null) {
						return bmp;
					}
				}

				File file = findVariantFile(pFile,DisplayHelper.getDensityDpi());
				if(file==null) {
					file = FileHelper.toFile(pFile);
					if(!file.exists()) {
						return null;
					}
					if(pOpts.inDensity==0) {
						pOpts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					}
				}
				pFile = file.getPath();
				if(pOpts.isLowMemory()) {
					pOpts.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(pFile,pOpts);
					pOpts.computeSampleSize();
					pOpts.inJustDecodeBounds = false;
					bmp = BitmapFactory.decodeFile(pFile,pOpts);
				}else {
					bmp = BitmapFactory.decodeFile(pFile,pOpts);
				}

			}catch(Exception e) {
				DebugAssert.report(strings[3]+pFile,e);
			}
			bmp = pOpts.finish(bmp);
		}
		return bmp;
	}

	public final static Bitmap decodeBytes(byte[] pBytes,ImageOptions pOpts) {
		Bitmap bmp = null;
		pOpts.inInputShareable = true;
		pOpts.inPurgeable = true;
		if(pOpts.inDensity==0) {
			pOpts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		if(pOpts.isLowMemory()) {
			pOpts.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(pBytes,0,pBytes.length,pOpts);
			pOpts.computeSampleSize();
			pOpts.inJustDecodeBounds = false;
			bmp = BitmapFactory.decodeByteArray(pBytes,0,pBytes.length,pOpts);
		}else {
			bmp = BitmapFactory.decodeByteArray(pBytes,0,pBytes.length,pOpts);
		}
		return pOpts.finish(bmp);
	}

	private static AnimationDrawable createSpriteDrawable(Bitmap pBitmap,ImageOptions pOpts) {
		Drawable animationDrawables[] = new Drawable[pOpts.rows*pOpts.columns];
		int w = pBitmap.getWidth()/pOpts.columns;
		int h = pBitmap.getHeight()/pOpts.rows;
		for(int i=0;pOpts.rows>i;i++) {
			for(int j=0;pOpts.columns>j;j++) {
					Bitmap frame = Bitmap.createBitmap(pBitmap,j*w,i*h,w,h);
					animationDrawables[i*pOpts.columns+j] = new BitmapDrawable(WDAppManager.getResources(), frame);
			}
		}
		return new SpriteAnimationDrawable(animationDrawables,pOpts.frameDuration,pOpts.hasFlag(8),pOpts.hasFlag(2),pOpts.hasFlag(4));
	}


	/**
	 * Retourne le glyph associé à une image.
	 * <ul>
	 * <li>Le type de la source est déterminé automatiquement.</li>
	 * </ul>
	 * @param pSource
	 * 		La source de l'image à utiliser.
	 * @return
	 * 		Le glyph demandé.
	 */
	public static Drawable getDrawable(String pSource) {
		return loadDrawable(pSource,getDefaultOptions());
	}

	/**
	 * Retourne le cache de bitmaps utilisé par l'application.
	 * @return Le cache de bitmaps éventuel de l'application courante.
	 */
	public final static BitmapCache<Bitmap> getCache() {
		if (cache == null) {
			cache = new MemoryBitmapCache();
		}
		return cache;
	}

	private static File findVariantFile(String pFile,int pScreenDens) {
		File file = null;
		StringBuilder sb = null;

		int index = pFile.indexOf(strings[11]);
		if(index>0) {
			int indexEOF = pFile.indexOf('.',index);
			if(indexEOF>0) {
				boolean hasUnitBetween = false;
				boolean hasUnitAfter = false;
				String section = pFile.substring(index,indexEOF).toLowerCase();
				hasUnitBetween = (section.equals(strings[6]) || section.equals(strings[5]) || section.equals(strings[14]) || section.equals(strings[13]) || section.equals(strings[10]));
				hasUnitAfter = (section.equals(strings[4]) || section.equals(strings[12]) || section.equals(strings[15]) || section.equals(strings[9]) || section.equals(strings[7]));
				if(hasUnitBetween || hasUnitAfter) {
					sb = new StringBuilder(pFile);
					sb.delete(index,indexEOF);
					// Chaque variante introuvable relance la recherche avec la densité inférieure
					while(file==null) {
						String suffixe = null;
						switch(pScreenDens) {
							case DisplayMetrics.DENSITY_MEDIUM :
								suffixe = (hasUnitBetween ? strings[6] : strings[4]);
								sb.insert(index,suffixe);
								file = FileHelper.toFile(sb.toString());
								if(!file.exists()) {
									file = null;
								}
								return file;
							case DisplayMetrics.DENSITY_TV:
							case DisplayMetrics.DENSITY_HIGH :
								suffixe = (hasUnitBetween ? strings[5] : strings[12]);
								sb.insert(index,suffixe);
								file = FileHelper.toFile(sb.toString());
								if(!file.exists()) {
									sb.delete(index,index+suffixe.length());
									// On relance la recherche mais cette fois en fonction de la densité inférieure
									pScreenDens = DisplayMetrics.DENSITY_MEDIUM;
									file = null;
								}
								break;
							case DisplayMetrics.DENSITY_280:
							case DisplayMetrics.DENSITY_XHIGH :
								suffixe = (hasUnitBetween ? strings[14] : strings[15]);
								sb.insert(index,suffixe);
								file = FileHelper.toFile(sb.toString());
								if(!file.exists()) {
									sb.delete(index,index+suffixe.length());
									// On relance la recherche mais cette fois en fonction de la densité inférieure
									pScreenDens = DisplayMetrics.DENSITY_HIGH;
									file = null;
								}
								break;
							case DisplayMetrics.DENSITY_400 :
							case DisplayMetrics.DENSITY_420 :
							case DisplayMetrics.DENSITY_XXHIGH:
								suffixe = (hasUnitBetween ? strings[13] : strings[9]);
								sb.insert(index,suffixe);
								file = FileHelper.toFile(sb.toString());
								if(!file.exists()) {
									sb.delete(index,index+suffixe.length());
									// On relance la recherche mais cette fois en fonction de la densité inférieure
									pScreenDens = DisplayMetrics.DENSITY_XHIGH;
									file = null;
								}
								break;
							case DisplayMetrics.DENSITY_560 :
							case DisplayMetrics.DENSITY_XXXHIGH:
								suffixe = (hasUnitBetween ? strings[10] : strings[7]);
								sb.insert(index,suffixe);
								file = FileHelper.toFile(sb.toString());
								if(!file.exists()) {
									sb.delete(index,index+suffixe.length());
									// On relance la recherche mais cette fois en fonction de la densité inférieure
									pScreenDens = DisplayMetrics.DENSITY_XXHIGH;
									file = null;
								}
								break;
							default:
								DebugAssert.report(strings[8]);
								return null;
						}
					}
				}
			}
		}
		return file;
	}

	private static Drawable toDrawable(Bitmap pBmp,ImageOptions pOpts) {
		Drawable glyph = null;
		if(pOpts.rows>1 || pOpts.columns>1) {
			glyph = createSpriteDrawable(pBmp,pOpts);
		}else {
			if(pOpts.plainDrawable){
				glyph = new PlainBitmapDrawable(pBmp);
			}else {
				glyph = new BitmapDrawable(WDAppManager.getResources(),pBmp);
			}
		}
		return glyph;

	}

	private static Drawable loadVectorDrawable(String pSource,ImageOptions pOpts) {
		Drawable drawable = null;
		ImageDecoder decoder = ImageDecoder.fromSource(pSource);
		if(decoder!=null) {
			if(pOpts.rows>1 || pOpts.columns>1) {
				RectF r = decoder.getBounds(DisplayHelper.getDensityDpi());
				int w = 0;
				int h = 0;
				if(pOpts.getAskedWidth()>0 && pOpts.getAskedHeight()>0) {
					double scale = Math.min((double)pOpts.getAskedWidth()/(r.width()/pOpts.columns),(double)pOpts.getAskedHeight()/(r.height()/pOpts.rows));
					w = (int)Math.round(r.width()*scale);
					h = (int)Math.round(r.height()*scale);
				}else {
					w = (int) r.width();
					h = (int) r.height();
				}
				Bitmap bmp = ImageDecoder.renderBitmap(decoder,w,h);
				drawable = createSpriteDrawable(bmp,pOpts);
			}else {
				drawable = ImageDecoder.createDrawable(decoder);
			}
		}
		return drawable;
	}

	public final static Drawable decodeDrawable(byte[] pBytes,ImageOptions pOpts) {
		if(pOpts.readHeader) {
			pOpts.header = ImageHeaderReader.read(pBytes);
		}
		String cacheKey = null;
		Bitmap bmp = null;
		if(pOpts.useCache){
			CRC32 crc32 = new CRC32();
			crc32.update(pBytes);
			long crc = crc32.getValue();
			StringBuilder sb = new StringBuilder().append(pBytes.length).append('|').append(crc);
			if(pOpts.isLocalCache()) {
				sb.append('|');
				sb.append(pOpts.inSampleSize);
			}
			cacheKey = sb.toString();
			BitmapCache<Bitmap> cache = getCache();
			bmp = cache.get(cacheKey, pOpts.cacheWidth, pOpts.cacheHeight);
			if(bmp!=null && bmp.isRecycled()) {
				cache.remove(cacheKey, pOpts.cacheWidth, pOpts.cacheHeight);
				bmp = null;
			}
		}

		if(bmp==null) {
			bmp = decodeBytes(pBytes,pOpts);
			if(bmp!=null && pOpts.useCache && cacheKey!=null) {
				BitmapCache<Bitmap> cache = getCache();
				cache.put(cacheKey, bmp, pOpts.cacheWidth, pOpts.cacheHeight);
			}
		}
		Drawable drawable = null;
		if(bmp!=null) {
			drawable = toDrawable(bmp,pOpts);
		}else {
			drawable = ImageDecoder.loadDrawable(pBytes);
		}
		return drawable;
	}

	/**
	 * Retourne les options par défaut à utiliser pour la création d'un glyphe.
	 * @return une copie des options par défaut.
	 */
	public final static ImageOptions getDefaultOptions() {
		return defaultOptions.copy();
	}

	/**
	 * Charge une drawable à partir d'une source.
	 * <ul>
	 * <li>typiquement le nom du fichier contenant les données de l'image.</li>
	 * <li>L'implémentation supporte les bitmaps stockés dans les ressources et les images prises en charge par {@link ImageDecoder}.</li>
	 * </ul>
	 * @param pSource
	 * 		La source à charger.
	 * @param pOpts
	 * 		Les options à prendre en compte pour le chargement.
	 * @return
	 * 		Le drawable construit ou <code>null</code> si une erreur est survenue.
	 * @see ImageOptions
	 * @see Drawable
	 */
	public static Drawable loadDrawable(String pSource,ImageOptions pOpts)
	{
		Drawable drawable = null;
		if(!StringUtils.isEmpty(pSource))
		{
			if(pOpts==null)
			{
				pOpts = getDefaultOptions();
			}
			/////////////////////////////////////////////////////////////////////////
			// UTILISATION DU CACHE /////////////////////////////////////////////////
			/////////////////////////////////////////////////////////////////////////
			String  cacheKey = null;
			Bitmap bmp = null;
			if(pOpts.useCache){
				cacheKey = pSource;
				if(pOpts.isLocalCache()) {
					cacheKey= cacheKey+""+pOpts.inSampleSize;
				}
				BitmapCache<Bitmap> cache = getCache();
				bmp = cache.get(cacheKey, pOpts.cacheWidth, pOpts.cacheHeight);
				if(bmp!=null) {
					if(bmp.isRecycled()) {
						cache.remove(cacheKey, pOpts.cacheWidth, pOpts.cacheHeight);
						bmp = null;
					}else {
						return toDrawable(bmp,pOpts);
					}
				}
			}
			/////////////////////////////////////////////////////////////////////////
			/////////////////////////////////////////////////////////////////////////
			/////////////////////////////////////////////////////////////////////////
			if(pOpts.readHeader) {
				pOpts.header = ImageHeaderReader.read(pSource);
			}
			try
			{
				if(FileHelper.getInfo(pSource, FileHelper.PARTIE_EXTENSION).equalsIgnoreCase(strings[2])){
					drawable = loadVectorDrawable(pSource,pOpts);
					if(drawable!=null) {
						return drawable;
					}
				}

				//////////////////////////////////////////////////////////////
				// RECHERCHE D'UNE RESSOURCE /////////////////////////////////
				//////////////////////////////////////////////////////////////
				int ressId = ResourceHelper.findRegisteredId(pSource);
				if(ressId>0) {
					// On a un drawable ou un bitmap
					Resources res  = WDAppManager.getResources();
					if(pSource.indexOf('?')>=0) {
						// Drawable ou bitmap
						drawable = res.getDrawable(ressId);
						if(drawable!=null) {
							if(pOpts.hasFlag(1) && ( drawable instanceof AnimationDrawable)) {
								drawable = SpriteAnimationDrawable.fromAnimationDrawable((AnimationDrawable)drawable, pOpts.frameDuration,pOpts.hasFlag(8),pOpts.hasFlag(2),pOpts.hasFlag(4));
							}
							return drawable;
						}
					}else {
						bmp = decodeResource(res,ressId,pOpts);
					}
					// A ce stade-là si on a toujours pas de bitmap on tente le décodeur sur l'identifiant
					if(bmp==null && (drawable = ImageDecoder.loadResourceDrawable(ressId))!=null) {
						return drawable;
					}
				}
				if(bmp==null) {
					bmp = decodeFile(pSource,pOpts,null);
				}
				/////////////////////////////////////////////////////////////////////////
				// CHARGEMNT DU FICHIER DANS UN BITMAP///////////////////////////////////
				/////////////////////////////////////////////////////////////////////////
				if(bmp!=null) {
					drawable = toDrawable(bmp,pOpts);
					/////////////////////////////////////////////////////////////////////////
					// UTILISATION DU CACHE /////////////////////////////////////////////////
					/////////////////////////////////////////////////////////////////////////
					if(pOpts.useCache) {
						BitmapCache<Bitmap> cache = getCache();
						cache.put(cacheKey,bmp, pOpts.cacheWidth, pOpts.cacheHeight);
					}
					/////////////////////////////////////////////////////////////////////////
					/////////////////////////////////////////////////////////////////////////
					/////////////////////////////////////////////////////////////////////////
					return drawable;
				}else {
					// Si on a toujours pas de bitmap, on tente le décodeur d'images
					drawable = loadVectorDrawable(pSource,pOpts);
					if(drawable!=null) {
						return drawable;
					}
				}
			}catch(Exception e) {
				DebugAssert.report(strings[3]+pSource,e);
			}
			drawable = null;
		}
		return drawable;
	}

	private static String decodeChars(char[] chars)
	{
		final int nbChars = chars.length;
		for(int x = 0; nbChars>x;x++) {
			char c = chars[x];
			switch(x%5) {
				case 0:
					c = (char)(c^'m');
					break;
				case 1:
					c = (char)(c^'1');
					break;
				case 2: 
					c = (char)(c^'\037');
					break;
				case 3:
					c = (char)(c^'b');
					break;
				default: 
					c = (char)(c^'\036');
					break;
			}
			chars[x] = c;
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String keys)
	{
		char[] tabKeys = keys.toCharArray();
		if(tabKeys.length == 1){
			tabKeys[0]=(char)(tabKeys[0]^30);
		}
		return tabKeys;
	}
}
