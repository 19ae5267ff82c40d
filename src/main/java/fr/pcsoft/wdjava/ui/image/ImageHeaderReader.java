package fr.pcsoft.wdjava.ui.image;

import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.file.FileHelper;

/**
 * Lit l'en-tête d'une image sans la décoder : dimensions (outWidth, outHeight, -1 si inconnues) et type MIME.
 */
public final class ImageHeaderReader
{
	public static BitmapFactory.Options read(byte[] data)
	{
		BitmapFactory.Options header = new BitmapFactory.Options();
		header.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, header);
		return header;
	}

	public static BitmapFactory.Options read(String path)
	{
		BitmapFactory.Options header = new BitmapFactory.Options();
		header.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(FileHelper.toFile(path).getPath(), header);
		return header;
	}
}
