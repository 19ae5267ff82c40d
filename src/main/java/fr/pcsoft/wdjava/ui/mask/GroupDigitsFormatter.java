/*
 * Reformats inserted text by keeping only its digits and joining them in pairs separated by
 * points, counted from the right, so an odd count leaves one leading digit alone. It works on the
 * inserted string only, not on the text already in the field.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie qui ajoute un point tous les 2 chiffres
 */

class GroupDigitsFormatter implements InputFilter {

    final InputMask mask;

    GroupDigitsFormatter(InputMask mask) {
        this.mask = mask;
    }

    @Override
    public String filter(String strACinserer, int indexTexte, InputField ctrl) {
        // Empty input is returned as is, while input with no digits at all becomes an empty
        // string.
        if (!strACinserer.equals("")) {
            StringBuffer bufRetour = new StringBuffer();

            int iLongueur = strACinserer.length();
            StringBuffer bufCopieDonnees = new StringBuffer();
            //on recopie tous les chiffres
            for (int i = 0; i < iLongueur; i++) {
                char carac = strACinserer.charAt(i);
                if (Character.isDigit(carac)) {
                    bufCopieDonnees.append(carac);
                }
            }//fin for
            //on applique le format donné
            iLongueur = bufCopieDonnees.length();
            int iDepart = 0;
            // With an odd count, '12345' puts '1' and a point first, then '23.45', giving
            // '1.23.45'; a single digit gets no point.
            if (iLongueur % 2 != 0) {
                iDepart = 1;
                bufRetour.append(bufCopieDonnees.charAt(0));
                if (iLongueur > 1) {
                    bufRetour.append('.');
                }
            }
            // After the odd leading digit the remaining count is even, so i + 1 always stays in
            // range.
            for (int i = iDepart; i < iLongueur; i = i + 2) {
                bufRetour.append(bufCopieDonnees.charAt(i));
                bufRetour.append(bufCopieDonnees.charAt(i + 1));
                if (i + 2 < iLongueur) {
                    bufRetour.append('.');
                }
            }
            strACinserer = bufRetour.toString();
        }
        return strACinserer;
    }


}
