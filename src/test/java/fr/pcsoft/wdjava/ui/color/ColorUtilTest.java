/*
 * Checks ColorUtil's reading of channels, its conversions between the Android ARGB encoding and
 * the language's encoding, and its HSL, tint and text helpers. The language encoding has red in
 * the low byte and no alpha, so most conversions swap red and blue and add or drop the alpha byte.
 * A few special codes map to transparent.
 */
package fr.pcsoft.wdjava.ui.color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilTest
{
	private static final int ORANGE = 0xFFFE7100;
	/**
	 * The same orange in the language's encoding: red 254 is 0xFE in the low byte and green 113 is
	 * 0x71 in the next, so the value is 0x71FE with no alpha byte.
	 */
	private static final int ORANGE_WL = 254 | 113 << 8;

	@Test
	public void channelsAndTests()
	{
		assertEquals(0x80, ColorUtil.getAlpha(0x80FE7100));
		assertEquals(254, ColorUtil.getRed(ORANGE));
		assertEquals(113, ColorUtil.getGreen(ORANGE));
		assertEquals(0, ColorUtil.getBlue(ORANGE));
		assertTrue(ColorUtil.isBlack(0xFF000000));
		assertTrue(ColorUtil.isWhite(-1));
		assertTrue(ColorUtil.isBlackOrWhite(0xFF000000));
		assertFalse(ColorUtil.isBlackOrWhite(ORANGE));
		assertTrue(ColorUtil.isDark(0xFF202020));
		assertFalse(ColorUtil.isDark(0xFFC0C0C0));
	}

	@Test
	public void languageAndAndroidEncodings()
	{
		// getNativeColor swaps red and blue and adds an opaque alpha.
		assertEquals(ORANGE, ColorUtil.getNativeColor(ORANGE_WL));
		// The reverse conversion drops the alpha byte.
		assertEquals(ORANGE_WL, ColorUtil.swapRedBlue(ORANGE));
		assertEquals(ORANGE_WL, ColorUtil.toNative(new ColorValue(ORANGE)));
		// Transparent on Android is the language's -1
		assertEquals(-1, ColorUtil.swapRedBlue(0x00FE7100));
		// fromArgb keeps ColorValue objects in a cache, so asking for the same code again returns
		// the same instance.
		ColorValue cached = ColorUtil.fromArgb(ORANGE_WL);
		assertEquals(ORANGE, cached.getValue());
		assertSame(cached, ColorUtil.fromArgb(ORANGE_WL));
		// Special codes
		assertEquals(0, ColorUtil.getNativeColor(-1));
		// This code gives the shared TRANSPARENT constant rather than a new ColorValue.
		assertSame(ColorValue.TRANSPARENT, ColorUtil.fromArgb(0xF4000000));
	}

	@Test
	public void hsl()
	{
		// For 0x3366CC the channels are r 51, g 102, b 204. Lightness is (204+51)/2/255 = 50%,
		// saturation is 153/255 = 60%, and hue is 60*((51-102)/153+4) = 220. toHsl returns hue,
		// saturation, lightness, while hslToRgb takes hue, lightness, saturation.
		assertArrayEquals(new int[] {220, 60, 50}, ColorUtil.toHsl(0xFF3366CC));
		assertEquals(0xFF3366CC, ColorUtil.hslToRgb(220, 50, 60));
		// The hue turns round in both directions; alpha stays
		assertEquals(340, ColorUtil.toHsl(ColorUtil.adjustHsl(ColorUtil.hslToRgb(10, 50, 60), -30, 0, 0))[0]);
		assertEquals(20, ColorUtil.toHsl(ColorUtil.adjustHsl(ColorUtil.hslToRgb(350, 50, 60), 30, 0, 0))[0]);
		assertEquals(0x80, ColorUtil.getAlpha(ColorUtil.adjustHsl(0x803366CC, 0, 10, 10)));
	}

	@Test
	public void tints()
	{
		// lighter adds 0x40 to each channel, and darker takes 0x40 away with a floor at 0, so 0x10
		// becomes 0.
		assertEquals(0xFF506070, ColorUtil.lighter(0xFF102030).getValue());
		assertEquals(0xFF000000, ColorUtil.darker(0xFF102030).getValue());
		// 10% of 255 rounds down to 25, which is added to each channel (0x10 becomes 0x29). The
		// alpha 0x80 is kept.
		assertEquals(0x80293949, ColorUtil.lighten(0x80102030, 10));
		// Half of 255 truncates to 127, so both red and blue end up as 0x7F.
		assertEquals(0xFF7F007F, ColorUtil.blend(0xFFFF0000, 0xFF0000FF, 50).getValue());
		// Each colour channel becomes 255 minus itself, and alpha stays opaque.
		assertEquals(0xFFEFDFCF, ColorUtil.invert(0xFF102030));
	}

	@Test
	public void textAndColour()
	{
		// Each digit of the short form is doubled, and an opaque alpha is added.
		assertEquals(0xFFAABBCC, ColorUtil.parseColor("#ABC"));
		assertEquals(ORANGE, ColorUtil.parseColor("#fe7100"));
		assertEquals(ORANGE, ColorUtil.parseColor("rgb(254,113,0)"));
		// A percentage is scaled to 255 and truncated: 50% gives 127, which is 0x7F.
		assertEquals(0xFFFF007F, ColorUtil.parseColor("rgb(100%,0%,50%)"));
		// With spaces after the commas the text is not read, and the result is 0.
		assertEquals(0, ColorUtil.parseColor("rgb(1, 2, 3)"));
		assertEquals("#fe7100", ColorUtil.toHexString(ORANGE));
	}
}
