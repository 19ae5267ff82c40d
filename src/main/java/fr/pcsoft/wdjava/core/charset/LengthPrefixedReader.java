package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.debug.DebugAssert;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthPrefixedReader
		extends DataInputStream {
	private static final String[] encodedStrings = {decryptString(prepareChars("")), decryptString(prepareChars(""))};

	public LengthPrefixedReader(final InputStream pInput) {
		super(pInput);
	}

	private static String decryptString(char[] encodedChars) {
		byte xorMask;
		int charCount = encodedChars.length;
		int charIndex = 0;
		while (charCount > charIndex) {
			switch (charIndex % 5) {
				case 0: {
					xorMask = 114;
					break;
				}
				case 1: {
					xorMask = 90;
					break;
				}
				case 2: {
					xorMask = 90;
					break;
				}
				case 3: {
					xorMask = 86;
					break;
				}
				default: {
					xorMask = 104;
				}
			}
			encodedChars[charIndex] = (char)((int)encodedChars[charIndex] ^ xorMask);
			++charIndex;
		}
		return new String(encodedChars).intern();
	}
	
	private static char[] prepareChars(String text) {
		char[] encodedChars = text.toCharArray();
		if (encodedChars.length == 1) {
			encodedChars[0] = (char)((int)encodedChars[0] ^ 104);
		}
		return encodedChars;
	}

	public final String readString()
					throws IOException
	{
		// nombre d'octets
		int nbOctets = readInt();
		if (nbOctets <= 0) {
			// Si on a une chaîne vide on le signal pouur diférencier avec une chaîne nulle par exemple
			DebugAssert.check((nbOctets==0),encodedStrings[1]);
			return null;
		}
		else if (nbOctets == 1) {
			// On ne passe pas par le tableau d'octets pour ne rien instancier et on lit le char pour le synchr de la lecture
			read();
			return "";
		}
		else {
			nbOctets--;
		}
		final byte[] donnees = new byte[nbOctets];
		readFully(donnees, 0, nbOctets);

		// on lit l'octet de fin de franme
		read();

		return TypeNameResolver.decode(donnees, encodedStrings[0]);
	}

}
