/*
 * Runs FileCrypto with MODE_NONE on byte arrays and on files, where data must round-trip byte for
 * byte. It also checks that invalid arguments are rejected with the expected exception type.
 * TemporaryFolder gives each test a fresh directory that JUnit deletes afterwards.
 */
package fr.pcsoft.wdjava.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.file.FileException;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What runs without the hidden strings: mode 0 (no encryption) and the checks of the arguments. Modes 1 and 2, the
 * built-in key and CipherHelper need the hidden cipher names (each of their paths ends in a CryptoException).
 */
@RunWith(RobolectricTestRunner.class)
public class FileCryptoTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final byte[] DATA = "Crash_001 data".getBytes(StandardCharsets.UTF_8);

	@Test
	public void modeNoneOnBytesAndFiles() throws Exception
	{
		// With MODE_NONE an empty key is accepted and decryption returns the original bytes.
		byte[] stored = FileCrypto.encryptWithMode(DATA, "", FileCrypto.MODE_NONE);
		assertArrayEquals(DATA, FileCrypto.decryptWithMode(stored, "", FileCrypto.MODE_NONE));

		File source = folder.newFile("source.txt");
		FileOutputStream out = new FileOutputStream(source);
		out.write(DATA);
		out.close();
		File copy = new File(folder.getRoot(), "copy.txt");
		File back = new File(folder.getRoot(), "back.txt");
		// Source to copy, then copy to a third file: the final contents must equal DATA.
		FileCrypto.encryptFile(source.getPath(), copy.getPath(), "", FileCrypto.MODE_NONE);
		FileCrypto.decryptFile(copy.getPath(), back.getPath(), "", FileCrypto.MODE_NONE);
		assertArrayEquals(DATA, Files.readAllBytes(back.toPath()));
	}

	@Test
	public void argumentsAreChecked() throws Exception
	{
		// Empty input returns an empty array even in the secondary mode, before any encryption is
		// attempted.
		assertEquals(0, FileCrypto.encryptWithMode(new byte[0], "key", FileCrypto.MODE_SECONDARY).length);
		try
		{
			// MODE_PRIMARY with an empty key must throw CryptoException.
			FileCrypto.encryptWithMode(DATA, "", FileCrypto.MODE_PRIMARY);
			fail("a key is needed");
		}
		catch(CryptoException e)
		{
		}
		try
		{
			// A missing source file is reported as FileException, not CryptoException, so the
			// source is checked before the mode's cipher is used.
			FileCrypto.encryptFile(new File(folder.getRoot(), "missing").getPath(), "target", "key", FileCrypto.MODE_SECONDARY);
			fail("no source file");
		}
		catch(FileException e)
		{
		}
	}
}
