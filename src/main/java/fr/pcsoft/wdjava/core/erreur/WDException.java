package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur du runtime : une opération sur une valeur ou un élément qui ne peut pas aboutir.
 * Non vérifiée, pour que le code généré l'attrape autour de n'importe quel appel.
 */
@SuppressWarnings("serial")
public class WDException extends RuntimeException {

	public WDException(String sMessage) {
		super(sMessage);
	}
}
