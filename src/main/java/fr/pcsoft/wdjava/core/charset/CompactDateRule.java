/*
 * Matches a date when its month, week of month and day of week equal numbers read from fixed
 * positions of the rule's sequence.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.TypeNameResolver;

/**
 * Chaîne de date simplifiée
 */
final class CompactDateRule
  extends DateRule
{
  CompactDateRule(String pSequence)
  {
    super(pSequence);
  }

  @Override
  public boolean matches(DateFields pTimeFields)
  {
	  // Month comes from chars 0-1, week from char 3 and weekday from char 5; chars 2 and 4 are
	  // never read, so the sequence needs at least six chars.
	  return pTimeFields.getMonth() == TypeNameResolver.toInt(sequence.substring(0, 2))
										&&
										pTimeFields.getWeekOfMonth() == TypeNameResolver.toInt(sequence.substring(3, 4))
										&&
										pTimeFields.getDayOfWeek() == TypeNameResolver.toInt(sequence.substring(5, 6));
  }
}
