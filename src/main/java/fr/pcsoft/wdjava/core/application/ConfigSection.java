package fr.pcsoft.wdjava.core.application;

/**
 * A section of the application's settings (ApplicationSettings).
 */
public enum ConfigSection {
	/** The settings fixed when the application was built: its manifest's meta-data. */
	BUILD
}
