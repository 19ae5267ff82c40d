package fr.pcsoft.wdjava.core;

/**
 * Marker interface of core classes; it declares nothing.
 */
public interface CoreConstants {
}
