package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ Saisie qui ajoute un point après un chiffre saisi en fin de texte lorsqu'il suit un autre
 * chiffre
 */
class AutoDecimalFormatter implements InputFilter {
    final InputMask mask;

    AutoDecimalFormatter(InputMask param) {
        mask = param;
    }

    @Override
    public String filter(String strACinserer, int positionAEcrire, InputField ctrl) {

        if (strACinserer.length() == 1) {
            String strTexteDeT = ctrl.getTexteAffiche();
            if (ctrl.getDebutSelection() == ctrl.getFinSelection()) {
                //on est tout a la fin de la saisie, après un chiffre
                if (positionAEcrire >= 1 && positionAEcrire == strTexteDeT.length() && Character.isDigit(strTexteDeT.charAt(positionAEcrire - 1))
                        //la saisie courante est elle un nombre
                        && Character.isDigit(strACinserer.charAt(0))
                        //le texte après insertion est il inférieur a 14 caracteres
                        && strTexteDeT.length() + 1 < 14) {
                    //on ajoute le point après la saisie
                    strACinserer = strACinserer + ".";
                    //on place le curseur juste après le point
                    InputMask.SELECTION_BOUNDS[0] = ctrl.getDebutSelection() + 2;
                    InputMask.SELECTION_BOUNDS[1] = ctrl.getDebutSelection() + 2;
                }
            }
        }

        return strACinserer;
    }

}
