package fr.pcsoft.wdjava.core.poo;

/**
 * Propriété d'une classe ou d'une structure.
 */
public class WDPropriete {
}
