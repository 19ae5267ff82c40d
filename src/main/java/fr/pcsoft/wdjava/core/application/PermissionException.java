package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.errors.WDException2;

/**
 * An Android permission that the application did not get; the message names the permission.
 */
@SuppressWarnings("serial")
public class PermissionException extends WDException2 {

	public PermissionException(String sPermission) {
		super(sPermission);
	}
}
