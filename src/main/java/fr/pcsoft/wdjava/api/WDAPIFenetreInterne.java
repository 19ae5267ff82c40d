package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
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

   /** FIListeAjoute: adds an internal window as a page of a swipe control; gives the number of pages. */
   public static WDObjet fiListeAjoute(WDChampFenetreInterneExt champ, WDFenetreInterne fenetreInterne)
   {
      return new WDEntier(champ.ajouterPage(fenetreInterne));
   }
}
