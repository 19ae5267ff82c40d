package fr.pcsoft.wdjava.core;

/**
 * Constantes du runtime.
 */
public interface WDConstantes {
	/** Marqueur posé puis retiré dans un texte en cours de transformation (un caractère de contrôle, absent des masques). */
	String MARQUEUR_TEMPORAIRE = "\u0001";
}
