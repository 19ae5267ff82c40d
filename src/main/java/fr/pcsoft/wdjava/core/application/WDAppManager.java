/*
 * Holds the application context in one static field set by init, and answers every resource,
 * directory and permission question from it. Every getter assumes init has already run; before
 * that the field is null and the getters fail. Directory checks compare canonical paths.
 * Permission checks collect the missing permissions first, then ask the current activity for them.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The running application: its Android context, resources, directories and permissions.
 * The launcher hands it the context at start (init).
 */
public final class WDAppManager {
	private static Context ms_contexte = null;

	private WDAppManager() {
	}

	/** Hands the runtime the application's context (the launcher calls it before anything else). */
	public static void init(Context contexte) {
		// The application context is kept rather than an activity, so the static field does not
		// hold on to a finished activity. The given context is used only when it has no
		// application context.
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

	/** The application's current directory: that of its files. */
	public static File getDefaultDirectory() {
		return getFilesDirectory();
	}

	/** The directory of the application's private files. */
	public static File getFilesDirectory() {
		return ms_contexte.getFilesDir();
	}

	/** The application's data directory (the parent of its files directory). */
	public static File getBaseDirectory() {
		return new File(getAppInfo().dataDir);
	}

	/**
	 * A protected file lies in the application's private data: another application cannot read it.
	 */
	public static boolean isProtectedFile(File fichier) {
		try {
			// The trailing separator keeps a sibling such as /data/x2 from passing as a path
			// inside /data/x. Canonical paths resolve .. and symbolic links before the comparison.
			String sBase = getBaseDirectory().getCanonicalPath() + File.separator;
			return fichier.getCanonicalPath().startsWith(sBase);
		} catch (IOException e) {
			// A path that cannot be resolved counts as unprotected.
			return false;
		}
	}

	/**
	 * Checks that the application has the permissions; the missing ones are asked of the user through the current
	 * activity. The user answers after this call, so a missing permission is refused this time.
	 *
	 * @throws PermissionException naming the first missing permission.
	 */
	public static void requestPermissions(String[] tabPermissions) throws PermissionException {
		ArrayList<String> manquantes = new ArrayList<String>();
		for (String sPermission : tabPermissions) {
			int nEtat = ms_contexte.checkPermission(sPermission, Process.myPid(), Process.myUid());
			if (nEtat != PackageManager.PERMISSION_GRANTED) {
				manquantes.add(sPermission);
			}
		}
		// An empty array, or one whose permissions are all granted, returns without error.
		if (manquantes.isEmpty()) {
			return;
		}
		Activity activite = ActivityTracker.getCurrentActivity();
		// Runtime requests exist only from API 23 (M); below that level, or with no current
		// activity, nothing is asked of the user.
		if (activite != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			activite.requestPermissions(manquantes.toArray(new String[0]), 0);
		}
		// Thrown even after the request is sent, because the user's answer arrives later; a later
		// call's checkPermission sees that answer.
		throw new PermissionException(manquantes.get(0));
	}
}
