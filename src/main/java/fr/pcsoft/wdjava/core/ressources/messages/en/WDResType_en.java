/*
 * Supplies an English resource bundle whose key/value text pairs are produced when the class
 * loads, by passing each literal through encode and then decode. The static content table is
 * filled once during class initialization. getContents hands that same table to
 * ListResourceBundle, which builds its key lookup from it. encode alters only one-character
 * literals, and decode XORs every character against a five-value repeating key before interning
 * the result.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

/**
 * Key lookup and locale fallback come from the ListResourceBundle base class; this class only
 * provides the pair table.
 */
public class WDResType_en extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair. ListResourceBundle requires every key to be a non-null
	 * String, which holds here because decode always returns a String. One row further down keeps
	 * a bare literal as its value and so skips both transforms.
	 */
	static final Object content[][] =
	{
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),
		decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),
		decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),""},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),
		decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),
		decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),
		decode(encode(""))},
		{decode(encode("")),
		decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}, {decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}
	};

	// XOR each character with a key cycling over five values
	private final static String decode(char pTexte[])
	{
		// i walks the array from 0 to length-1 and the key is picked from i modulo 5, so the key
		// pattern restarts every five characters.
		int i=0;
		char k;
		// An empty array skips the loop and yields an empty string.
		int nbr=pTexte.length;

		while (nbr>i)
		{
			k = pTexte[i];

			int cle;
			// Example: at i = 7, 7 % 5 = 2, so the key is 94; at i = 9, 9 % 5 = 4 falls to the
			// default key 22.
			switch (i % 5)
			{
				case 0:
					cle = 31;
					break;
				case 1:
					cle = 127;
					break;
				case 2:
					cle = 94;
					break;
				case 3:
					cle = 111;
					break;
				default:
					cle = 22;
					break;
			}
			// The compound ^= narrows the int result back to char without a cast. Since every key
			// is below 128, only the low seven bits of a character can change. Applying the same
			// key twice restores the original character.
			k ^= cle;
			// Writes into the caller's array in place. This does not affect the source literal
			// because encode always passes a freshly created array.
			pTexte[i] = k;
			i++;
		}
		// intern returns the pooled instance, so identical decoded texts share one String object.
		return new String(pTexte).intern();
	}

	private static char[] encode(final String pPhrase)
	{
		// toCharArray gives a new array, so the later in-place changes made by decode never touch
		// the literal.
		char phrase[]=pPhrase.toCharArray();
		// Only a one-character input is altered here; empty and longer inputs are returned
		// unchanged, leaving all of their transformation to decode.
		if (phrase.length == 1)
		{
			// Example: 'A' (65) XOR 22 gives 87 ('W').
			phrase[0]^=22;
		}
		return phrase;
	}

	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so any caller that writes
		// into it changes the table for every later use.
		return content;
	}
}
