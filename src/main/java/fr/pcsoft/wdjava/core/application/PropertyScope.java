package fr.pcsoft.wdjava.core.application;

/**
 * Où PropertyReader lit une propriété.
 */
public enum PropertyScope {
	/** Les propriétés du système Android (celles de getprop). */
	SYSTEM
}
