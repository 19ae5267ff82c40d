/*
 * Checks LocaleCharsetMapper's conversions between Java Locales, numeric language ids with a
 * variant, legacy language numbers and charset ids, and WDProjet's choice of its current language.
 * Where the code reads project state, an anonymous WDProjet is built first, and
 * WDProjet.getInstance() is then expected to return it. The device-language test replaces the JVM
 * default Locale and restores it in finally, so tests that run later see the original.
 */
package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Languages and charsets, both ways. Language codes and charset names are hidden strings: the mappings through
 * Java's own Locale constants and through numbers are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleCharsetMapperTest {

	@Test
	public void localesToLanguageIdsAndBack() {
		assertEquals(12, LocaleCharsetMapper.getLocaleId(Locale.FRANCE));
		assertEquals(9, LocaleCharsetMapper.getLocaleId(Locale.US));
		assertEquals(7, LocaleCharsetMapper.getLocaleId(Locale.GERMANY));
		assertEquals(17, LocaleCharsetMapper.getLocaleId(Locale.JAPAN));
		// getLocale(id, 0) is not always the inverse of getLocaleId: 7 with variant 0 gives the
		// language-only Locale.GERMAN although GERMANY maps to 7, while 9 with variant 0 gives
		// Locale.UK and variant 1 gives Locale.US.
		assertEquals(Locale.GERMAN, LocaleCharsetMapper.getLocale(7, 0));
		assertEquals(Locale.US, LocaleCharsetMapper.getLocale(9, 1));
		assertEquals(Locale.UK, LocaleCharsetMapper.getLocale(9, 0));
		// Id 4 with variant 1 must survive the round trip back to 4; getLocaleFlags(4) is expected
		// to be 3.
		assertEquals(4, LocaleCharsetMapper.getLocaleId(LocaleCharsetMapper.getLocale(4, 1)));
		assertEquals(Locale.TRADITIONAL_CHINESE, LocaleCharsetMapper.getLocale(4, 1));
		assertEquals(3, LocaleCharsetMapper.getLocaleFlags(4));
		assertEquals(1, LocaleCharsetMapper.getLegacyId(Locale.GERMANY));
	}

	@Test
	public void legacyIdsAreTheInverseOfLanguageIds() {
		// Each pair is a language id and a variant; the loop requires that the legacy number maps
		// back to the language id whatever the variant.
		int[][] paires = {{7, 0}, {9, 1}, {9, 3}, {12, 0}, {12, 3}, {4, 1}, {89, 0}, {57, 0}};
		for (int[] p : paires) {
			int nLegacy = LocaleCharsetMapper.toLegacyId(p[0], p[1]);
			assertEquals(p[0], LocaleCharsetMapper.mapLegacyId(nLegacy));
		}
		// An id with no legacy number gives 0 rather than an exception.
		assertEquals(0, LocaleCharsetMapper.toLegacyId(999, 0));
	}

	@Test
	public void theProjectFollowsTheDeviceLanguageWhenItHasIt() {
		Locale defaut = Locale.getDefault();
		try {
			Locale.setDefault(Locale.GERMANY);
			WDProjet projet = new WDProjet() {
			};
			// legacy numbers: 2 English (US), 1 German, 5 French
			projet.setLangueProjet(new int[] {2, 1}, new int[] {0, 0}, 2, true);
			// German (1) is listed and the last argument is true, so the device's German wins over
			// the third argument's 2.
			assertEquals(1, projet.getLangueCourante());
			projet.setLangueProjet(new int[] {2, 5}, new int[] {0, 0}, 2, true);
			// Only English and French are listed, so the absent device language falls back to the
			// third argument, 2.
			assertEquals(2, projet.getLangueCourante());
			projet.setLangueProjet(new int[] {2, 1}, new int[] {0, 0}, 2, false);
			// With false the device language is ignored even though German is listed.
			assertEquals(2, projet.getLangueCourante());
		} finally {
			Locale.setDefault(defaut);
		}
	}

	@Test
	public void charsetIdsOfLanguagesAndNames() {
		// getCharsetName(255) goes through WDProjet.getInstance(), so a project must exist before
		// these calls.
		new WDProjet() {
		};
		assertEquals(128, LocaleCharsetMapper.getDefaultCharsetId(17));
		assertEquals(238, LocaleCharsetMapper.getDefaultCharsetId(5));
		assertEquals(0, LocaleCharsetMapper.getDefaultCharsetId(12));
		// 255: the project's own charset; an unknown id: the platform's
		assertEquals(WDProjet.getInstance().getCharset(), LocaleCharsetMapper.getCharsetName(255));
		assertEquals(Charset.defaultCharset().name(), LocaleCharsetMapper.getCharsetName(12345));
		assertEquals("ISO-8859-1", LocaleCharsetMapper.getCharsetOrDefault(999, "ISO-8859-1"));
		// An unknown charset name gives 127, not an exception.
		assertEquals(127, LocaleCharsetMapper.getCharsetId("no-such-charset"));
	}
}
