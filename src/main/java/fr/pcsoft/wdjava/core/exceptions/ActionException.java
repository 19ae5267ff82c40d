package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.errors.WDException2;

/**
 * Une action demandée au système (lancer une application, ouvrir une adresse) qui n'a pas pu être faite.
 */
@SuppressWarnings("serial")
public class ActionException extends WDException2 {

	public ActionException(String sMessage) {
		super(sMessage);
	}
}
