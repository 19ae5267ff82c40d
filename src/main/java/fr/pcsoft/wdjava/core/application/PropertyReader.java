package fr.pcsoft.wdjava.core.application;

/**
 * Lecture d'une propriété nommée.
 */
public final class PropertyReader {

	private PropertyReader() {
	}

	/**
	 * @return la valeur de la propriété, ou sDefaut si elle n'existe pas ou ne peut pas être lue.
	 */
	public static String read(PropertyScope portee, String sCle, String sDefaut) {
		try {
			// android.os.SystemProperties n'est pas dans l'API publique : on passe par la réflexion
			Object valeur = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
					.invoke(null, sCle, sDefaut);
			return valeur != null ? valeur.toString() : sDefaut;
		} catch (Exception e) {
			return sDefaut;
		}
	}
}
