package fr.pcsoft.wdjava.core.state;

/**
 * The context involved in a context error (WDContextException); it exposes nothing.
 */
public class ErrorContext {
}
