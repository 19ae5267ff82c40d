/*
 * The contract input masks need from a text control: its shown text, its selection bounds, and a
 * way to set its stored value.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * A text control as the input masks (fr.pcsoft.wdjava.ui.mask) see it: its shown text, its selection and its value.
 */
public interface InputField {
    String getTexteAffiche();

    int getDebutSelection();

    int getFinSelection();

    void modifValeurInterne(String valeur);
}
