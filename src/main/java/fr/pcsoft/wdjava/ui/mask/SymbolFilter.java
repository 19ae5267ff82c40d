package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie (masque 38, après saisie) : substitue une paire de chaînes masquées, vide ici.
 */
class SymbolFilter implements InputFilter {
    private static final String[] replacePair = {"", ""};

    SymbolFilter(final InputMask inputMask) {
    }

    @Override
    public String filter(final String value, final int offset, final InputField field) {
        return StringUtils.replace(value, replacePair[0], replacePair[1]);
    }
}
