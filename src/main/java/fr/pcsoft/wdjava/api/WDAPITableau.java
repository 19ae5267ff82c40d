/*
 * Appends values to simple arrays, rejecting other values with a WDException.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Array functions.
 */
public final class WDAPITableau
{
   private WDAPITableau()
   {
   }

   /** TableauAjoute: appends a copy of the value to the array. */
   public static void tableauAjoute(WDObjet tableau, WDObjet valeur)
   {
      // checkType returns null for a non-array, so the caller gets an error naming the type
      // instead of a ClassCastException.
      WDTableauSimple tableauSimple = tableau.checkType(WDTableauSimple.class);
      if (tableauSimple == null)
      {
         throw new WDException("TableauAjoute: " + tableau.getNomType() + " is not an array");
      }
      tableauSimple.ajouter(valeur);
   }
}
