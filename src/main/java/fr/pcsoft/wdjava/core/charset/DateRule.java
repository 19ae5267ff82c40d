package fr.pcsoft.wdjava.core.charset;

/**
 * Règle qu'une date vérifie ou non, décrite par une séquence de caractères.
 */
abstract class DateRule {
	/** La séquence qui décrit la règle. */
	final String sequence;

	DateRule(String pSequence) {
		sequence = pSequence;
	}

	public abstract boolean matches(DateFields pTimeFields);
}
