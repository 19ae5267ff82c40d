package fr.pcsoft.wdjava.core.poo;

/**
 * A property of a class or structure.
 */
public class WDPropriete {
}
