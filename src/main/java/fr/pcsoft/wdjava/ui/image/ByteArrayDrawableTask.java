/*
 * Task that decodes an in-memory image byte array through ImageLoader.decodeDrawable with the
 * given options; it has no source string, so getSource returns null.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

public class ByteArrayDrawableTask extends AbstractDrawableTask {
	private byte[] data = null;
	public ByteArrayDrawableTask(byte[] pData,ImageOptions pOptions) {
		this.data = pData;
		this.options = pOptions;
	}
	@Override
	public String getSource() {
		return null;
	}
	@Override
	public Drawable call() throws Exception {
		return ImageLoader.decodeDrawable(this.data, this.options);
	}

}
