/*
 * Supplies a small English resource bundle of five key/value text pairs built when the class loads
 * by encode then decode. It uses the same scheme as the type bundle, but with its own key values.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

public class WDResVar_en extends ListResourceBundle
{
	static final Object content[][] =
	{
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))},
		{decode(encode("")),decode(encode(""))}
	};

	// XOR each character with a key cycling over five values
	private final static String decode(char pTexte[])
	{
		int i=0;
		char k;
		int nbr=pTexte.length;

		while (nbr>i)
		{
			k = pTexte[i];

			int cle;
			// Example: i = 3 gives key 28, and i = 4 falls to the default 49.
			switch (i % 5)
			{
				case 0:
					cle = 30;
					break;
				case 1:
					cle = 39;
					break;
				case 2:
					cle = 30;
					break;
				case 3:
					cle = 28;
					break;
				default:
					cle = 49;
					break;
			}
			k ^= cle;
			pTexte[i] = k;
			i++;
		}
		return new String(pTexte).intern();
	}

	private static char[] encode(final String pPhrase)
	{
		char phrase[]=pPhrase.toCharArray();
		if (phrase.length == 1)
		{
			// As in the type bundle, only one-character inputs change here, XORed with 49.
			phrase[0]^=49;
		}
		return phrase;
	}

	@Override
	public Object[][] getContents()
	{
		return content;
	}
}
