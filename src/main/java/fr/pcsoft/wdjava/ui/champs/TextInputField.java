package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ de saisie texte : un champ dont la valeur se lit comme une chaîne.
 */
public interface TextInputField extends InputField {
    String getString();
}
