/*
 * Filters each single typed digit or '-' against four hyphen-separated groups followed by a
 * one-digit key: it rejects a character by returning an empty string, appends a hyphen when a
 * group fills, and, when the fourth group fills, appends a hyphen and a modulo-10 key computed
 * over all digits. The group is found by splitting the displayed text on hyphens, keeping trailing
 * empty groups, and each append writes the caret target into InputMask.SELECTION_BOUNDS. Other
 * characters, multi-character inserts and text with more than four hyphens pass unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ Saisie pour Rentrer un numéro en groupes séparés par des tirets, terminé par une clé de
 * contrôle modulo 10 (pondérations 1 et 3)
 */
class ModTenHyphenFormatter implements InputFilter {
	final InputMask mask;

	ModTenHyphenFormatter(InputMask mask) {
		this.mask = mask;
	}

	@Override
	public String filter(String strACinserer, int indexTexte, InputField ctrl) {
        if (strACinserer.length() == 1) {
            char carac = strACinserer.charAt(0);
            if (Character.isDigit(carac) || carac == '-') {
                String strTexteDeT = ctrl.getTexteAffiche();
                String[] contenuSplite = strTexteDeT.split("-", -1);
                int positionDansContenu = contenuSplite.length - 1;
                int longueurDansContenuDeT = contenuSplite[positionDansContenu].length();
                switch (positionDansContenu) {
                    case 0:
                        // A non-hyphen is rejected once the first group holds 3 characters; typing
                        // the third digit appends the hyphen and sets the caret two past the
                        // current text length.
                        if (longueurDansContenuDeT == 3 && carac != '-') {
                            strACinserer = "";
                        } else if (Character.isDigit(carac) && (longueurDansContenuDeT == 2)) {
                            strACinserer = strACinserer + "-";
                            InputMask.SELECTION_BOUNDS[0] = strTexteDeT.length() + 2;
                            InputMask.SELECTION_BOUNDS[1] = strTexteDeT.length() + 2;

                        }
                        break;
                    case 1:
                        // The second group closes the same way at its fifth character.
                        if (longueurDansContenuDeT == 5 && carac != '-') {
                            strACinserer = "";
                        } else if (Character.isDigit(carac) && (longueurDansContenuDeT == 4)) {
                            strACinserer = strACinserer + "-";
                            InputMask.SELECTION_BOUNDS[0] = strTexteDeT.length() + 2;
                            InputMask.SELECTION_BOUNDS[1] = strTexteDeT.length() + 2;
                        }
                        break;
                    case 2:
                        // The second and third groups share 8 characters, so a 5-character second
                        // group leaves 3 for the third.
                        if (longueurDansContenuDeT == 8 - contenuSplite[1].length() && carac != '-') {
                            strACinserer = "";
                        } else if (Character.isDigit(carac) && (longueurDansContenuDeT == 7 - contenuSplite[1].length())) {
                            strACinserer = strACinserer + "-";
                            InputMask.SELECTION_BOUNDS[0] = strTexteDeT.length() + 2;
                            InputMask.SELECTION_BOUNDS[1] = strTexteDeT.length() + 2;
                        }
                        break;
                    case 3:
                        // The second, third and fourth groups share 9 characters; after groups of
                        // 5 and 3, the fourth group's length is 0, so its first digit triggers the
                        // key and a second one is rejected.
                        if (longueurDansContenuDeT == 9 - (contenuSplite[1].length() + contenuSplite[2].length()) && carac != '-') {
                            strACinserer = "";
                        } else if (Character.isDigit(carac) && (longueurDansContenuDeT == 8 - (contenuSplite[1].length() + contenuSplite[2].length()))) {
                            // The digit and a hyphen are placed at indexTexte in the displayed
                            // text and every hyphen is removed, so each weight follows the digit's
                            // position in the full digit string.
                            String str = strACinserer + '-';
                            str = strTexteDeT.substring(0, indexTexte) + str + strTexteDeT.substring(indexTexte);
                            str = StringUtils.replace(str, "-", "");
                            int longueur = str.length();
                            int sum = 0;
                            for (int i = 0; i < longueur; i++) {
                                char valeur = str.charAt(i);
                                // Even positions weigh 1 and odd positions weigh 3: '120000000000'
                                // sums to 1 + 2 * 3 = 7, giving key 10 - 7 = 3, while a multiple
                                // of 10 gives 10, mapped to 0.
                                if (i % 2 == 0) {
                                    sum += Character.digit(valeur, 10);
                                } else {
                                    sum += Character.digit(valeur, 10) * 3;
                                }
                            }
                            sum = 10 - (sum % 10);
                            if (sum == 10) {
                                sum = 0;
                            }
                            if (sum != 10) {
                                strACinserer = strACinserer + '-' + sum;
                            } else {
                                strACinserer = strACinserer + '-' + "";
                            }
                            // The caret goes after everything returned: 14 characters shown plus
                            // '5-3' puts it at 17.
                            InputMask.SELECTION_BOUNDS[0] = strTexteDeT.length() + strACinserer.length();
                            InputMask.SELECTION_BOUNDS[1] = strTexteDeT.length() + strACinserer.length();
                        }
                        break;
                    case 4:
                        // After the key, only digits are accepted.
                        if (!Character.isDigit(carac)) {
                            strACinserer = "";
                        }
                        break;
                }
            }
        }
        return strACinserer;
    }
}
