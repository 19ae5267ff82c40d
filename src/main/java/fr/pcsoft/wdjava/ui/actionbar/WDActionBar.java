/*
 * Keeps the left-button setting of a window's action bar and applies it, with a title, to an
 * activity's native action bar. The right button and the style settings are accepted and dropped.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The action bar of a window: shown as its activity's action bar, with the window's title.
 */
public class WDActionBar extends WDChamp
{
   /**
    * Read only by appliquer, so call setParamBoutonGauche before it for the setting to take
    * effect.
    */
   private boolean m_bBoutonGauche;

   /**
    * @param bVisible whether the left button shows
    * @param nType its kind, strImage its image, strNote its tooltip
    */
   public void setParamBoutonGauche(boolean bVisible, int nType, String strImage, String strNote)
   {
      // Only the visibility is kept; the type, image and tooltip are ignored.
      m_bBoutonGauche = bVisible;
   }

   /** The right button: this application's is hidden. */
   public void setParamBoutonDroit(boolean bVisible, int nType, String strImage, String strNote)
   {
   }

   /** Colours of the bar and of its text (automatic here) and whether it shows the title. */
   public void setStyleActionBar(int nCouleurFond, int nCouleurTexte, boolean bAvecTitre)
   {
   }

   public void appliquer(Activity activite, String strTitre)
   {
      ActionBar actionBar = activite.getActionBar();
      // An activity whose theme has no action bar returns null here, and then nothing is applied.
      if (actionBar != null)
      {
         actionBar.setTitle(strTitre);
         // The left button becomes the native "up" arrow next to the title.
         actionBar.setDisplayHomeAsUpEnabled(m_bBoutonGauche);
         actionBar.show();
      }
   }
}
