package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ de saisie vu par les masques de saisie (fr.pcsoft.wdjava.ui.mask) : texte affiché, sélection courante et
 * valeur interne.
 */
public interface InputField {
    String getTexteAffiche();

    int getDebutSelection();

    int getFinSelection();

    void modifValeurInterne(String valeur);
}
