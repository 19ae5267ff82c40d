/*
 * Subclasses test a date's fields in matches and can read the describing sequence from a
 * package-visible field.
 */
package fr.pcsoft.wdjava.core.charset;

/**
 * A rule that a date matches or not, described by a sequence of characters.
 */
abstract class DateRule {
	/** The sequence that describes the rule. */
	final String sequence;

	DateRule(String pSequence) {
		sequence = pSequence;
	}

	public abstract boolean matches(DateFields pTimeFields);
}
