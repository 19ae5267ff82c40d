package fr.pcsoft.wdjava.core;

/**
 * Constants of the runtime.
 */
public interface WDConstantes {
	/** A marker put into a text being transformed, then removed (a control character, absent from masks). */
	String MARQUEUR_TEMPORAIRE = "\u0001";
}
