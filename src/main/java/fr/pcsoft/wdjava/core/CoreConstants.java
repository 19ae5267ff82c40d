package fr.pcsoft.wdjava.core;

/**
 * Marker interface of the core classes that share its constants.
 */
public interface CoreConstants {
}
