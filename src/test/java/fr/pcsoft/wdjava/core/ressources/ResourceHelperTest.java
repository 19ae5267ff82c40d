/*
 * Exercises ResourceHelper against the app's generated R ids: name-to-id lookups, a registry
 * mapping full source paths to resource ids, extraction of registered resources to files, URIs for
 * web addresses and local files, and named typefaces. Registry lookups match the full path
 * regardless of case, and also match the file-name part alone. WDAppManager.init runs before each
 * test because raw resources are compared through WDAppManager.getResources().
 */
package fr.pcsoft.wdjava.core.ressources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.net.Uri;

import com.mycompany.crash_001.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Resources by name, the registry of named resources, extraction to files, URIs and typefaces. Resource type names
 * are hidden strings, so names are given in Android's own "type/name" form.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {
	/**
	 * Registry key in Windows path form; its file-name part, ACTIVANDROID_BREAK.PNG, is used for
	 * the lookups by file name.
	 */
	private static final String IMAGE = "E:\\PROJET\\MODELES\\ACTIVANDROID_BREAK.PNG";

	@Before
	public void demarrer() {
		WDAppManager.init(RuntimeEnvironment.getApplication());
	}

	/**
	 * Reads the stream to its end in 4096-byte chunks, then closes it; the loop stops when read
	 * returns 0 or -1.
	 */
	private static byte[] lire(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] tampon = new byte[4096];
		for (int n; (n = in.read(tampon)) > 0;) {
			out.write(tampon, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	@Test
	public void idsByName() {
		assertEquals(R.drawable.activandroid_4_holodark_break_2, ResourceHelper.getDrawableId("drawable/activandroid_4_holodark_break_2"));
		assertEquals(R.string.app_name, ResourceHelper.getStringId("string/app_name"));
		// An unknown name gives id 0 rather than an exception.
		assertEquals(0, ResourceHelper.getColorId("color/none_such"));
		assertNotNull(ResourceHelper.getDrawable("drawable/i_c_o_n_e________0"));
	}

	@Test
	public void registryFindsByFullNameAndByFileName() throws IOException {
		int id = R.drawable.activandroid_4_holodark_break_2;
		// An empty third argument gives no extraction target; the extraction test passes a file
		// path there instead.
		ResourceHelper.registerResource(IMAGE, id, "");
		ResourceHelper.registerResource("plain.png", R.drawable.activandroid_4_holodark_cbox_6, "");
		assertEquals(id, ResourceHelper.findRegisteredId(IMAGE));
		// The file name alone, in a different case, finds the same id as the full path.
		assertEquals(id, ResourceHelper.findRegisteredId("activandroid_break.png"));
		// An unregistered name gives -1, unlike the 0 that the id-by-name lookups return.
		assertEquals(-1, ResourceHelper.findRegisteredId("other.png"));
		// the project's associated files land in the same registry
		new WDProjet() {
			@Override
			protected void declarerRessources() {
				// The entry is found once initialiserProjet has run. It is keyed by the whole
				// string, including the part after '?', and matched regardless of case.
				ajouterFichierAssocie("E:\\P\\LOGO.PNG?E2_", R.drawable.i_c_o_n_e________0, "");
			}
		}.initialiserProjet("P", "", new String[0]);
		assertEquals(R.drawable.i_c_o_n_e________0, ResourceHelper.findRegisteredId("e:\\p\\logo.png?e2_"));
		// only plain file names are listed
		assertTrue(ResourceHelper.listRegisteredResources().contains("plain.png"));
		// projet is not a registered plain file name, so it must not be listed.
		assertTrue(!ResourceHelper.listRegisteredResources().contains("projet"));
		// Opening by file name must return the raw resource's exact bytes, and the checksum must
		// equal a CRC32 computed over those bytes.
		byte[] octets = lire(ResourceHelper.openRegisteredResource("ACTIVANDROID_BREAK.PNG"));
		assertArrayEquals(lire(WDAppManager.getResources().openRawResource(id)), octets);
		CRC32 crc = new CRC32();
		crc.update(octets);
		assertEquals(crc.getValue(), ResourceHelper.getRawResourceChecksum(id));
	}

	@Test
	public void extractsRegisteredResourcesToFiles() throws Exception {
		// No mkdirs is called, so registration and extraction must create the directory
		// themselves.
		File dossier = new File(RuntimeEnvironment.getApplication().getCacheDir(), "extrait");
		File cible = new File(dossier, "break.png");
		// registering with a file name extracts the resource there
		ResourceHelper.registerResource(IMAGE, R.drawable.activandroid_4_holodark_break_2, cible.getPath());
		assertArrayEquals(lire(WDAppManager.getResources().openRawResource(R.drawable.activandroid_4_holodark_break_2)),
				lire(new FileInputStream(cible)));
		// a directory receives the resource under its file name
		ResourceHelper.extractResource(IMAGE, dossier.getPath(), false);
		File existant = new File(dossier, "ACTIVANDROID_BREAK.PNG");
		assertTrue(existant.isFile());
		// a file already there stays unless overwriting is forced
		try (FileOutputStream out = new FileOutputStream(existant)) {
			out.write(1);
		}
		// A one-byte file is already there: without the overwrite flag it keeps its length of 1,
		// and with true it is replaced by the full image.
		ResourceHelper.extractResource(IMAGE, dossier.getPath(), false);
		assertEquals(1, existant.length());
		ResourceHelper.extractResource(IMAGE, dossier.getPath(), true);
		assertTrue(existant.length() > 1);
		// a mask copies each plain name that matches
		ResourceHelper.registerResource("un.png", R.drawable.activandroid_4_holodark_cbox_6, "");
		ResourceHelper.registerResource("deux.txt", R.drawable.activandroid_4_holodark_rollover_3, "");
		File masque = new File(dossier, "masque");
		// The mask is matched regardless of case: un.png matches U*.PNG and deux.txt does not. The
		// count of 1 means no other registered name matched either.
		assertEquals(1, ResourceHelper.copyMatchingResources("U*.PNG", masque.getPath()));
		assertTrue(new File(masque, "un.png").isFile());
	}

	@Test
	public void urisOfAddressesAndFiles() throws IOException {
		// A web address comes back as its parsed Uri.
		assertEquals(Uri.parse("https://example.org/a"), ResourceHelper.getResourceUri("https://example.org/a"));
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "doc.txt");
		f.createNewFile();
		// An existing local path becomes a file Uri; a path to a missing file gives null.
		assertEquals(Uri.fromFile(f), ResourceHelper.getResourceUri(f.getPath()));
		assertNull(ResourceHelper.getResourceUri(new File(f.getParentFile(), "absent.txt").getPath()));
	}

	@Test
	public void typefacesRegisteredByName() {
		// A name registered with a font path that is not present gives null, just as a name never
		// registered does.
		ResourceHelper.registerTypeface("Absente", "fonts/absente.ttf");
		assertNull(ResourceHelper.getTypeface("absente", Typeface.NORMAL));
		assertNull(ResourceHelper.getTypeface("inconnue", Typeface.NORMAL));
	}
}
