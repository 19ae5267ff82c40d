/*
 * Contract for mask filters: each receives the typed text, an offset and the field, and returns
 * the string to use.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

interface InputFilter {
    String filter(String value, int offset, InputField field);
}
