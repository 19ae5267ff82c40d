package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie (masque 55, après saisie) : substitue une paire de chaînes masquées, vide ici.
 */
class ReplaceFilter2 implements InputFilter {
    private static final String[] replacePair = {"", ""};

    ReplaceFilter2(final InputMask inputMask) {
    }

    @Override
    public String filter(final String value, final int offset, final InputField field) {
        return StringUtils.replace(value, replacePair[1], replacePair[0]);
    }
}
