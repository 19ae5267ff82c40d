/*
 * Wraps one packed ARGB int, built either from an int used as is or from four separate channels.
 * lookup maps any language colour code with a high-byte bit set to the shared TRANSPARENT
 * instance.
 */
package fr.pcsoft.wdjava.ui.color;

/**
 * An Android colour (ARGB 0xAARRGGBB).
 */
public class ColorValue
{
	/**
	 * The language's special codes, those whose high byte is set (-1 for none, 0xFF000001 for automatic, 0xF?000000
	 * for the theme's colours): transparent, so that the element keeps its theme or shows what is behind it.
	 */
	public static final ColorValue TRANSPARENT = new ColorValue(0x00000000);

	private final int value;

	public ColorValue(int nativeArgb)
	{
		this.value = nativeArgb;
	}

	public ColorValue(int red, int green, int blue, int alpha)
	{
		// Each channel is masked to 8 bits before shifting, so out-of-range values wrap. Example:
		// red 255, green 128, blue 0, alpha 255 give 0xFFFF8000.
		this((alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff));
	}

	/**
	 * @return the instance of a special code, <code>null</code> for an ordinary colour (0x00BBGGRR).
	 */
	public static ColorValue lookup(int wlColor)
	{
		// Example: -1 (0xFFFFFFFF) gives TRANSPARENT, while 0x000000FF gives null.
		return (wlColor & 0xff000000) != 0 ? TRANSPARENT : null;
	}

	/**
	 * @return the Android colour (ARGB).
	 */
	public int getValue()
	{
		return this.value;
	}
}
