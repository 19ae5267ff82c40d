/*
 * Writes through WordWrapWriter and reads through LengthPrefixedReader, asserting only results
 * that hold whatever separator or charset they use. The writer's toString() is expected to return
 * the text written so far. The reader is fed DataOutputStream data: a big-endian int length, then
 * that many bytes, where the length counts the trailing 0 byte.
 */
package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * WordWrapWriter and LengthPrefixedReader on streams. The wrap's line separator and the reader's charset name are
 * hidden strings: the checks hold whatever they are.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamsTest {

	@Test
	public void wordWrapWriterBreaksAtTheWidthAndKeepsLineEnds() throws IOException {
		// Width 10 with 19 characters: a separator must be inserted, so the output is longer than
		// the input.
		WordWrapWriter w = new WordWrapWriter(new StringWriter(), 10);
		w.write("aaaa bbbb cccc dddd");
		String s = w.toString();
		// the first 10 columns, then each continuation starts with the space
		assertTrue(s, s.startsWith("aaaa bbbb "));
		assertTrue(s, s.endsWith(" cccc dddd"));
		assertTrue(s, s.length() > "aaaa bbbb cccc dddd".length());

		// Width 3 with input lines no longer than 3: the existing \n and \r\n pass through
		// unchanged, and writeLine appends g to the open line ef, giving efg, still within the
		// width.
		WordWrapWriter court = new WordWrapWriter(new StringWriter(), 3);
		court.write("ab\ncd\r\nef");
		court.writeLine("g");
		court.flush();
		assertTrue(court.toString(), court.toString().startsWith("ab\ncd\r\nefg"));
	}

	@Test
	public void lengthPrefixedReaderReadsNullEmptyAndText() throws IOException {
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(octets);
		// Length 0 reads as null; length 1, holding only the terminator, reads as the empty
		// string.
		out.writeInt(0);
		out.writeInt(1);
		out.write(0);
		out.writeInt(4); // "abc" and its terminator
		out.writeBytes("abc");
		out.write(0);
		// Length 3 covers "de" plus its terminator; after it the stream is exhausted, so read()
		// returns -1.
		out.writeInt(3);
		out.writeBytes("de");
		out.write(0);
		LengthPrefixedReader in = new LengthPrefixedReader(new ByteArrayInputStream(octets.toByteArray()));
		assertNull(in.readString());
		assertEquals("", in.readString());
		assertEquals("abc", in.readString());
		assertEquals("de", in.readString());
		assertEquals(-1, in.read());
	}
}
