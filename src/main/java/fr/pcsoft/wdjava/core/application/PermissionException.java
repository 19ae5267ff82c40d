/*
 * Carries the name of one refused permission as its detail; WDAppManager.requestPermissions throws
 * it with the first missing permission.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.errors.WDDetailedException;

/**
 * An Android permission that the application did not get; the message names the permission.
 */
@SuppressWarnings("serial")
public class PermissionException extends WDDetailedException {

	public PermissionException(String sPermission) {
		super(sPermission);
	}
}
