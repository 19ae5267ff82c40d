package fr.pcsoft.wdjava.core.state;

/**
 * Le contexte en cause dans une erreur de contexte (WDContextException) ; il n'expose rien.
 */
public class ErrorContext {
}
