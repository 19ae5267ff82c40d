/*
 * Returns the current window's name from WDContexte as a text value.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window functions.
 */
public final class WDAPIFenetre
{
   private WDAPIFenetre()
   {
   }

   /** FenEnCours: the name of the current window ("" when none is open). */
   public static WDObjet fenEnCours()
   {
      WDFenetre fenetre = WDContexte.getFenetreCourante();
      // With no current window the result is "" rather than an error.
      return new WDChaineU(fenetre == null ? "" : fenetre.getName());
   }
}
