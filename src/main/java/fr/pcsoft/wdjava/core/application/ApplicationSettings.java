package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Les réglages de l'application, lus dans la section demandée.
 */
public final class ApplicationSettings {

	private ApplicationSettings() {
	}

	/**
	 * @return la valeur de la clé dans la section, ou sDefaut si elle n'y est pas (ou si l'application n'est pas encore
	 *         démarrée).
	 */
	public static String getValue(ConfigSection section, String sCle, String sDefaut) {
		Context contexte = WDAppManager.getContext();
		if (section != ConfigSection.BUILD || contexte == null) {
			return sDefaut;
		}
		try {
			Bundle metaData = contexte.getPackageManager()
					.getApplicationInfo(contexte.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData != null ? metaData.getString(sCle, sDefaut) : sDefaut;
		} catch (PackageManager.NameNotFoundException e) {
			return sDefaut;
		}
	}
}
