package fr.pcsoft.wdjava.core.application;

/**
 * Section des réglages de l'application (ApplicationSettings).
 */
public enum ConfigSection {
	/** Les réglages fixés à la génération de l'application : les meta-data de son manifeste. */
	BUILD
}
