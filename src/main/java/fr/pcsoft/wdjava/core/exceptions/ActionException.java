/*
 * A detailed runtime error built from a message alone, so its code, detail and level keep the base
 * defaults.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.errors.WDDetailedException;

/**
 * An action asked of the system (launching an application, opening an address) that could not be done.
 */
@SuppressWarnings("serial")
public class ActionException extends WDDetailedException {

	public ActionException(String sMessage) {
		super(sMessage);
	}
}
