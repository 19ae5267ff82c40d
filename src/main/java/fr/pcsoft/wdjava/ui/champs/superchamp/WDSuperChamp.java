/*
 * Everything a super-control does at run time comes from WDChamp; this class adds a public
 * constructor and the setTailleUtile entry point.
 */
package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A super-control: a group of controls moved, shown and hidden together; a tap on it raises
 * relacheBoutonGauche.
 */
public class WDSuperChamp extends WDChamp
{
   public WDSuperChamp()
   {
   }

   /** The area its controls use (the super-control itself keeps its size). */
   public void setTailleUtile(int nLargeur, int nHauteur)
   {
   }
}
