/*
 * Both methods decode with inJustDecodeBounds set, so BitmapFactory allocates no pixels and only
 * fills the options' size and MIME fields. The byte form reads the whole array; the path form
 * resolves the file through FileHelper first.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.file.FileHelper;

/**
 * Reads an image's header without decoding it: its size (outWidth, outHeight, -1 when unknown) and MIME type.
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
