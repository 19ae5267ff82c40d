package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * L'application en cours : son contexte Android, ses ressources, ses répertoires et ses permissions.
 * Le lanceur lui donne le contexte au démarrage (init).
 */
public final class WDAppManager {
	private static Context ms_contexte = null;

	private WDAppManager() {
	}

	/** Donne au runtime le contexte de l'application (le lanceur l'appelle avant tout le reste). */
	public static void init(Context contexte) {
		ms_contexte = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
	}

	public static Context getContext() {
		return ms_contexte;
	}

	public static Resources getResources() {
		return ms_contexte.getResources();
	}

	public static AssetManager getAssets() {
		return ms_contexte.getAssets();
	}

	public static PackageManager getPackageManager() {
		return ms_contexte.getPackageManager();
	}

	public static ApplicationInfo getAppInfo() {
		return ms_contexte.getApplicationInfo();
	}

	public static ContentResolver getContentResolver() {
		return ms_contexte.getContentResolver();
	}

	/** Le répertoire en cours de l'application : celui de ses fichiers. */
	public static File getDefaultDirectory() {
		return getFilesDirectory();
	}

	/** Le répertoire des fichiers privés de l'application. */
	public static File getFilesDirectory() {
		return ms_contexte.getFilesDir();
	}

	/** Le répertoire des données de l'application (parent de celui de ses fichiers). */
	public static File getBaseDirectory() {
		return new File(getAppInfo().dataDir);
	}

	/**
	 * Un fichier protégé est dans les données privées de l'application : une autre application ne peut pas le lire.
	 */
	public static boolean isProtectedFile(File fichier) {
		try {
			String sBase = getBaseDirectory().getCanonicalPath() + File.separator;
			return fichier.getCanonicalPath().startsWith(sBase);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Vérifie que l'application a les permissions ; celles qui manquent sont demandées à l'utilisateur par l'activité
	 * en cours.
	 *
	 * @throws PermissionException si une permission n'est toujours pas accordée.
	 */
	public static void requestPermissions(String[] tabPermissions) throws PermissionException {
		ArrayList<String> manquantes = new ArrayList<String>();
		for (String sPermission : tabPermissions) {
			if (ms_contexte.checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED) {
				manquantes.add(sPermission);
			}
		}
		if (manquantes.isEmpty()) {
			return;
		}
		Activity activite = ActivityTracker.getCurrentActivity();
		if (activite != null) {
			activite.requestPermissions(manquantes.toArray(new String[0]), 0);
		}
		for (String sPermission : manquantes) {
			if (ms_contexte.checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED) {
				throw new PermissionException(sPermission);
			}
		}
	}
}
