/*
 * Gives the language's internal-window functions, delegating page addition to the swipe control.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window functions.
 */
public final class WDAPIFenetreInterne
{
   private WDAPIFenetreInterne()
   {
   }

   /** FIListeAjoute: adds an internal window as a page of a swipe control. */
   public static void fiListeAjoute(WDChampFenetreInterneExt champ, WDFenetreInterne fenetreInterne)
   {
      champ.ajouterPage(fenetreInterne);
   }
}
