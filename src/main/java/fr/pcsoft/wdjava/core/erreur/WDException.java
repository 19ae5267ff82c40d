/*
 * Unchecked exception carrying only a message; it is the base of the runtime's error types.
 */
package fr.pcsoft.wdjava.core.erreur;

/**
 * An error of the runtime: an operation on a value or element that cannot succeed.
 * Unchecked, so that the generated code catches it around any call.
 */
@SuppressWarnings("serial")
public class WDException extends RuntimeException {

	public WDException(String sMessage) {
		super(sMessage);
	}
}
