/*
 * Reads an Android system property by reflection and returns the caller's default whenever the
 * class, the method or the call fails.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Reads a named property.
 */
public final class PropertyReader {

	private PropertyReader() {
	}

	/**
	 * @return the property's value, or sDefaut when it does not exist or cannot be read.
	 */
	public static String read(PropertyScope portee, String sCle, String sDefaut) {
		// Any Exception is caught below, including a class or method missing on the device, so the
		// default is returned instead of an error.
		try {
			// android.os.SystemProperties is not in the public API: it is reached through reflection
			Object valeur = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
					.invoke(null, sCle, sDefaut);
			return valeur != null ? valeur.toString() : sDefaut;
		} catch (Exception e) {
			return sDefaut;
		}
	}
}
