package fr.pcsoft.wdjava.api;

import java.util.Calendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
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
      Calendar maintenant = Calendar.getInstance();
      return new WDChaineU(String.format(Locale.ROOT, "%02d%02d%02d%02d", maintenant.get(Calendar.HOUR_OF_DAY), maintenant.get(Calendar.MINUTE), maintenant.get(Calendar.SECOND), maintenant.get(Calendar.MILLISECOND) / 10));
   }
}
