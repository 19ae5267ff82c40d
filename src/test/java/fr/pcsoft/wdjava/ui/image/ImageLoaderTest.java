package fr.pcsoft.wdjava.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.mycompany.crash_001.R;
import com.mycompany.crash_001.wdgen.GWDPCrash_001;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void init()
	{
		WDAppManager.init(RuntimeEnvironment.getApplication());
	}

	private static byte[] redPng()
	{
		Bitmap bmp = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.RED);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	private static ImageOptions cached()
	{
		ImageOptions opts = ImageLoader.getDefaultOptions();
		opts.useCache = true;
		return opts;
	}

	@Test
	public void fromResources()
	{
		Resources res = WDAppManager.getResources();
		ImageOptions opts = new ImageOptions();
		opts.askedWidth = 8;
		opts.askedHeight = 8;
		Bitmap bmp = ImageLoader.decodeResource(res, R.drawable.i_c_o_n_e________0, opts);
		assertEquals(8, bmp.getWidth());
		assertEquals(8, bmp.getHeight());
	}

	@Test
	public void controlsLoadTheProjectsFilesAndConvertColours()
	{
		Demarrage.nouveauProjet();
		GWDPCrash_001.ms_Project.initialiserProjet("Crash_001", "", null);
		String template = "E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_";
		assertTrue(WDChamp.chargerImage(template + "BREAK.PNG") instanceof BitmapDrawable);
		// A name with '?' is a drawable of the resources (a selector here)
		assertTrue(WDChamp.chargerImage(template + "BTN_STD.PNG?E5_3NP_9_6_10_10") instanceof StateListDrawable);
		assertEquals(0xFFFE7100, WDChamp.couleurAndroid(WDAPIDessin.rvb(254, 113, 0).getInt()));
		assertEquals(Color.TRANSPARENT, WDChamp.couleurAndroid(0xFF000001));
	}

	@Test
	public void fromFileWithCache() throws Exception
	{
		File file = folder.newFile("red.png");
		FileOutputStream out = new FileOutputStream(file);
		out.write(redPng());
		out.close();
		Bitmap bmp = ((BitmapDrawable) ImageLoader.loadDrawable(file.getPath(), cached())).getBitmap();
		assertEquals(4, bmp.getWidth());
		assertEquals(Color.RED, bmp.getPixel(1, 1));
		assertSame(bmp, ((BitmapDrawable) ImageLoader.loadDrawable(file.getPath(), cached())).getBitmap());

		ImageOptions opts = ImageLoader.getDefaultOptions();
		Drawable drawable = new StringDrawableTask(file.getPath(), opts).execute();
		assertEquals(3, ((BitmapDrawable) drawable).getBitmap().getHeight());
		assertTrue(opts.isLocalCache());
	}

	@Test
	public void fromBytesWithCache()
	{
		byte[] png = redPng();
		Bitmap bmp = ((BitmapDrawable) ImageLoader.decodeDrawable(png, cached())).getBitmap();
		assertSame(bmp, ((BitmapDrawable) ImageLoader.decodeDrawable(png, cached())).getBitmap());
		// The key holds the size and the CRC of the data
		CRC32 crc = new CRC32();
		crc.update(png);
		assertSame(bmp, ImageLoader.getCache().get(png.length + "|" + crc.getValue(), 0, 0));
		assertEquals(Color.RED, ((BitmapDrawable) new ByteArrayDrawableTask(png, ImageLoader.getDefaultOptions()).execute()).getBitmap().getPixel(0, 0));

		// Bytes that are no bitmap go to the SVG decoder
		byte[] svg = "<svg xmlns='http://www.w3.org/2000/svg' width='30' height='20'><rect width='30' height='20'/></svg>".getBytes(StandardCharsets.UTF_8);
		Drawable vector = ImageLoader.decodeDrawable(svg, ImageLoader.getDefaultOptions());
		assertNotNull(vector);
		assertEquals(30, vector.getIntrinsicWidth());
	}
}
