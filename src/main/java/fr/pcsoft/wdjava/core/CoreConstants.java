package fr.pcsoft.wdjava.core;

/**
 * Interface de marquage des classes du noyau qui partagent ses constantes.
 */
public interface CoreConstants {
}
