/*
 * Passes each argument through unchanged: the same object is returned, so the procedure and its
 * caller share it.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The parameters a procedure receives.
 */
public final class WDParametre
{
   private WDParametre()
   {
   }

   /**
    * The value a procedure works on for its parameter of rank nRang (from 1): the argument itself,
    * which the procedures here only read.
    */
   public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bLocal, int nType)
   {
      return parametre;
   }
}
