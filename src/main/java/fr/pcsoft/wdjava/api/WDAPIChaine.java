/*
 * Cuts a text at a literal separator and returns one part, wrapped as a WDChaineU.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * String functions.
 */
public final class WDAPIChaine
{
   private WDAPIChaine()
   {
   }

   /**
    * ExtraitChaine: the nth part (from 1) of a text cut at each occurrence of a separator (taken
    * literally); "" when there is no such part.
    */
   public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur)
   {
      String strTexte = chaine.getString();
      String strSeparateur = separateur.getString();
      int nDebut = 0;
      // Skips nRang-1 separators; for "a;b;c", rank 2, ";" the loop finds ';' at 1, so nDebut
      // becomes 2.
      for (int i = 1; i < nRang; i++)
      {
         int nPosition = strTexte.indexOf(strSeparateur, nDebut);
         // An empty separator cannot cut, so any rank above 1 gives "".
         if (nPosition < 0 || strSeparateur.isEmpty())
         {
            return new WDChaineU("");
         }
         nDebut = nPosition + strSeparateur.length();
      }
      // With no further separator nFin is -1 and the part runs to the end: rank 3 of "a;b;c" gives
      // "c"; rank 2 gives substring(2, 3), "b".
      int nFin = strSeparateur.isEmpty() ? -1 : strTexte.indexOf(strSeparateur, nDebut);
      return new WDChaineU(nRang < 1 ? "" : strTexte.substring(nDebut, nFin < 0 ? strTexte.length() : nFin));
   }
}
