package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie (met en majuscule la première lettre du texte)
 */
class CaseFilter implements InputFilter {

    CaseFilter(final InputMask inputMask) {
    }

    @Override
    public String filter(final String value, final int offset, final InputField field) {
        return offset == 0 && value != null ? StringUtils.capitalize(value) : value;
    }
}
