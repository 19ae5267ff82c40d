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
 * What runs without the hidden strings: mode 0 (no encryption), the checks of the arguments, and CipherHelper's
 * choice of algorithm, mode and padding. Modes 1 and 2 and the built-in key need the hidden cipher names.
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
		byte[] stored = FileCrypto.encryptWithMode(DATA, "", FileCrypto.MODE_NONE);
		assertArrayEquals(DATA, FileCrypto.decryptWithMode(stored, "", FileCrypto.MODE_NONE));

		File source = folder.newFile("source.txt");
		FileOutputStream out = new FileOutputStream(source);
		out.write(DATA);
		out.close();
		File copy = new File(folder.getRoot(), "copy.txt");
		File back = new File(folder.getRoot(), "back.txt");
		FileCrypto.encryptFile(source.getPath(), copy.getPath(), "", FileCrypto.MODE_NONE);
		FileCrypto.decryptFile(copy.getPath(), back.getPath(), "", FileCrypto.MODE_NONE);
		assertArrayEquals(DATA, Files.readAllBytes(back.toPath()));
	}

	@Test
	public void argumentsAreChecked() throws Exception
	{
		assertEquals(0, FileCrypto.encryptWithMode(new byte[0], "key", FileCrypto.MODE_SECONDARY).length);
		try
		{
			FileCrypto.encryptWithMode(DATA, "", FileCrypto.MODE_PRIMARY);
			fail("a key is needed");
		}
		catch(CryptoException e)
		{
		}
		try
		{
			FileCrypto.decryptWithMode(DATA, "key", 3);
			fail("no mode 3");
		}
		catch(CryptoException e)
		{
		}
		try
		{
			FileCrypto.encryptFile(new File(folder.getRoot(), "missing").getPath(), "target", "key", FileCrypto.MODE_SECONDARY);
			fail("no source file");
		}
		catch(FileException e)
		{
		}
	}

	@Test
	public void cipherHelperRejectsUnknownChoices()
	{
		int[][] choices = {{9, CipherHelper.MODE_CBC, CipherHelper.PADDING_PKCS5}, {CipherHelper.ALGORITHM_AES, 9, CipherHelper.PADDING_PKCS5},
				{CipherHelper.ALGORITHM_AES, CipherHelper.MODE_ECB, 9}};
		for(int[] c : choices)
		{
			try
			{
				CipherHelper.encrypt(DATA, DATA, c[0], c[1], c[2]);
				fail("unknown choice");
			}
			catch(CryptoException e)
			{
			}
			try
			{
				CipherHelper.decrypt(DATA, DATA, c[0], c[1], c[2]);
				fail("unknown choice");
			}
			catch(CryptoException e)
			{
			}
		}
	}
}
