/*
 * Lists the property keys that WDObjet's getProp and setProp take.
 */
package fr.pcsoft.wdjava.core;

/**
 * Properties of elements and values (..Colonne, ..Ligne, ..Jour, ...).
 */
public enum EWDPropriete {
	PROP_COULEURFOND,
	PROP_COLONNE,
	PROP_LIGNE,
	PROP_HAUTEUR,
	PROP_LARGEUR,
	PROP_VISIBLE,
	PROP_LIBELLE,
	PROP_JOUR
}
