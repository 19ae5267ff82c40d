/*
 * Looks a key up in the manifest meta-data through the context that WDAppManager holds, and falls
 * back to the caller's default at every step that can fail.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application's settings, read in the given section.
 */
public final class ApplicationSettings {

	private ApplicationSettings() {
	}

	/**
	 * @return the key's value in the section (BUILD, the only one: the manifest's meta-data), or sDefaut when it is
	 *         not there or the application is not started yet.
	 */
	public static String getValue(ConfigSection section, String sCle, String sDefaut) {
		Context contexte = WDAppManager.getContext();
		// Before WDAppManager.init there is no context to ask, so the default is returned.
		if (contexte == null) {
			return sDefaut;
		}
		try {
			Bundle metaData = contexte.getPackageManager()
					.getApplicationInfo(contexte.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// An application whose manifest declares no meta-data has a null bundle, which also
			// gives the default.
			return metaData != null ? metaData.getString(sCle, sDefaut) : sDefaut;
		} catch (PackageManager.NameNotFoundException e) {
			return sDefaut;
		}
	}
}
