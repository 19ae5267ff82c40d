package fr.pcsoft.wdjava.core.charset;

import java.io.IOException;
import java.io.Writer;

/**
 * Implémentation d'un 'Writer' effectuant un retour à la ligne automatique.
 */
public class WordWrapWriter
				extends Writer {
	
	private static final String lineSeparator = decryptString(prepareChars(""));

	public final String space;
	private Writer out;

	private int column;

	private int width;

	/**
	 * Creates a word wrap writer
	 *
	 * @param pDecorateur
	 *            undrlying writer
	 * @param pLongeurMax
	 *            Longueur maximum de la ligne
	 */
	public WordWrapWriter(final Writer pDecorateur, final int pLongeurMax) {
		space = " ";
		out = pDecorateur;

		width = pLongeurMax < 10 ? 10 : pLongeurMax;
		column = 0;
	}

	private static String decryptString(char [] encodedChars) {
		byte xorMask;
		int charCount = encodedChars.length;
		int charIndex = 0;
		while (charCount > charIndex) {
			switch (charIndex % 5) {
				case 0: {
					xorMask = 33;
					break;
				}
				case 1: {
					xorMask = 122;
					break;
				}
				case 2: {
					xorMask = 57;
					break;
				}
				case 3: {
					xorMask = 30;
					break;
				}
				default: {
					xorMask = 29;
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
			encodedChars[0] = (char)((int)encodedChars[0] ^ 29);
		}
		return encodedChars;
	}
	
	/**
	 * Retourne la sortie intermédiaire du décorateur
	 *
	 * @return la sortie intermédiaire
	 */
	public final Writer getOut() {
		return out;
	}

	/**
	 * Ajoute une ligne
	 * 
	 * @param s
	 *            la ligne à ajouter
	 * @throws IOException
	 */
	public void writeLine(String s) throws IOException {
		this.write(s);
		this.write(lineSeparator);
	}

	/**
	 * Ferme le writer intermédiaire.
	 *
	 * @throws IOException
	 *             If an I/O error occurs
	 */
	@Override
	public void close()
			throws IOException {
		out.close();
	}

	/**
	 * Vide le writer intermédiaire.
	 *
	 * @throws IOException
	 *             If an I/O error occurs
	 */
	@Override
	public void flush()
			throws IOException {
		out.flush();
	}

	/**
	 * Renvoie le résultat du writer intermédiaire
	 * 
	 * @return une chaine de caractère
	 */
	@Override
	public String toString() {
		return out != null ? out.toString() : super.toString();
	}

	// Redéfinition de la méthode 'write' qui permet de gérer les sauts de lignes
	@Override
	public void write(char[] buffer, int off, int len)
			throws IOException {
		int limit = off + len;
		int lastWhiteSpace = off;

		for (int i = off; i < limit; i++) {
			char currentChar = buffer[i];

			// On a une fin de ligne  il faut l'écrire telle quelle
			if (currentChar == '\n') {
				out.write(buffer,lastWhiteSpace,i-lastWhiteSpace+1);
				column = 0;
				lastWhiteSpace = i + 1;
			}
			else if (currentChar == '\r') {
				// Code à 0D; c'est un \r ou une fin de ligne Windows = \r\n
				if (i == limit - 1 ) {
					// le \r est le dernier caractère du solde on le passe au writer
					out.write(buffer,lastWhiteSpace,i-lastWhiteSpace+1);
					column = 0;
					lastWhiteSpace = i+1;
				}
				else if (buffer[i+1] == '\n' ) {
					column++;
				}
				else {
					// le caractère suivant n'est pas un \n; on change de ligne
					out.write(buffer,lastWhiteSpace,i-lastWhiteSpace+1);
					column = 0;
					lastWhiteSpace = i+1;
				}
			}
			else if (column >= width) {
				if (Character.isWhitespace(currentChar)) {
					// On saute les espaces jusqu'au prochain caractère non blanc
					while (Character.isWhitespace(currentChar) && (i < limit - 1)) {
						currentChar = buffer[++i];
					}
					if (i >= (limit - 1)) {
						// fin du tampon atteinte : on écrit le reste et on sort
						out.write(buffer, lastWhiteSpace, limit - lastWhiteSpace);
						return;
					}
				}
				// On écrit les caractères déjà traités
				out.write(buffer, lastWhiteSpace, i-lastWhiteSpace);
				// on envoie le retour à la ligne et l'espace
				out.write(lineSeparator);
				out.write(space);

				lastWhiteSpace = i;
				column = space.length() + 1;
			}
			else {
				column++;
			}
		}
		out.write(buffer, lastWhiteSpace, limit - lastWhiteSpace);
	}

}
