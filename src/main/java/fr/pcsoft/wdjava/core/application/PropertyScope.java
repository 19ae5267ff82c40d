package fr.pcsoft.wdjava.core.application;

/**
 * Where PropertyReader reads a property.
 */
public enum PropertyScope {
	/** The Android system properties (those of getprop). */
	SYSTEM
}
