package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.errors.WDDetailedException;

/**
 * Exception pour les traitements XML.
 */
public class XmlException extends WDDetailedException {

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
		// Message and detail go straight to WDDetailedException; this class keeps no state of its own.
		super(message , detail);
	}
}
