/*
 * Capitalises the value only when the filter runs at offset 0 and the value is non-null. At any
 * other offset, or on null, the value is returned unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * The case filter of mask kind 1, beside the upper-case (2) and lower-case (3) kinds: the first letter of the text
 * in upper case.
 */
class CaseFilter implements InputFilter {

    CaseFilter(final InputMask inputMask) {
    }

    @Override
    public String filter(final String value, final int offset, final InputField field) {
        return offset == 0 && value != null ? StringUtils.capitalize(value) : value;
    }
}
