/*
 * Reads the system time through DateTimeUtils.getHeureCourante and returns it unchanged as a
 * WDChaineU text value.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.DateTimeUtils;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Date and time functions.
 */
public final class WDAPIDate
{
   private WDAPIDate()
   {
   }

   /** HeureSys: the time of the system as "HHMMSSCC" (hours, minutes, seconds, hundredths). */
   public static WDObjet heureSys()
   {
      return new WDChaineU(DateTimeUtils.getHeureCourante());
   }
}
