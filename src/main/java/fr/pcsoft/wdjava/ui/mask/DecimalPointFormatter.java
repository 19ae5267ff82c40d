package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ Saisie pour empêcher la saisie d'un second point à la suite d'un point en fin de texte
 */
class DecimalPointFormatter implements InputFilter {
    final InputMask mask;

    DecimalPointFormatter(InputMask mask) {
        this.mask = mask;
    }

    @Override
    public String filter(String strACinserer, int indexTexte, InputField ctrl) {
        if (strACinserer.length() == 1) {
            char carac = strACinserer.charAt(0);
            if (Character.isDigit(carac) || carac == '.') {
                String strTexteDeT = ctrl.getTexteAffiche();
                int iLongueurTexteChamp = strTexteDeT.length();
                if (carac == '.' && iLongueurTexteChamp > 0 && strTexteDeT.charAt(iLongueurTexteChamp - 1) == '.' && ctrl.getDebutSelection() == ctrl.getFinSelection() && ctrl.getFinSelection() == iLongueurTexteChamp) {
                    strACinserer = "";
                }
            }
        }
        return strACinserer;
    }
}
