/*
 * Contract for turning text typed into an InputField into display text, plus setting or clearing
 * the value and reading caret, selection end and editability.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

public interface InputHandler {
    int getCaretPosition();

    String processInput(InputField control, String input, int start, int nbchars, InputHandler textField);

    String processInputWithFlags(InputField ctrl, String string, int start, int nbchars, boolean commenceAfCo, boolean estAutoComplete, InputHandler textComponent);

    void setValue(String value);

    void clear();

    int getSelectionEnd();

    boolean isEditable();
}
