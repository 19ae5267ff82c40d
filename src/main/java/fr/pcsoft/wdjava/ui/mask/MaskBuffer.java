package fr.pcsoft.wdjava.ui.mask;

import java.util.Arrays;

/**
 * Une classe permettant d'afficher le résultat d'une saisie comme dans un champ de texte uniquement avec un objet
 * texte fixe.
 */
public class MaskBuffer {
	/**
	 * Caractères réservant une place à la saisie ('#' pour un chiffre, 'U' pour une lettre).
	 */
	private final char[] placeholders = {'#', 'U'};
	/**
	 * Caractère utilisé pour imposer un texte constant.
	 */
	private final char escapeChar = 39;
	/**
	 * Représentent le masque associé au champ.
	 */
	private String rawMask;
	/**
	 * Le texte tel qu'il est affiché sur le composant.
	 */
	private String displayText;
	/**
	 * Longueur de la saisie utile dans le composant.
	 */
	private int filledLength;

	/**
	 * Construit et initialise un nouvelle <code>MaskBuffer</code>
	 */
	public MaskBuffer() {
		rawMask = "";
		displayText = "";
		filledLength = 0;
	}

	/**
	 * Vérifie un caractère saisi par rapport à un caractère du masque ; renvoie '\u0004' s'il n'est pas valide.
	 */
	private char applyMaskChar(char c, char mask) {
		switch (mask) {
		case '#':
			if (Character.isDigit(c)) {
				return c;
			}
			break;
		case 'U':
			if (Character.isLetter(c)) {
				c = Character.toUpperCase(c);
				return c;
			}
			break;
		default:
			break;
		}
		c = '\u0004';
		return c;
	}

	/**
	 * Permet de connaître la longueur de la saisie effectuée.
	 *
	 * @return La longueur de la saisie utile dans le composant.
	 */
	public int getFilledLength() {
		return filledLength;
	}

	/**
	 * Permet de modifier une chaine en conséquence en fonction d'une saisie. Si un caractère saisi n'est pas valide
	 * pour le masque, le texte reste inchangé.
	 *
	 * @param insertIndex La position à laquelle commencer l'insertion
	 * @param caretpos    Le nombre d'emplacements jusqu'auquel les emplacements non saisis sont effacés
	 * @param str         Le texte à insérer
	 */
	public void insertText(int insertIndex, int caretpos, String str) {
		int strindex, inserted, escapenb;
		char c, d;
		escapenb = 0;
		inserted = 0;
		StringBuffer buf;

		strindex = rawMask.length();// Boucle pour les carractere du mask
		buf = new StringBuffer(displayText);// Chaine pour l'affichage
		for (int i = 0; i < strindex; i++) {// Boucle pour les carractere du mask
			c = rawMask.charAt(i);

			if (Arrays.binarySearch(placeholders, c) > -1) {// c est un place holder
				if (i >= insertIndex) {// on est en train d'inserer
					if (inserted < str.length()) {// On peut inserer un carac
						c = str.charAt(inserted);
						d = applyMaskChar(c, rawMask.charAt(i));
						if (d != '\u0004')// si on a pas une erreur
						{
							buf.setCharAt(i - escapenb, d);
							inserted++;
						} else // si $c$ n'est pas valide, toutes les modifications sont abandonnées et le texte est
						// inchangée
						{
							return;
						}
					} else if (inserted < caretpos) {
						// On doit effacer
						buf.setCharAt(i - escapenb, '_');
						inserted++;
					} else {
						break;
					}
				}
			} else if (c == escapeChar)// C'est un carractere d'echapement
			{
				escapenb++;
				i++;
			} else if ((i >= insertIndex))// caractère fixe du masque
			{
				if (inserted < str.length()) {
					c = str.charAt(inserted);
					if ((!Character.isDigit(c))) {// les chiffres ne sont pas consommés
						if (((c == 'A') || (c == 'M') || (c == 'P')) && rawMask.indexOf('U') >= i) {
							continue;
						}
						inserted++;
					}
				}
			}
		}
		filledLength = Math.min(strindex, str.length() + insertIndex);
		displayText = buf.toString();
	}

	public void setValue(String str) {
		insertText(0, displayText.length(), str);
	}

	/**
	 * La méthode clear(), qui permet de vider les reférences de masque et de texte affiché.
	 */
	public void clear() {
		rawMask = null;
		displayText = null;
	}

	/**
	 * Défini le masque à utiliser par ce <code>MaskBuffer</code>.
	 *
	 * @param newMask Le masque à utiliser, il doit être une chaine de caractères quelconque, sachant que certains
	 *                caractères ont une signification particulière. <table border=1> <tr><td
	 *                style="text-align: center; width: 8em;">'#'</td><td>Place réservée à un chiffre.</td></tr>
	 *                <tr><td style="text-align: center; width: 8em;">'U'</td><td>Place réservée à une lettre, mise
	 *                en majuscule.</td></tr> </table> Pour éviter que ces caractères soient
	 *                interprétés comme des placeholders et utilisés telles quelles, il est possible d'utiliser le
	 *                caractère '''. Chaque caractère placé immédiatement après un cararctère ''' sera inclus textuellement
	 *                dans le masque.
	 */
	public void setMask(String newMask) {
		rawMask = newMask;
		int strindex = rawMask.length();

		StringBuffer buf = new StringBuffer(rawMask.length());
		char c;

		for (int i = 0; i < strindex; i++) {
			c = rawMask.charAt(i);
			if (Arrays.binarySearch(placeholders, c) > -1) {// c est un place holder
				buf.append('_');
			} else if (c == escapeChar)// C'est un carractere d'echapement
			{
				i++;// ... on l'insere ...
				if (i < strindex) {// et on passe au suivant
					buf.append(rawMask.charAt(i));
				}
			} else {
				buf.append(c);
			}
		}

		// On prépare le buffer d'affichage
		displayText = buf.toString();
	}

	/**
	 * Renvoie la chaine de caractère actuelle
	 *
	 * @return La chaine de caractère actuelle.
	 */
	public String getText() {
		return displayText;
	}

}
