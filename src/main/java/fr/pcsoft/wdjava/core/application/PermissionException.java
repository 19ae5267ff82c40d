package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.errors.WDException2;

/**
 * Une permission Android que l'application n'a pas obtenue ; le message nomme la permission.
 */
@SuppressWarnings("serial")
public class PermissionException extends WDException2 {

	public PermissionException(String sPermission) {
		super(sPermission);
	}
}
