/*
 * A WDChamp subclass that declares only a no-argument constructor; all its behaviour comes from
 * WDChamp.
 */
package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A control template placed in a window: a group of controls with its own globals (declarerGlobale)
 * and procedures, in which relative names start from the template itself.
 */
public class WDModeleChamp extends WDChamp
{
   public WDModeleChamp()
   {
   }
}
