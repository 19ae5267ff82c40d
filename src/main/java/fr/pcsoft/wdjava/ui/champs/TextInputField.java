/*
 * Adds reading the value as a string to what InputField offers.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * A text control whose value reads as a string.
 */
public interface TextInputField extends InputField {
    String getString();
}
