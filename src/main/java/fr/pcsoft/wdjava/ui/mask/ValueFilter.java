/*
 * Base substitution filter for mask kinds: filter hands the value to StringUtils.replace with a
 * fixed pair of strings, and subclasses reuse it unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Pre-filter of mask kind 15. Like the package's other substitution filters it replaces one string of a pair by the
 * other; the pair is not in the code, so it is empty and the text passes unchanged. The substitution filters that
 * InputMask's switch names and the package lacks are this class under their own names.
 */
class ValueFilter implements InputFilter {
    /**
     * Static and shared, so ValueFilter and every subclass substitute the same pair.
     */
    private static final String[] replacePair = {"", ""};

    /**
     * The mask argument is accepted but not stored.
     */
    ValueFilter(final InputMask inputMask) {
    }

    @Override
    public String filter(final String value, final int offset, final InputField field) {
        // The offset and field arguments do not change the result.
        return StringUtils.replace(value, replacePair[0], replacePair[1]);
    }
}
