/*
 * Gives generated global procedures two things: a view looked up by name, and a context push and
 * pop that surround each global procedure's run.
 */
package fr.pcsoft.wdjava.core.application;

import android.view.View;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Base of the generated procedure collections (GWDCP + collection name): global procedures are its
 * subclasses' static methods.
 */
public class WDCollProcAndroid
{
   /** The Android view of an element named as the code names it (a window gives its whole view). */
   protected static View getView(String strNom)
   {
      WDObjet element = WDIndirection.get(strNom, 4);
      // Anything that is not a control with a view ends in a WDException, so a returned view is
      // never null.
      if (!(element instanceof WDChamp) || ((WDChamp) element).getVue() == null)
      {
         throw new WDException(strNom + " has no view");
      }
      return ((WDChamp) element).getVue();
   }

   /** A global procedure runs from the current window. */
   protected static void initExecProcGlobale(String strNomProcedure)
   {
      // Each call has to be paired with one call of finExecProcGlobale, which pops the entry
      // pushed here.
      WDContexte.empiler(WDContexte.getFenetreCourante(), WDContexte.getMoiMeme(), 0);
   }

   protected static void finExecProcGlobale()
   {
      WDContexte.depiler();
   }
}
