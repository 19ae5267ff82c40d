/*
 * Task that loads a Drawable from a source string, such as a resource name, file path or network
 * URL, through ImageLoader.loadDrawable with the given options.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

public class StringDrawableTask extends AbstractDrawableTask
{
	private String source = null;
	public StringDrawableTask(String pSource,ImageOptions pOptions) {
		this.source = pSource;
		this.options = pOptions;
	}
	@Override
	public String getSource() {
		return this.source;
	}

	@Override
	public Drawable call() throws Exception {
		return ImageLoader.loadDrawable(this.source,this.options);
	}
}
