/*
 * Base for tasks that build a Drawable: subclasses supply call() and getSource(), prepare() turns
 * on local caching in the options before the parent prepares, and execute() calls run() and then
 * getResult().
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.charset.AbstractTask;
import fr.pcsoft.wdjava.core.debug.DebugAssert;

public abstract class AbstractDrawableTask extends AbstractTask<Drawable> {
	private final static String errorMessage = decodeChars(toKeyChars(""));
	/**
	 * Each task starts with its own copy of the loader defaults, so changing it leaves the shared
	 * defaults alone; subclass constructors replace it.
	 */
	protected ImageOptions options = ImageLoader.getDefaultOptions();

	private final static char[] toKeyChars(String keys)
	{
		char[] tabKeys = keys.toCharArray();
		if(tabKeys.length == 1){
			tabKeys[0]=(char)(tabKeys[0]^117);
		}
		return tabKeys;
	}
	private final static String decodeChars(char[] chars)
	{
		final int nbChars = chars.length;
		for(int x = 0; nbChars>x;x++) {
			char c = chars[x];
			switch(x%5) {
			case 0:
				c = (char)(c^'h');
				break;
			case 1:
				c = (char)(c^'\024');
				break;
			case 2: 
				c = (char)(c^';');
				break;
			case 3:
				c = (char)(c^'A');
				break;
			default: 
				c = (char)(c^'u');
				break;
			}
			chars[x] = c;
		}
		return new String(chars).intern();
	}
	abstract public String getSource();

	@Override
	protected void prepare() {
		// Set before super.prepare() so the flag is already on; with local cache on, ImageLoader
		// adds inSampleSize to cache keys.
		this.options.setLocalCache(true);
		super.prepare();
	}

	public final Drawable execute() {
		Drawable result = null;
		try
		{
			this.run();
			result = getResult();
		}catch(Exception e)
		{
			// Any exception is reported and swallowed, so execute() returns null and callers must
			// check for it.
			DebugAssert.report(errorMessage,e);
		}
		return result;
	}

}
