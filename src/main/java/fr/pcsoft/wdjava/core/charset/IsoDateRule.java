/*
 * Matches a date whose year, month and day equal the numbers held in an eight-char year-month-day
 * sequence.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.TypeNameResolver;

/**
 * Chaine de date au format ISO 
 */
final class IsoDateRule
  extends DateRule
{
  IsoDateRule(String pSequence)
  {
    super(pSequence);
  }

  @Override
  public boolean matches(DateFields pTimeFields)
  {
    // Year comes from chars 0-3, month from 4-5 and day from 6-7, so the sequence needs at least
    // eight chars.
    return 
				pTimeFields.getYear() == TypeNameResolver.toInt(sequence.substring(0, 4)) 
        && 
				pTimeFields.getMonth() == TypeNameResolver.toInt(sequence.substring(4, 6))
							 &&
				pTimeFields.getDay() == TypeNameResolver.toInt(sequence.substring(6, 8));
  }
}
