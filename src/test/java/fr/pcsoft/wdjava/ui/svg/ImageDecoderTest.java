/*
 * Checks ImageDecoder's SVG rendering and parsing. Elements are drawn in their own fill and stroke
 * colours at a scaled size, arc flags are read without separators, a length whose unit is reset
 * counts in pixels, and bad input gives no bitmap. Pixels are sampled at points chosen inside or
 * outside each shape.
 */
package fr.pcsoft.wdjava.ui.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.image.ImageLoader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDecoderTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the SVG text to a new temporary file and returns its path for the decoder.
	 */
	private String write(String svg) throws Exception
	{
		File file = folder.newFile();
		FileOutputStream out = new FileOutputStream(file);
		out.write(svg.getBytes(StandardCharsets.UTF_8));
		out.close();
		return file.getPath();
	}

	/**
	 * Counts the pixels equal to the colour in the half-open box from left to right and from top
	 * to bottom.
	 */
	private static int count(Bitmap bmp, int color, int left, int top, int right, int bottom)
	{
		int n = 0;
		for(int x = left; x < right; x++)
			for(int y = top; y < bottom; y++)
				n += bmp.getPixel(x, y) == color ? 1 : 0;
		return n;
	}

	@Test
	public void rendersEachElementInItsColours() throws Exception
	{
		String path = write("<?xml version='1.0'?>\n<svg xmlns='http://www.w3.org/2000/svg' width='100' height='100'>"
				+ "<title>ignored</title><g stroke-width='4'>"
				+ "<rect x='5' y='5' width='40' height='20' rx='2' fill='#f00'/>"
				+ "<path d='M55,5 h40 v20 H55 z M55,50 a20,10 0 0 1 40,0 z' style='fill: #00ff00'/>"
				+ "<polyline points='5,40 95,40' fill='none' stroke='#0000ff'/>"
				+ "<polygon points='5,50 45,50 45,70 5,70' fill='rgb(255,255,0)'/>"
				+ "<text x='50' y='95' font-size='30' fill='#ff00ff'>WW</text>"
				+ "</g></svg>");
		// The 100-unit document is drawn at 200 by 200, so every sample point is twice the
		// document coordinate.
		Bitmap bmp = ImageDecoder.decodeBitmap(path, 200, 200);
		// Point (25,15) lies inside the red rectangle.
		assertEquals(0xFFFF0000, bmp.getPixel(50, 30));
		assertEquals(0xFF00FF00, bmp.getPixel(150, 30));
		// Point (75,45) lies inside the half ellipse, whose top is at y 40. Point (75,35), sampled
		// next, lies between the two subpaths and stays transparent.
		assertEquals(0xFF00FF00, bmp.getPixel(150, 90));
		assertEquals(0, bmp.getPixel(150, 70));
		// Point (50,40) lies on the polyline, which takes the group's stroke width of 4.
		assertEquals(0xFF0000FF, bmp.getPixel(100, 80));
		// Point (25,60) lies inside the yellow polygon.
		assertEquals(0xFFFFFF00, bmp.getPixel(50, 120));
		// The text starts at x 50 and sits on y 95, so magenta pixels appear only in the lower
		// right half.
		assertTrue(count(bmp, 0xFFFF00FF, 100, 130, 200, 200) > 100);
		assertEquals(0, count(bmp, 0xFFFF00FF, 0, 0, 100, 200));
	}

	@Test
	public void readsArcFlagsWrittenWithoutSeparators()
	{
		// "1040" reads as large-arc flag 1, sweep flag 0 and x 40, so the arc goes from (70,30) to
		// (110,30) around the circle centred at (90,30), and only the lower half is filled.
		Drawable drawable = ImageLoader.decodeDrawable(("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"60\">"
				+ "<path fill=\"#00AA00\" d=\"M70 30a20 20 0 1040 0z\"/></svg>").getBytes(StandardCharsets.UTF_8), ImageLoader.getDefaultOptions());
		Bitmap bmp = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, 120, 60);
		drawable.draw(new Canvas(bmp));
		assertEquals(0xFF00AA00, bmp.getPixel(90, 30));
		assertEquals(0xFF00AA00, bmp.getPixel(90, 45));
		assertEquals(0, bmp.getPixel(90, 15));
	}

	@Test
	public void aLengthWhoseUnitIsResetCountsInPixels()
	{
		Length length = new Length(2, Unit.in);
		length.resetUnit();
		// After the reset, the value 2 counts as pixels, not inches, so 96 dpi does not scale it.
		assertEquals(2f, length.toPixels(96), 0f);
	}

	@Test
	public void whatIsNoDocument() throws Exception
	{
		// A negative width, a stray character in path data, and text that is not SVG each give
		// null.
		assertNull(ImageDecoder.decodeBitmap(write("<svg width='10' height='10'><rect width='-1' height='2'/></svg>"), 0, 0));
		assertNull(ImageDecoder.decodeBitmap(write("<svg width='10' height='10'><path d='M 1 1 # 2'/></svg>"), 0, 0));
		assertNull(ImageDecoder.decodeBitmap(write("not svg"), 0, 0));
		// With no width attribute and no asked size, the viewBox width of 20 gives the bitmap
		// width.
		Bitmap bmp = ImageDecoder.decodeBitmap(write("<svg viewBox='0 0 20 10'><rect width='1in' height='10'/></svg>"), 0, 0);
		assertEquals(20, bmp.getWidth());
	}
}
