package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The string rules the masks and resources rest on. */
public class StringUtilsTest {

	@Test
	public void replaceLeavesTextAloneForAnEmptyPattern() {
		// Hidden strings arrive as "": replacing "" must not insert anything.
		assertEquals("HH:MM", StringUtils.replace("HH:MM", "", "x"));
		assertEquals("12:MM", StringUtils.replace("HH:MM", "HH", "12"));
		assertEquals("12:12", StringUtils.remplacerTout("hh:HH", "HH", "12", 16));
		assertEquals("a$1b", StringUtils.remplacerTout("aXb", "x", "$1", 16));
	}

	@Test
	public void formatFillsNumberedParameters() {
		assertEquals("pkg:drawable/name %4", StringUtils.format("%1:%2/%3 %4", new String[] {"pkg", "drawable", "name"}));
		assertEquals("10 ans", StringUtils.format("%1 ans", new String[] {"10", "2"}));
	}

	@Test
	public void computeKeyIsTheLuhnCheckDigit() {
		assertEquals("0", StringUtils.computeKey("73282932")); // SIREN 732829320
		assertEquals("3", StringUtils.computeKey("7992739871"));
	}

	@Test
	public void wildcardMaskMatchesWholeNames() {
		String regex = StringUtils.wildcardToRegex("img?.p*", true);
		assertEquals(true, "img1.png".matches(regex));
		assertEquals(false, "img12.png".matches(regex));
		assertEquals(false, "imgA+png".matches(regex));
	}
}
