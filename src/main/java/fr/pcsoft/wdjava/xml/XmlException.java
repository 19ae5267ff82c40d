package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.errors.WDException2;

/**
 * Exception pour les traitements XML.
 */
public class XmlException extends WDException2 {

	/**
	 * Constructeur.
	 * 
	 * @param message message d'erreur
	 */
	public XmlException(String message) {
		super(message);
	}

	/**
	 * Constructeur.
	 * 
	 * @param message message d'erreur
	 * @param detail detail de l'erreur
	 */
	public XmlException(String message, String detail) {
		// Message and detail go straight to WDException2; this class keeps no state of its own.
		super(message , detail);
	}
}
